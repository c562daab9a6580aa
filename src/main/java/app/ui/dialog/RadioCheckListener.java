/*
 * Responds to any check change in a radio group by attaching a SpeedClickListener to each of the
 * five speed radio buttons. Modes 0 to 4 run from 2x down to 0.25x, and all five write to the same
 * selectedItem LiveData.
 */
package app.ui.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import app.binding.AnimateCarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AnimateCarBinding binding;
    public final MutableLiveData selectedItem;
    
    public RadioCheckListener(AnimateCarBinding animateCarBinding, MutableLiveData liveData) {
        this.binding = animateCarBinding;
        this.selectedItem = liveData;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AnimateCarBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        MutableLiveData liveData = this.selectedItem;
        Intrinsics.checkNotNullParameter(liveData, "$selectedItem");
        ((RadioButton) binding.radioSpeed2x).setOnClickListener(new SpeedClickListener(liveData, 0));
        ((RadioButton) binding.radioSpeed1_5x).setOnClickListener(new SpeedClickListener(liveData, 1));
        ((RadioButton) binding.radioSpeed1x).setOnClickListener(new SpeedClickListener(liveData, 2));
        ((RadioButton) binding.radioSpeed0_5x).setOnClickListener(new SpeedClickListener(liveData, 3));
        ((RadioButton) binding.radioSpeed0_25x).setOnClickListener(new SpeedClickListener(liveData, 4));
    }
}
