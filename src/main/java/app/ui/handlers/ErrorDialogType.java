/*
 * Supplies a set of distinct singleton no-argument callbacks whose invoke does nothing and returns
 * Unit. Callers pick a constant by name and pass it where a Function0 is needed. Every constant
 * behaves the same, so picking one over another changes only which shared instance is passed,
 * never what happens.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callbacks that do nothing, handed to handleResult and the date-range dialog where a
 * screen has nothing to do on loading or dismiss; one constant per caller.
 */
public final class ErrorDialogType extends Lambda implements Function0 {
    public static final ErrorDialogType CREATE = new ErrorDialogType();
    public static final ErrorDialogType DELETE = new ErrorDialogType();
    public static final ErrorDialogType UPDATE = new ErrorDialogType();
    public static final ErrorDialogType FIRST = new ErrorDialogType();
    public static final ErrorDialogType SECOND = new ErrorDialogType();
    public static final ErrorDialogType THIRD = new ErrorDialogType();
    public static final ErrorDialogType GENERAL = new ErrorDialogType();
    public static final ErrorDialogType HISTORY = new ErrorDialogType();
    public static final ErrorDialogType ERROR = new ErrorDialogType();
    public static final ErrorDialogType DEFAULT = new ErrorDialogType();
    public static final ErrorDialogType VEHICLE = new ErrorDialogType();
    public static final ErrorDialogType geofenceList = new ErrorDialogType();
    public static final ErrorDialogType geofenceDelete = new ErrorDialogType();

    private ErrorDialogType() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, which
        // matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returning Unit.INSTANCE rather than null is what Kotlin callers of a Unit-returning
        // function receive.
        return Unit.INSTANCE;
    }
}
