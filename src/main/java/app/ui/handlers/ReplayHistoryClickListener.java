/*
 * Dispatches clicks on the replay history screen by mode: 0 closes the screen, 1 to 3 pick a
 * preset range, 4 opens a date-range picker, 5 opens a minute-interval dialog, 6 opens a playback
 * speed dialog, and any other mode toggles play and pause. Modes 6 and up work through the
 * activity's AnimatedCarController. The controller's state LiveData, read through
 * PlaybackStateSwitchMap, drives the play/pause decision. Picker results come back through
 * ReplayHistoryCallback and ReplayHistoryCallback2, not through this listener.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.alerts.ui.DialogConfirmListener;
import app.binding.AnimateCarBinding;
import kotlin.Pair;
import androidx.appcompat.app.AlertDialog;
import app.ui.dialog.DialogCloseListener;
import app.ui.dialog.RadioCheckListener;
import kotlin.jvm.internal.Intrinsics;
import app.timer.AnimatedCarController;
import app.timer.PlaybackState;
import app.ui.account.MinuteIntervalFragment;
import app.ui.dispatch.ControllerCallback;
import kotlin.collections.CollectionsKt;
import app.support.DateFormatter;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;

public final class ReplayHistoryClickListener implements View.OnClickListener {
   public final ReplayHistoryActivity activity;
   /**
    * Fixed per button when the listener is attached; values of 7 or more, and negatives, all reach
    * the play/pause branch.
    */
   public final int mode;

   public ReplayHistoryClickListener(ReplayHistoryActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReplayHistoryActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         }
         case 1: {
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Integer range = 0;
            // setValue delivers to active observers synchronously and must run on the main thread,
            // which onClick does. The index is both stored and passed to selectRange.
            activity.selectedRange.setValue(range);
            activity.selectRange(0);
            return;
         }
         case 2: {
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Integer range = 1;
            // Same pattern as the first preset, using index 1.
            activity.selectedRange.setValue(range);
            activity.selectRange(1);
            return;
         }
         case 3: {
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Integer range = 2;
            // Same pattern, using index 2.
            activity.selectedRange.setValue(range);
            activity.selectRange(2);
            return;
         }
         case 4: {
            int zero = ReplayHistoryActivity.zero;
            ReplayHistoryActivity historyActivity = this.activity;
            Intrinsics.checkNotNullParameter(historyActivity, "this$0");
            // The picker starts from the stored start and end times. Its result goes to
            // ReplayHistoryCallback mode 0, which stores the new range and reloads playback.
            DateFormatter.showDateRangePicker(historyActivity, "History", historyActivity.startTime, historyActivity.endTime, true,
                    ErrorDialogType.HISTORY, new ReplayHistoryCallback(historyActivity, 0));
            return;
         }
         case 5: {
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ReplayHistoryCallback2 callback = new ReplayHistoryCallback2(activity, 0);
            // The fragment is added under the tag "stoppagePoint", so it can be looked up later
            // through the fragment manager by that tag.
            new MinuteIntervalFragment(callback).show(activity.getSupportFragmentManager(), "stoppagePoint");
            return;
         }
         case 6: {
            // Playback speed selection dialog.
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AnimatedCarController controller = activity.getAnimateCar();
            // If animateCar was never initialized, the click throws Kotlin's
            // uninitialized-property exception and no dialog is built.
            if (controller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("animateCar");
               throw null;
            }
            // The current speed index is read once, before the dialog is built, and decides which
            // radio button starts checked.
            int speedIndex = controller.speedIndex;
            // This callback goes only to the apply button's listener, together with the selection
            // LiveData.
            ControllerCallback callback = new ControllerCallback(9, controller);
            Activity host = controller.activity;
            Intrinsics.checkNotNullParameter(host, "<this>");
            // The dialog layout is inflated without a parent, and each required child is then
            // looked up by id.
            View root = LayoutInflater.from(host).inflate(2131493051, null, false);
            // missingId always holds the id being looked up, so when a lookup returns null the
            // exception below names that exact view.
            int missingId = 2131296402;
            Button closeButton = (Button) ViewBindings.findChildViewById(root, 2131296402);
            if (closeButton != null) {
               missingId = 2131296416;
               RadioButton fourthSpeed = (RadioButton) ViewBindings.findChildViewById(root, 2131296416);
               if (fourthSpeed != null) {
                  missingId = 2131296418;
                  RadioGroup speedGroup = (RadioGroup) ViewBindings.findChildViewById(root, 2131296418);
                  if (speedGroup != null) {
                     missingId = 2131296440;
                     RadioButton thirdSpeed = (RadioButton) ViewBindings.findChildViewById(root, 2131296440);
                     if (thirdSpeed != null) {
                        missingId = 2131296443;
                        Button applyButton = (Button) ViewBindings.findChildViewById(root, 2131296443);
                        if (applyButton != null) {
                           missingId = 2131296461;
                           RadioButton secondSpeed = (RadioButton) ViewBindings.findChildViewById(root, 2131296461);
                           if (secondSpeed != null) {
                              missingId = 2131296474;
                              RadioButton fifthSpeed = (RadioButton) ViewBindings.findChildViewById(root, 2131296474);
                              if (fifthSpeed != null) {
                                 missingId = 2131296475;
                                 RadioButton firstSpeed = (RadioButton) ViewBindings.findChildViewById(root, 2131296475);
                                 if (firstSpeed != null) {
                                    // Every child was found, so the root is cast and all the views
                                    // are wrapped in one binding for the radio listener.
                                    RelativeLayout layout = (RelativeLayout) root;
                                    AnimateCarBinding dialogBinding = new AnimateCarBinding(layout, closeButton, fourthSpeed,
                                            speedGroup, thirdSpeed, applyButton, secondSpeed, fifthSpeed, firstSpeed);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(host);
                                    builder.setView(layout);
                                    AlertDialog dialog = builder.create();
                                    Double startProgress = 0.0;
                                    Integer selectedIndex = speedIndex;
                                    Pair pair = new Pair(startProgress, selectedIndex);
                                    // The selection starts as the pair (0.0, current speed index),
                                    // and the same LiveData is given to both the radio listener
                                    // and the apply listener.
                                    MutableLiveData selection = new MutableLiveData(pair);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                       // A transparent window background keeps the default dialog
                                       // frame from drawing behind the inflated layout.
                                       window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    applyButton.setOnClickListener(new DialogConfirmListener(callback, selection, dialog, 1));
                                    closeButton.setOnClickListener(new DialogCloseListener(dialog, 3));
                                    ((RadioButton) CollectionsKt.listOf(new RadioButton[]{firstSpeed, secondSpeed, thirdSpeed,
                                            fourthSpeed, fifthSpeed}).get(speedIndex)).setChecked(true);
                                    // The button at speedIndex is checked before this listener is
                                    // attached, so the pre-selection does not fire it. The
                                    // five-button list means speedIndex must lie in 0–4; for
                                    // example, 2 checks thirdSpeed.
                                    speedGroup.setOnCheckedChangeListener(new RadioCheckListener(dialogBinding, selection));
                                    dialog.show();
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a child lookup failed; getResourceName turns missingId into the
            // resource name used in the message.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            // No dialog is created or shown when this throws.
            throw new NullPointerException(message);
         }
         default: {
            // Play/pause button: pauses, resumes or restarts depending on the current state.
            int zero = ReplayHistoryActivity.zero;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AnimatedCarController controller = activity.getAnimateCar();
            if (controller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("animateCar");
               throw null;
            }
            LiveData stateData = controller.state;
            PlaybackState state;
            // A missing state LiveData and an unset value both give a null state, which maps to
            // branch -1 and does nothing.
            if (stateData != null) {
               state = (PlaybackState) stateData.getValue();
            } else {
               state = null;
            }
            int branch;
            if (state == null) {
               branch = -1;
            } else {
               // With the table as filled, ordinal 0 gives branch 1, ordinal 1 gives branch 2 and
               // ordinal 2 gives branch 3; any ordinal whose entry stayed 0 does nothing.
               branch = PlaybackStateSwitchMap.$SwitchMap$app$timer$PlaybackState[state.ordinal()];
            }
            // The nesting tests branch 1 (pause) first, then branch 2 (resume), then branch 3
            // (reset).
            if (branch != 1) {
               if (branch != 2) {
                  if (branch == 3) {
                     AnimatedCarController current = activity.getAnimateCar();
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                        throw null;
                     }
                     PlaybackState paused = PlaybackState.PAUSE;
                     // postValue delivers the new state on the main thread later, after this
                     // method returns, while the seek bar is rewound to 0 at once.
                     current.state.postValue(paused);
                     current.seekBar.setProgress(0);
                  }
               } else {
                  AnimatedCarController current = activity.getAnimateCar();
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                     throw null;
                  }
                  // Because postValue is deferred, resumed is already true when observers see
                  // PLAYING, and resume() runs directly without waiting for that update.
                  current.resumed = true;
                  PlaybackState playing = PlaybackState.PLAYING;
                  current.state.postValue(playing);
                  current.resume();
               }
            } else {
               AnimatedCarController current = activity.getAnimateCar();
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                  throw null;
               }
               // Pausing is left entirely to the controller's pause method; this branch posts no
               // state of its own.
               current.pause();
            }
            return;
         }
      }
   }
}
