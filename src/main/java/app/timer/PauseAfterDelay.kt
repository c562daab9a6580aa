package app.timer

import kotlinx.coroutines.delay

/**
 * Pauses playback after a 1 second delay.
 */
suspend fun AnimatedCarController.pauseAfterDelay() {
    // Cancelling the coroutine during this wait skips both the pause and onPaused.
    delay(1000)

    playbackState.setValue(PlaybackState.PAUSE)

    onPaused()
}
