/*
 * Finds a view by id below a group's direct children, and formats %s templates without throwing on
 * an argument's toString; Preconditions builds its messages with the formatter.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewFinder {
    public static View findViewByIdRecursive(View view, int id) {
        // The view itself is never matched: a non-group returns null, and a group searches its
        // children's subtrees in index order, where the first hit wins.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String lenientFormat(String template, Object... args) {
        // Replaces each args element with its string form in place, so an array passed explicitly
        // changes for the caller. A throwing toString is logged at WARNING and shown as
        // "<class@hash threw exceptionClass>".
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            args[index] = text;
        }
        // Reserves about 16 characters per argument beyond the template.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, templateStart, placeholder);
            sb.append(args[argIndex]);
            templateStart = placeholder + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        // Leftover arguments go in brackets and unmatched %s stay literal: ("%s", "a", "b") gives
        // "a [b]", and ("%s and %s", "a") gives "a and %s".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
