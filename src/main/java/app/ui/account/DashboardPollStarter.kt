/*
 * Runs the dashboard poll only while resumed; repeatOnLifecycle cancels it below RESUMED and
 * restarts it on each resume.
 */
package app.ui.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun VehicleDashboardFragment.startDashboardPoll() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { pollDashboard() }
}
