/*
 * Handles the add-device screen's button clicks with one listener class whose action code picks
 * the handler: 0 starts a barcode scan, 1 closes the activity, and any other value validates the
 * form and saves the vehicle. The scan path depends on the activity's saveInProgress flag, which
 * AddDeviceResultHandler action 0 sets when a module install response arrives and
 * AddDeviceCallbacks action 0 clears. A scan result goes through AddDeviceResultHandler action 2,
 * which fills the barcode field, so a scan followed by the save path submits the scanned value.
 * The save path reads the vehicle type id that SelectionListener kind 0 stores in pendingMessage.
 */
package app.ui.handlers;

import app.support.ViewUtils;
import app.listeners.ConsumerAdapter;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import app.binding.AddDeviceBinding;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public final class AddDeviceClickListener implements View.OnClickListener {

    public final AddDeviceActivity activity;
    public final int action;
    public AddDeviceClickListener(AddDeviceActivity addDeviceActivity , int action) {
        this.action = action;
        this.activity = addDeviceActivity;
    }
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                AddDeviceClickListener.addVehicle(this.activity, view);
                return;
            case 1:
                AddDeviceClickListener.scanVehicle(this.activity, view);
                return;
            default:
                AddDeviceClickListener.initView$lambda$2(this.activity, view);
                return;
        }
    }
    public static final void addVehicle(AddDeviceActivity this$0, View view) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // saveInProgress acts as a ready flag here. While it is false the scanner is not started
        // and the user is only asked to try again.
        if (this$0.saveInProgress) {
            // The scanner is held in the presenter field. The Kotlin uninitialized-property check
            // throws if it was never assigned.
            GmsBarcodeScanner scanner = this$0.presenter;
            if (scanner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scanner");
                throw null;
            }
            Task scanTask = scanner.startScan();
            // The scanned Barcode is handed, through ConsumerAdapter, to AddDeviceResultHandler
            // action 2, which writes its raw value into the barcode field.
            ConsumerAdapter onScanned = new ConsumerAdapter(new AddDeviceResultHandler(this$0, 2), 3);
            // Success and failure listeners run on the main-thread executor, so their view and
            // toast updates happen on the UI thread. Failure uses AddDeviceCallbacks action 1,
            // which only shows a toast.
            Executor executor = TaskExecutors.MAIN_THREAD;
            scanTask.addOnSuccessListener(executor, onScanned);
            scanTask.addOnFailureListener(executor, new AddDeviceCallbacks(this$0, 1));
            // The cancel listener is added without an executor, so it runs on the Task's default
            // executor, which is the main thread.
            scanTask.addOnCanceledListener(new AddDeviceCallbacks(this$0, 2));
        } else {
            ViewUtils.showToast(this$0, "Please try again...");
        }
    }

    public static final void scanVehicle(AddDeviceActivity this$0, View view) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 1 only closes the screen; nothing entered is saved.
        this$0.finish();
    }

    public static final void initView$lambda$2(AddDeviceActivity this$0, View view) {
        int defaultIndex = AddDeviceActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AddDeviceBinding binding2 = this$0.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText EditText = (EditText) binding2.nameEdit;
        // Validation stops at the first empty field, checking the name first and then the barcode.
        // Each failure sets an error and takes focus, so only one error appears per tap.
        if (EditText.getText().toString().length() == 0) {
            EditText.setError("Please enter vehicle name");
            EditText.requestFocus();
            return;
        }
        // String.valueOf turns a null Editable into the text null, so only an empty, non-null text
        // fails this check.
        if (String.valueOf(((TextInputEditText) binding2.barcodeEdit).getText()).length() == 0) {
            // The barcode error is set on the enclosing TextInputLayout rather than on the edit
            // text itself.
            TextInputLayout TextInputLayout = (TextInputLayout) binding2.barcodeLayout;
            TextInputLayout.setError("Please enter barcode");
            TextInputLayout.requestFocus();
            return;
        }
        String pendingMessage = this$0.pendingMessage;
        // pendingMessage holds the vehicle type id chosen in the spinner through SelectionListener
        // kind 0. Until a type is selected, a tap with both fields filled does nothing and shows
        // no message.
        if (pendingMessage != null) {
            // The view model comes from a lazy delegate. saveVehicle receives the barcode text as
            // the IMEI, then the name text, then the type id, in that order.
            LoginViewModel loginViewModel = (LoginViewModel) this$0.loginViewModelDelegate.getValue();
            AddDeviceBinding binding5 = this$0.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String deviceImei = String.valueOf(((TextInputEditText) binding5.barcodeEdit).getText());
            AddDeviceBinding addDeviceActivity2 = this$0.binding;
            if (addDeviceActivity2 != null) {
                loginViewModel.saveVehicle(deviceImei, ((EditText) addDeviceActivity2.nameEdit).getText().toString(), pendingMessage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}
