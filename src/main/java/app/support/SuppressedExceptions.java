/*
 * Records exception as suppressed by throwable, skipping the call when both are the same object,
 * since Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. Any
 * exception raised inside, including from the null checks or the reflective call, is rethrown
 * unchanged.
 */
package app.support;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedExceptions {
    public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer num = android.os.Build.VERSION.SDK_INT;
                // addSuppressed exists on Android from API 19, so devices at 19 or above call it
                // directly and older ones look it up by reflection.
                if (num == null || num.intValue() >= 19) {
                    throwable.addSuppressed(exception);
                    return;
                }
                Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
                if (method != null) {
                    method.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
