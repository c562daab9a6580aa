/*
 * Wraps one of four dialog layouts behind one class that has role fields. Each static factory
 * inflates its layout with no parent and fetches every required view through find, which throws at
 * the first missing id. It then passes the views to the private constructor by role, with null for
 * any role the dialog lacks. The constructor copies each role into all of its alias fields, so
 * every alias of a role gives the same view, or null when the dialog has no such view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorbedex.plus.R;

/**
 * Merged binding of the app's small dialogs: the date-range dialog ({@link #inflate}), the confirmation
 * dialog ({@link #inflateConfirmDialog}), the one-field input dialog ({@link #inflateInputDialog}) and the
 * share dialog ({@link #inflateShareDialog}). Views are read through Object fields; each role name the
 * callers read is set from the view that plays that role in the inflated dialog.
 */
public final class DialogBinding implements ViewBinding {
    public final View root;
    /**
     * Same object as root in every factory.
     */
    public final Object rootLayout;
    public final Object titleText;
    public final Object titleView;
    public final Object messageText;
    public final Object closeButton;
    public final Object closeView;
    public final Object cancelView;
    public final Object startDateInput;
    public final Object dateFromView;
    public final Object startInput;
    public final Object fromDateInput;
    public final Object endDateInput;
    public final Object dateToView;
    public final Object endInput;
    public final Object toDateInput;
    public final Object submitButton;
    public final Object submitView;
    public final Object confirmButton;
    public final Object primaryButton;
    /**
     * The confirmation dialog's secondary button, the input dialog's field, and null for the other
     * two dialogs.
     */
    public final Object secondaryView;
    /**
     * The end date field, the input dialog's field, or the share dialog's field, depending on
     * which factory made the binding.
     */
    public final Object inputField;

    /**
     * Each argument fills every alias of its role. For example, close fills closeButton, closeView
     * and cancelView alike.
     */
    private DialogBinding(View root, Object rootLayout, Object title, Object message, Object close, Object start,
            Object end, Object submit, Object secondary, Object input) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.titleText = title;
        this.titleView = title;
        this.messageText = message;
        this.closeButton = close;
        this.closeView = close;
        this.cancelView = close;
        this.startDateInput = start;
        this.dateFromView = start;
        this.startInput = start;
        this.fromDateInput = start;
        this.endDateInput = end;
        this.dateToView = end;
        this.endInput = end;
        this.toDateInput = end;
        this.submitButton = submit;
        this.submitView = submit;
        this.confirmButton = submit;
        this.primaryButton = submit;
        this.secondaryView = secondary;
        this.inputField = input;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Fails at the first missing view, so lookups run in the order each factory calls find, and
     * the error names the first missing one.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * The date-range dialog (R.layout.dialog_date_range, its root is rootLayout): title, close, start and end date
     * fields, submit. Its input field is the end date, which the submit listeners check before closing.
     */
    public static DialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_date_range, null, false);
        View title = find(root, R.id.titleText);
        View close = find(root, R.id.closeButton);
        View start = find(root, R.id.startDateInput);
        View end = find(root, R.id.endDateInput);
        View submit = find(root, R.id.submitButton);
        // Example: start fills startDateInput, dateFromView, startInput and fromDateInput, and end
        // fills the four end names and inputField as well. messageText and secondaryView stay
        // null.
        return new DialogBinding(root, root, title, null, close, start, end, submit, null, end);
    }

    /** The confirmation dialog (R.layout.dialog_confirmation): title, message, close, secondary and primary buttons. */
    public static DialogBinding inflateConfirmDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_confirmation, null, false);
        View title = find(root, R.id.titleText);
        View close = find(root, R.id.closeButton);
        View message = find(root, R.id.messageText);
        View secondary = find(root, R.id.secondaryButton);
        View primary = find(root, R.id.primaryButton);
        // primary takes the submit role, so submitButton, submitView, confirmButton and
        // primaryButton all name the primary button, while the start and end date fields stay
        // null.
        return new DialogBinding(root, root, title, message, close, null, null, primary, secondary, null);
    }

    /** The input dialog (R.layout.dialog_input): title, message, the input field (also the secondary view), close, primary. */
    public static DialogBinding inflateInputDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_input, null, false);
        View title = find(root, R.id.titleText);
        View message = find(root, R.id.messageText);
        View input = find(root, R.id.inputField);
        View close = find(root, R.id.closeButton);
        View primary = find(root, R.id.primaryButton);
        // input is passed twice, once as the secondary view and once as inputField.
        return new DialogBinding(root, root, title, message, close, null, null, primary, input, input);
    }

    /** The share dialog (R.layout.dialog_share): the input field, cancel and confirm buttons. */
    public static DialogBinding inflateShareDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_share, null, false);
        View input = find(root, R.id.inputField);
        View cancel = find(root, R.id.cancelButton);
        View confirm = find(root, R.id.confirmButton);
        // cancel takes the close role and confirm takes the submit role. With no title or message,
        // those fields stay null.
        return new DialogBinding(root, root, null, null, cancel, null, null, confirm, null, input);
    }
}
