package app.timer;

/** Where the replay of a vehicle's route stands; the play/pause button and the ticker read it. */
public enum PlaybackState {
    PLAYING,
    PAUSE,
    RESTART
}
