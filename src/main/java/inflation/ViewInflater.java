/*
 * Stateless static helpers for adapters and data classes. inflate passes parent as the root, so
 * the row gets the parent's layout params, and attach decides whether the row is also added to the
 * parent.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared code of the adapters and data classes: inflating a row layout for a RecyclerView
 * parent, and closing a data-class toString.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /**
     * Inflates layoutId with parent's layout params, without attaching it; unused and attach
     * are the outlined call's fixed arguments (null, false).
     */
    public static View inflate(ViewGroup parent, int layoutId, Object unused, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attach);
    }

    /**
     * Delegates to inflate with every argument unchanged; unused is ignored on both paths.
     */
    public static View inflateViewBinding(ViewGroup parent, int layoutId, Object unused, boolean attach) {
        return inflate(parent, layoutId, unused, attach);
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendTail(StringBuilder sb, String value, char end) {
        // sb is changed in place. For example, a builder holding "A(b=" with value "1" and end ')'
        // returns "A(b=1)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
