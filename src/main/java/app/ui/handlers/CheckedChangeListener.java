/*
 * Handles a toggle on a compound button, with mode choosing what the checked state updates. Modes
 * 0 and 1 expect target to be a NotificationActivity and write the state into the app storage of
 * its lazily created SettingViewModel; mode 1 also turns the voice-notification switch on or off
 * to match. Any other mode casts target to Chip.
 */
package app.ui.handlers;

import app.ui.binding.ToolbarBinding;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.dorbedex.plus.ui.activity.NotificationActivity;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; nothing checks its range, and any value other than 0
     * or 1 takes the Chip branch.
     */
    public final int mode;

    /**
     * Cast only inside onCheckedChanged, so a target that does not match mode throws
     * ClassCastException on the first toggle, not at construction.
     */
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0: {
                NotificationActivity activity = (NotificationActivity) target;
                int initialState = NotificationActivity.INITIAL_STATE;
                ((SettingViewModel) activity.settingViewModelLazy.getValue()).getAppStorage().setVoiceNotificationEnabled(isChecked);
                break;
            }
            case 1: {
                NotificationActivity activity = (NotificationActivity) target;
                int initialState = NotificationActivity.INITIAL_STATE;
                ((SettingViewModel) activity.settingViewModelLazy.getValue()).getAppStorage().setNotificationEnabled(isChecked);
                ToolbarBinding toolbarBinding = activity.binding;
                // binding is a Kotlin lateinit property, and reading it before the activity sets
                // it throws UninitializedPropertyAccessException.
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dependent switch is only usable while notifications are on
                ((SwitchCompat) toolbarBinding.voiceNotificationSwitch).setEnabled(isChecked);
                break;
            }
            default: {
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            }
        }
    }
}
