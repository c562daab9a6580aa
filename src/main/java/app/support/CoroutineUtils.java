/*
 * Wraps a throwable in a Failure result value and checks such values again. throwOnFailure returns
 * normally for any value that is not a Failure and otherwise throws the stored exception.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import app.common.Failure;

public abstract class CoroutineUtils {
    public static final Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // The stored exception also lands in this catch, so the caller receives that same
            // exception object, not a wrapper around it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
