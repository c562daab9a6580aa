package app.timer

import kotlinx.coroutines.delay

/**
 * Pauses playback after a 1 second delay.
 */
suspend fun AnimatedCarController.pauseAfterDelay() {
    // Cancelling the coroutine during this wait skips the pause.
    delay(1000)

    state.setValue(PlaybackState.PAUSE)
}
