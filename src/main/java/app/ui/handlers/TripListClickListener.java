/*
 * Handles clicks on TripListActivity's controls. One listener class is shared by several views,
 * and index tells them apart. Index 0 downloads the trip list for the current download range once
 * both storage permissions are granted, and asks for them through Dexter otherwise. Indexes 1 to 3
 * select tabs 0 to 2. Any other index opens a dialog the user can't dismiss by back or outside
 * tap, where they pick a start and end date and confirm. Confirming hands the range to
 * TripDateRangeCallback, which reloads the list.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorbedex.plus.domain.dto.geoline.tripDownload.TripDownloadRequest;
import com.dorbedex.plus.ui.activity.TripListActivity;
import com.karumi.dexter.Dexter;

import androidx.core.content.ContextCompat;
import bindings.DialogBinding;
import app.di.ConfirmActionListener;
import app.di.DatePickerClickListener;
import app.di.DateRangePickerListener;
import app.di.DismissActionListener;
import app.di.DismissClickListener;
import app.di.LocationPermissionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.listeners.DexterErrorListener;

public final class TripListClickListener implements View.OnClickListener {
    /**
     * 0 downloads, 1 to 3 select tabs, and any other value opens the date dialog.
     */
    public final int index;
    public final TripListActivity activity;

    public TripListClickListener(TripListActivity tripListActivity, int index) {
        this.index = index;
        this.activity = tripListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripListActivity tripListActivity = this.activity;
        switch (this.index) {
            case 0: {
                int requestCode = TripListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tripListActivity, "this$0");
                // 0 is PackageManager.PERMISSION_GRANTED. Both write and read must be granted;
                // otherwise the Dexter request runs instead.
                if (ContextCompat.checkSelfPermission(tripListActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(tripListActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    // Uses downloadStart and downloadEnd, which TripDateRangeCallback sets along
                    // with startDate and endDate.
                    tripListActivity.getViewModel().downloadTripList(new TripDownloadRequest(tripListActivity.deviceId, tripListActivity.downloadStart, tripListActivity.downloadEnd));
                    return;
                } else {
                    // No download starts in this click. LocationPermissionListener receives the
                    // activity, and what happens after the user answers depends on it.
                    // onSameThread makes Dexter call its listeners on the calling thread.
                    Dexter.withActivity(tripListActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new LocationPermissionListener(tripListActivity, tripListActivity)).withErrorListener(new DexterErrorListener(12, tripListActivity)).onSameThread().check();
                    return;
                }
            }
            case 1: {
                int requestCode = TripListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tripListActivity, "this$0");
                // Both the LiveData and selectTab get the same index, so anything observing
                // tabSelection sees the tab the user picked.
                tripListActivity.tabSelection.setValue(0);
                tripListActivity.selectTab(0);
                return;
            }
            case 2: {
                int requestCode = TripListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tripListActivity, "this$0");
                Integer num = 1;
                tripListActivity.tabSelection.setValue(num);
                tripListActivity.selectTab(num.intValue());
                return;
            }
            case 3: {
                int requestCode = TripListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tripListActivity, "this$0");
                tripListActivity.tabSelection.setValue(2);
                tripListActivity.selectTab(2);
                return;
            }
            default: {
                int requestCode = TripListActivity.REQUEST_CODE;
                TripListActivity hostActivity = this.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                // startDate and endDate fill the dialog and must be non-null; the checks below
                // throw otherwise.
                String startDate = hostActivity.startDate;
                String endDate = hostActivity.endDate;
                TripDateRangeCallback dateRangeCallback = new TripDateRangeCallback(hostActivity);
                Intrinsics.checkNotNullParameter(startDate, "start");
                Intrinsics.checkNotNullParameter(endDate, "end");
                // Start and end are kept in Ref holders shared by the picker and confirm
                // listeners. All of them work on one mutable pair instead of separate copies of
                // the strings.
                Ref.ObjectRef startState = new Ref.ObjectRef();
                startState.element = startDate;
                Ref.ObjectRef endState = new Ref.ObjectRef();
                endState.element = endDate;
                // A shared flag that starts false; here it goes only to the confirm listener.
                Ref.BooleanRef pickerRef = new Ref.BooleanRef();
                DialogBinding dialogBinding = DialogBinding.inflate(LayoutInflater.from(hostActivity));
                AlertDialog dialog = new AlertDialog.Builder(hostActivity).setView((RelativeLayout) dialogBinding.root).create();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Back presses and taps outside don't close the dialog, so it closes only through
                // its own views.
                dialog.setCancelable(false);
                new MutableLiveData<>(Integer.valueOf(0));
                ((TextView) dialogBinding.titleText).setText("History");
                EditText startInput = (EditText) dialogBinding.startInput;
                // Both inputs open showing the activity's current range.
                startInput.setText((CharSequence) startState.element);
                EditText endInput = (EditText) dialogBinding.endInput;
                endInput.setText((CharSequence) endState.element);
                ImageView cancelView = (ImageView) dialogBinding.cancelView;
                cancelView.setOnClickListener(new DismissClickListener(dialog, 2));
                // The start picker gets only startState, while the end picker gets both holders,
                // so picking an end date can take the chosen start into account.
                startInput.setOnClickListener(new DatePickerClickListener(startState, hostActivity, dialogBinding, 2));
                endInput.setOnClickListener(new DateRangePickerListener(startState, endState, hostActivity, dialogBinding, 1));
                ((Button) dialogBinding.confirmButton).setOnClickListener(new ConfirmActionListener(dateRangeCallback, startState, endState, pickerRef, dialog, 0));
                cancelView.setOnClickListener(new DismissActionListener(dialog, 2));
                dialog.show();
                return;
            }
        }
    }
}
