package com.dorbedex.plus.ui.activity

import dagger.hilt.android.internal.managers.ActivityComponentManager
import com.dorbedex.plus.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class LoginActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** Set by ActivityInjector once this screen's activity component has been fetched. */
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** This screen's Hilt activity component, created on first use. */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    lateinit var appUpdateManager: AppUpdateManager
    companion object {
        /**
         * Request code for the update flow; onActivityResult matches on it to pick out the update
         * result.
         */
        private const val RC_APP_UPDATE = 123 // Request code for the update flow.
    }

    // Create a listener to track request state updates.
    private val installStateListener = InstallStateUpdatedListener{state -> run {
        // A flexible update downloads in the background, so only the DOWNLOADED state needs the
        // user to act by restarting.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        val fragmentContainer = view.findViewById<FragmentContainerView>(R.id.nav_host_fragment)
        if (fragmentContainer == null) {
            val missingId =
                view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Throws ClassCastException if the root of activity_main is ever not a RelativeLayout.
        setContentView(view as RelativeLayout)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController

         appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
         // The listener is registered before the update info is requested, so a download that
         // finishes right after the flow starts is still reported.
         appUpdateManager.registerListener(installStateListener)

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener {
            // Checks that the platform will allow the specified type of update.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.FLEXIBLE,
                    this,
                    RC_APP_UPDATE
                )
            }
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     * Needed only for Flexible app update
     */
    private fun popupSnackbarForCompleteUpdate() {
        // rel_layout must be in the current content view; Snackbar needs a parent view to attach
        // to.
        Snackbar.make(
            findViewById(R.id.rel_layout),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // With LENGTH_INDEFINITE the bar stays until this action or another snackbar dismisses
            // it.
            setAction("RESTART") {
                // Installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate()
            }
            setActionTextColor(resources.getColor(R.color.orange_color))
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager holds the listener; unregistering stops it from keeping this destroyed
        // activity alive.
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun attachBaseContext(newBase: Context?) {
        val config: Configuration? = newBase?.resources?.configuration
        val overrideConfiguration = Configuration(config)
        // Fixing the font scale at 1.0 keeps text size independent of the system font setting. The
        // override must be applied before the base context is attached.
        overrideConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfiguration)
        super.attachBaseContext(newBase)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                println("Something went wrong updating... ")
            }
        }
    }

    /**
     * Checks that the update is not stalled during 'onResume()'.
     * However, you should execute this check at all app entry points.
     */
    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so a download that finished while the activity was in the
        // background still brings up the restart prompt.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener {
            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }
}
