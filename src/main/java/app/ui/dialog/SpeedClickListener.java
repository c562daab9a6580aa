/*
 * Writes one fixed speed choice into shared LiveData when its view is clicked, so observers of
 * selectedItem get both the multiplier and the option's position.
 */
package app.ui.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a (speed, index) pair to selectedItem.setValue: mode 0 gives 2.0, 1 gives 1.5, 2 gives 1.0, 3
 * gives 0.5, and any other gives 0.25. The index equals the mode for 0 to 3 and is 4 otherwise.
 */
public final class SpeedClickListener implements View.OnClickListener {
    public final int mode;
    public final MutableLiveData selectedItem;
    
    public SpeedClickListener(MutableLiveData liveData, int i) {
        this.mode = i;
        this.selectedItem = liveData;
    }
    
    @Override
    public final void onClick(View view) {
        // LiveData.setValue must run on the main thread, where view click callbacks are delivered.
        switch (this.mode) {
            case 0:
                MutableLiveData selectedItem = this.selectedItem;
                Intrinsics.checkNotNullParameter(selectedItem, "$selectedItem");
                selectedItem.setValue(new Pair(Double.valueOf(2.0d), 0));
                return;
            case 1:
                MutableLiveData selectedItem2 = this.selectedItem;
                Intrinsics.checkNotNullParameter(selectedItem2, "$selectedItem");
                selectedItem2.setValue(new Pair(Double.valueOf(1.5d), 1));
                return;
            case 2:
                MutableLiveData selectedItem3 = this.selectedItem;
                Intrinsics.checkNotNullParameter(selectedItem3, "$selectedItem");
                selectedItem3.setValue(new Pair(Double.valueOf(1.0d), 2));
                return;
            case 3:
                MutableLiveData selectedItem4 = this.selectedItem;
                Intrinsics.checkNotNullParameter(selectedItem4, "$selectedItem");
                // 0.5d is autoboxed to a Double, the same type the other branches build with
                // Double.valueOf, so observers can cast the first component the same way for every
                // option.
                selectedItem4.setValue(new Pair(0.5d, 3));
                return;
            // Any mode outside 0 to 3, including negative values, selects 0.25 with index 4;
            // RadioCheckListener's mode 4 lands here.
            default:
                MutableLiveData selectedItem5 = this.selectedItem;
                Intrinsics.checkNotNullParameter(selectedItem5, "$selectedItem");
                selectedItem5.setValue(new Pair(Double.valueOf(0.25d), 4));
                return;
        }
    }
}
