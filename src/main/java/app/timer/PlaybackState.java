/*
 * Replay states of the play/pause button, each carrying the icon resource it shows.
 */
package app.timer;

/** Where the replay of a vehicle's route stands; the play/pause button and the ticker read it. */
public enum PlaybackState {
    PLAYING,
    PAUSE,
    RESTART;

    /** The play button's icon in this state: pause while playing, play otherwise. */
    public final int iconRes = iconOf(name());

    public final int getIcon() {
        return iconRes;
    }

    /**
     * Reads no static field, which matters because it runs while the constants are still being
     * built; PAUSE and RESTART both get the play icon.
     */
    private static int iconOf(String state) {
        return "PLAYING".equals(state) ? android.R.drawable.ic_media_pause : com.dorbedex.plus.R.drawable.ic_play;
    }
}
