package com.dorbedex.plus.domain.datasource

import F.L_2
import F.u_2
import F.w_2

import app.di.AppConstants

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import com.dorbedex.plus.common.BaseApplication
import com.dorbedex.plus.domain.model.NotificationData
import com.dorbedex.plus.ui.activity.AlertActivity

import java.io.IOException
import java.util.Calendar

class NotificationDataSource(
    private val appStorageRepo: AppStorageRepo
) {

    var SUMMARY_ID = 0
        private set
    val NOTIFICATION_GROUP = "com.gpssoftware.geoline.NOTIFICATION"
    var isLogin = true

    @SuppressLint("MissingPermission")
    private fun showNotification(context: Context, data: NotificationData) {

        // A null voice message is passed as an empty string; speech starts before the notification
        // is built.
        speakNotification(context, data.voiceMessage ?: "")

        val intent: Intent?

        intent = Intent(context, AlertActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_IMMUTABLE is only used from Android O on; earlier versions pass 0.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.FLAG_IMMUTABLE
        } else 0

        // Request code 0 on every call, so all these notifications share one PendingIntent for the
        // same intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            flag
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelID = AppConstants.notificationTag
        val builder = w_2(context, channelID)
        builder.u.icon = com.dorbedex.plus.R.drawable.dorbedex_circle
        // A null title falls back to the app name.
        builder.e = w_2.b(data.title ?: context.resources.getString(com.dorbedex.plus.R.string.app_name))
        builder.f = w_2.b(data.body)
        builder.g = pendingIntent
        builder.c(true)
        val style = u_2(0)
        style.l = w_2.b(data.body)
        builder.f(style)
        builder.m = NOTIFICATION_GROUP

        builder.e(soundUri)

        val notification = builder.a()

        // Create a summary notification
        val summaryBuilder = w_2(context, channelID)
        summaryBuilder.u.icon = com.dorbedex.plus.R.drawable.dorbedex_circle

        // Unlike the content title, the ticker gets the title with no fallback and may be null.
        summaryBuilder.u.tickerText = w_2.b(data.title)
        summaryBuilder.u.`when` = Calendar.getInstance().timeInMillis
        summaryBuilder.e = w_2.b(data.title ?: context.resources.getString(com.dorbedex.plus.R.string.app_name))
        summaryBuilder.f = w_2.b(data.body)
        summaryBuilder.u.vibrate = AppConstants.vibrationPattern
        summaryBuilder.c(true)
        summaryBuilder.n = true

        val bitmap = BitmapFactory.decodeResource(context.resources, com.dorbedex.plus.R.drawable.dorbedex_circle)
        val summaryStyle = u_2(0)
        summaryStyle.l = w_2.b(data.body)
        summaryBuilder.f(summaryStyle)
        summaryBuilder.e(soundUri)
        summaryBuilder.j = 2 // maximum priority
        summaryBuilder.g = pendingIntent
        summaryBuilder.d(bitmap)
        summaryBuilder.q = context.resources.getColor(2131035303)
        summaryBuilder.m = NOTIFICATION_GROUP
        val summaryNotification = summaryBuilder.a()

        // SUMMARY_ID is never changed in this class, so each summary replaces the previous one
        // under id 0.
        val managerCompat = L_2(context)
        // send the notification with a random id
        val id = (Math.random() * 49 + 1).toInt()
        // Math.random() is in [0, 1), so the id is 1 to 49; for example 0.5 gives 25. A repeated
        // id replaces the earlier notification.
        managerCompat.a(id, notification)
        // send the summary notification for the group
        managerCompat.a(SUMMARY_ID, summaryNotification)
    }

    /**
     * Returns true when the type is in the stored alert types or equals 11. Type 8 also starts the
     * looping alarm sound.
     */
    fun checkNotificationEnabled(context: Context, type: Int): Boolean {
        var isEnableAlert: Boolean = false
        val notificationType = appStorageRepo.alertType
        val engineInfoOptions = notificationType.find {
            type == it
        }

        if (engineInfoOptions != null) {
            isEnableAlert = true
        }

        if (type == 8) {
            // The player lives on BaseApplication and is created once, then reused across calls.
            if (BaseApplication.mediaPlayer == null) {
                BaseApplication.mediaPlayer = MediaPlayer()
            }
            // Only IOException is caught; other exceptions from the player reach the caller.
            try {
                // While the sound is already playing, a further type 8 call does not restart it.
                if (BaseApplication.mediaPlayer?.isPlaying != true) {

                    val audioUri =
                        Uri.parse("android.resource://" + context.packageName + "/" + com.dorbedex.plus.R.raw.harsh_sound)
                    BaseApplication.mediaPlayer?.setDataSource(context, audioUri)
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    // At zero alarm volume the data source is set but the player is neither
                    // prepared nor started.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                        BaseApplication.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_ALARM)
                        BaseApplication.mediaPlayer?.isLooping = true
                        BaseApplication.mediaPlayer?.prepare()
                        BaseApplication.mediaPlayer?.start()
                    }
                }

            } catch (exception: IOException) {
                println("OOPS")
            }

        }

        if (type == 11) {
            isEnableAlert = true
        }
        return isEnableAlert
    }

    private fun speakNotification(context: Context, message: String) {
        if (appStorageRepo.isVoiceNotificationEnabled) {
            NotificationSound.playSound(context, message)
        }
    }

    /**
     * When notifications are disabled, nothing is shown and the voice message is not spoken
     * either.
     */
    fun displayNotification(context: Context, notificationData: NotificationData) {
        if (appStorageRepo.isNotificationEnabled) {
            showNotification(context, notificationData)
        }

    }

}
