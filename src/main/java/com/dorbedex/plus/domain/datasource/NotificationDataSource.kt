/*
 * Builds and posts alert notifications from NotificationData, and decides whether an alert type is
 * enabled, using switches read from appStorageRepo. displayNotification is the entry point. When
 * notifications are enabled it calls showNotification, which may first speak the voice message and
 * then posts one grouped notification under a random id plus a group summary under SUMMARY_ID.
 * Both open AlertActivity. checkNotificationEnabled matches a type against the stored alert types,
 * and for type 8 it also starts a looping sound on the application-wide shared MediaPlayer.
 */
package com.dorbedex.plus.domain.datasource

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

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

    /**
     * Each call posts the summary under this id, so a later summary replaces the earlier one.
     */
    var SUMMARY_ID = 0
        private set
    /**
     * The single notification and its summary both use this group key, so the system bundles them
     * together.
     */
    val NOTIFICATION_GROUP = "com.gpssoftware.geoline.NOTIFICATION"
    var isLogin = true

    @SuppressLint("MissingPermission")
    private fun showNotification(context: Context, data: NotificationData) {

        // This runs before anything is posted, and a null voice message becomes an empty string.
        speakNotification(context, data.voiceMessage ?: "")

        val intent: Intent?

        intent = Intent(context, AlertActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_IMMUTABLE is set from API 26 (Android O) up, and no flag is set below that.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.FLAG_IMMUTABLE
        } else 0

        // Request code 0 with the same intent gives an equivalent PendingIntent on every call, and
        // both notifications below share it.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            flag
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelID = AppConstants.notificationTag
        val builder = NotificationCompat.Builder(context, channelID)
        builder.setSmallIcon(com.dorbedex.plus.R.drawable.dorbedex_circle)
        // A null title falls back to the app_name string, and the summary does the same.
        builder.setContentTitle(data.title ?: context.resources.getString(com.dorbedex.plus.R.string.app_name))
        builder.setContentText(data.body)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(data.body)
        builder.setStyle(style)
        builder.setGroup(NOTIFICATION_GROUP)

        builder.setSound(soundUri)

        val notification = builder.build()

        // Create a summary notification
        val summaryBuilder = NotificationCompat.Builder(context, channelID)
        summaryBuilder.setSmallIcon(com.dorbedex.plus.R.drawable.dorbedex_circle)

        summaryBuilder.setTicker(data.title)
        summaryBuilder.setWhen(Calendar.getInstance().timeInMillis)
        summaryBuilder.setContentTitle(data.title ?: context.resources.getString(com.dorbedex.plus.R.string.app_name))
        summaryBuilder.setContentText(data.body)
        summaryBuilder.setVibrate(AppConstants.vibrationPattern)
        summaryBuilder.setAutoCancel(true)
        // Marks this as the group summary. Vibration, priority, large icon and color are set only
        // here, not on the child notification.
        summaryBuilder.setGroupSummary(true)

        val bitmap = BitmapFactory.decodeResource(context.resources, com.dorbedex.plus.R.drawable.dorbedex_circle)
        val summaryStyle = NotificationCompat.BigTextStyle()
        summaryStyle.bigText(data.body)
        summaryBuilder.setStyle(summaryStyle)
        summaryBuilder.setSound(soundUri)
        summaryBuilder.setPriority(2) // maximum priority
        summaryBuilder.setContentIntent(pendingIntent)
        summaryBuilder.setLargeIcon(bitmap)
        summaryBuilder.setColor(context.resources.getColor(2131035303))
        summaryBuilder.setGroup(NOTIFICATION_GROUP)
        val summaryNotification = summaryBuilder.build()

        val managerCompat = NotificationManagerCompat.from(context)
        // send the notification with a random id
        val id = (Math.random() * 49 + 1).toInt()
        // The child notification is posted before the summary that groups it.
        managerCompat.notify(id, notification)
        // send the summary notification for the group
        managerCompat.notify(SUMMARY_ID, summaryNotification)
    }

    /**
     * Returns true when type appears in appStorageRepo.alertType or equals 11. For type 8 it may
     * also start an alarm sound, whatever the result. For example, type 11 that is not stored
     * gives true, while type 8 that is not stored gives false but may still play.
     */
    fun checkNotificationEnabled(context: Context, type: Int): Boolean {
        var isEnableAlert: Boolean = false
        val notificationType = appStorageRepo.alertType
        // find returns the first match or null, so duplicates in the list do not change the
        // result.
        val engineInfoOptions = notificationType.find {
            type == it
        }

        if (engineInfoOptions != null) {
            isEnableAlert = true
        }

        if (type == 8) {
            // The player lives on BaseApplication, so it persists across calls. It is created the
            // first time it is needed.
            if (BaseApplication.sharedPlayer == null) {
                BaseApplication.sharedPlayer = MediaPlayer()
            }
            try {
                // A player that is already playing is left alone, so repeated type 8 checks do not
                // restart the sound.
                if (BaseApplication.sharedPlayer?.isPlaying != true) {

                    val audioUri =
                        Uri.parse("android.resource://" + context.packageName + "/" + com.dorbedex.plus.R.raw.harsh_sound)
                    // reset returns the player to its idle state so that setDataSource can be
                    // called again.
                    BaseApplication.sharedPlayer?.reset()
                    BaseApplication.sharedPlayer?.setDataSource(context, audioUri)
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    // When the alarm stream is muted, the source is set but nothing is prepared or
                    // played.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                        BaseApplication.sharedPlayer?.setAudioStreamType(AudioManager.STREAM_ALARM)
                        // Looping keeps the sound going until the shared player is stopped.
                        BaseApplication.sharedPlayer?.isLooping = true
                        BaseApplication.sharedPlayer?.prepare()
                        BaseApplication.sharedPlayer?.start()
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

    /**
     * Delegates to NotificationSound.INSTANCE only when voice notifications are enabled in
     * storage.
     */
    private fun speakNotification(context: Context, message: String) {
        if (appStorageRepo.isVoiceNotificationEnabled) {
            NotificationSound.INSTANCE.playSound(context, message)
        }
    }

    /**
     * When notifications are disabled in storage, nothing is shown or spoken.
     */
    fun displayNotification(context: Context, notificationData: NotificationData) {
        if (appStorageRepo.isNotificationEnabled) {
            showNotification(context, notificationData)
        }

    }

}
