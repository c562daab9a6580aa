/*
 * Builds, once at class initialization, the ordinal-indexed table that ReplayHistoryClickListener
 * reads to pick a play/pause branch.
 */
package app.ui.handlers;

import app.timer.PlaybackState;

/** Maps a playback state ordinal to the branch taken by the play/pause button. */
public abstract class PlaybackStateSwitchMap {
   public static final int[] $SwitchMap$app$timer$PlaybackState;

   static {
      // The table is sized by the enum's runtime constant count; any entry left unwritten stays 0,
      // which the click handler treats as no action.
      int[] cases = new int[PlaybackState.values().length];
      // Each write is wrapped, so a NoSuchFieldError from a missing constant only skips that
      // entry.
      try {
         PlaybackState state = PlaybackState.PLAYING;
         cases[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         PlaybackState state = PlaybackState.PLAYING;
         cases[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         PlaybackState state = PlaybackState.PLAYING;
         cases[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$app$timer$PlaybackState = cases;
   }
}
