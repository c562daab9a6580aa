/*
 * Exposes, under a second name, the same int array object as PlaybackStateSwitchMap, so both names
 * share every entry.
 */
package app.ui.handlers;

/** The report map's name for the PlaybackState switch table: the same table as PlaybackStateSwitchMap. */
public abstract class PlaybackStateMap {
    public static final int[] $SwitchMap$playback$PlaybackState = PlaybackStateSwitchMap.$SwitchMap$app$timer$PlaybackState;
}
