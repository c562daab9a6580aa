/*
 * One click listener class serves many screens and widgets. The index chooses the action, and
 * target holds what that action needs: an activity, a Kotlin function, a report writer, a fragment
 * or a text field delegate. Most activity indexes just finish their activity. Index 5 validates
 * the change-password form before calling the view model, and index 7 opens a two-button dialog.
 * Index 15 and above clear a field, forward an icon click or toggle password masking. Each branch
 * casts target, so an index paired with the wrong object throws ClassCastException on the first
 * click.
 */
package app.listeners;

import app.di.DialogClickListener;
import app.di.DialogDismissListener;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.AlertActivity;
import com.dorbedex.plus.ui.activity.AlertTypeActivity;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.ChangePasswordActivity;
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity;
import com.dorbedex.plus.ui.activity.LanguageActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;
import com.dorbedex.plus.ui.activity.MonitorActivity;
import com.dorbedex.plus.ui.activity.SupportActivity;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.dorbedex.plus.ui.viewmodels.SettingViewModel;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.AnimateCarBinding;

import app.ui.account.MinuteIntervalFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.pdf.PdfReportWriter;

import textfield.ClearTextDelegate;
import textfield.IconToggleDelegate;
import textfield.PasswordToggleDelegate;

import app.support.ViewUtils;

public final class ViewClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Its runtime type depends on index: for example, a MainActivity for 0, a Function1 for 11 and
     * a PdfReportWriter for 12.
     */
    public final Object target;

    /**
     * The arguments come as index then target, the reverse of the order ActivityInjector and
     * InstallStateListener take.
     */
    public ViewClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only the new LoginActivity is started; MainActivity is not finished by this
                // click.
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                return;
            case 1:
                // Index 1 accepts any Activity, unlike the other finishing branches, which each
                // cast to one class.
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.finish();
                return;
            case 2:
                int i2 = AlertActivity.DEFAULT_INDEX;
                AlertActivity alertActivity = (AlertActivity) this.target;
                Intrinsics.checkNotNullParameter(alertActivity, "this$0");
                alertActivity.finish();
                return;
            case 3:
                int i3 = AlertTypeActivity.DEFAULT_INDEX;
                AlertTypeActivity alertTypeActivity = (AlertTypeActivity) this.target;
                Intrinsics.checkNotNullParameter(alertTypeActivity, "this$0");
                alertTypeActivity.finish();
                return;
            case 4:
                AllReportsActivity allReportsActivity = (AllReportsActivity) this.target;
                Intrinsics.checkNotNullParameter(allReportsActivity, "this$0");
                allReportsActivity.finish();
                return;
            case 5:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                // binding must be assigned before the first click, or
                // UninitializedPropertyAccessException is thrown.
                AnimateCarBinding animateCarBinding = changePasswordActivity.binding;
                if (animateCarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence charSequence = null;
                EditText editText = ((TextInputLayout) animateCarBinding.oldPasswordInput).getEditText();
                // i6 is the string resource shown on failure. Resource 2131951702 covers any of
                // the three fields being empty, and 2131952017 covers all fields filled but new
                // and confirm differing. The else branches below reassign the value already set
                // here.
                int i6 = 2131951702;
                // A TextInputLayout with no EditText makes String.valueOf return "null", which has
                // length 4 and so passes this emptiness check.
                if (String.valueOf(editText != null ? editText.getText() : null).length() > 0) {
                    EditText editText2 = ((TextInputLayout) animateCarBinding.newPasswordInput).getEditText();
                    if (String.valueOf(editText2 != null ? editText2.getText() : null).length() > 0) {
                        EditText editText3 = ((TextInputLayout) animateCarBinding.confirmPasswordInput).getEditText();
                        if (String.valueOf(editText3 != null ? editText3.getText() : null).length() > 0) {
                            EditText editText4 = ((TextInputLayout) animateCarBinding.newPasswordInput).getEditText();
                            String valueOf = String.valueOf(editText4 != null ? editText4.getText() : null);
                            EditText editText5 = ((TextInputLayout) animateCarBinding.confirmPasswordInput).getEditText();
                            // The comparison is exact and case-sensitive. For example, "abc"
                            // against "abc " fails and selects resource 2131952017.
                            if (valueOf.equals(String.valueOf(editText5 != null ? editText5.getText() : null))) {
                                LoginViewModel loginViewModel = (LoginViewModel) changePasswordActivity.loginViewModel.getValue();
                                // binding is read and checked again at each use rather than
                                // reusing the reference validated above.
                                AnimateCarBinding animateCarBinding2 = changePasswordActivity.binding;
                                if (animateCarBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText editText6 = ((TextInputLayout) animateCarBinding2.oldPasswordInput).getEditText();
                                String valueOf2 = String.valueOf(editText6 != null ? editText6.getText() : null);
                                AnimateCarBinding animateCarBinding3 = changePasswordActivity.binding;
                                if (animateCarBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText editText7 = ((TextInputLayout) animateCarBinding3.newPasswordInput).getEditText();
                                if (editText7 != null) {
                                    charSequence = editText7.getText();
                                }
                                // Sends the old password, the new password and the user id from
                                // app storage. The confirm field is used only for the equality
                                // check, and success returns before any message is shown.
                                loginViewModel.changePassword(valueOf2, String.valueOf(charSequence), ((SettingViewModel) changePasswordActivity.settingViewModel.getValue()).getAppStorage().getUserId());
                                return;
                            }
                            i6 = 2131952017;
                        } else {
                            i6 = 2131951702;
                        }
                    } else {
                        i6 = 2131951702;
                    }
                }
                // Reached only when validation fails, with i6 already holding the matching
                // resource.
                ViewUtils.showMessage(changePasswordActivity, changePasswordActivity.getString(i6));
                return;
            case 6:
                DeviceExpiryActivity deviceExpiryActivity = (DeviceExpiryActivity) this.target;
                Intrinsics.checkNotNullParameter(deviceExpiryActivity, "this$0");
                deviceExpiryActivity.finish();
                return;
            case 7:
                int i8 = LanguageActivity.selectedLanguage;
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(languageActivity);
                // A new dialog is built and shown on every click. Its positive button goes to
                // DialogClickListener index 1 with this activity, and its negative button to
                // DialogDismissListener index 1.
                String string = languageActivity.getString(2131952056);
                dialogBuilder.setTitle(string);
                String string2 = languageActivity.getString(2131952055);
                DialogClickListener dialogClickListener = new DialogClickListener(1, languageActivity);
                dialogBuilder.setPositiveButton(string2, dialogClickListener);
                String string3 = languageActivity.getString(2131951696);
                DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
                dialogBuilder.setNegativeButton(string3, dialogDismissListener);
                dialogBuilder.create().show();
                return;
            case 8:
                MonitorActivity monitorActivity = (MonitorActivity) this.target;
                Intrinsics.checkNotNullParameter(monitorActivity, "this$0");
                monitorActivity.finish();
                return;
            case 9:
                SupportActivity supportActivity = (SupportActivity) this.target;
                Intrinsics.checkNotNullParameter(supportActivity, "this$0");
                supportActivity.finish();
                return;
            case 10:
                throw null;
            case 11:
                // target is a Kotlin function that receives the clicked view. checkNotNull makes a
                // null view throw before the function is called.
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNull(view);
                action.invoke(view);
                return;
            case 12:
                PdfReportWriter pdfReportWriter = (PdfReportWriter) this.target;
                Intrinsics.checkNotNullParameter(pdfReportWriter, "this$0");
                // The writer's dialog field is cast to AlertDialog. When that field is null, the
                // click does nothing.
                AlertDialog dialogHandle = (AlertDialog) pdfReportWriter.dialog;
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                    return;
                }
                return;
            case 13:
                // The function takes no arguments, so the clicked view is ignored.
                Function0 current = (Function0) this.target;
                Intrinsics.checkNotNullParameter(current, "$current");
                current.invoke();
                return;
            case 14:
                MinuteIntervalFragment fragment = (MinuteIntervalFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.close();
                return;
            case 15:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                // With no EditText attached, the click does nothing, and the icon state is not
                // refreshed either.
                EditText editText8 = clearTextDelegate.editText;
                if (editText8 != null) {
                    Editable text = editText8.getText();
                    if (text != null) {
                        // The text is emptied in place on the same Editable. The icon state is
                        // then refreshed even when getText() returned null.
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            // All behavior for this index lives in the delegate's onIconClick.
            case 16:
                ((IconToggleDelegate) this.target).onIconClick();
                return;
            default:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = toggleDelegate.passwordField;
                if (textView != null) {
                    // The caret position is saved before masking changes and restored afterwards,
                    // so toggling leaves the cursor where it was.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.passwordField;
                    // A field masked with PasswordTransformationMethod becomes plain text. Any
                    // other method, including none, switches to masking, so repeated clicks
                    // alternate between the two.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.passwordField.setTransformationMethod(null);
                    } else {
                        toggleDelegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative value means the field has no selection, and in that case the
                    // caret is left as the framework sets it.
                    if (selectionEnd >= 0) {
                        toggleDelegate.passwordField.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
