/*
 * Reaches two non-public library members through Java reflection and returns them to callers in
 * this package. Each call looks the member up again, opens it with setAccessible(true) and reads
 * it. Any reflective failure, such as the member being absent from the library on the classpath,
 * is rethrown as an unchecked IllegalStateException.
 */
package app.ui.handlers;

import android.os.Handler;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlinx.coroutines.android.HandlerContext;

/**
 * The two library members that MultiActionLambda's library branches (kind 4: a navigator's own
 * navigate step; the default kind: HandlerContext's delay cancellation) read and that the libraries
 * keep non-public: Navigator.getState() (protected) and HandlerContext.handler (private).
 */
final class LibraryInternals {
    private LibraryInternals() {
    }

    static NavigatorState stateOf(Navigator navigator) {
        try {
            // The lookup uses getDeclaredMethod on Navigator itself, because getMethod does not
            // return a protected member.
            Method getState = Navigator.class.getDeclaredMethod("getState");
            getState.setAccessible(true);
            return (NavigatorState) getState.invoke(navigator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Handler handlerOf(HandlerContext context) {
        try {
            Field handler = HandlerContext.class.getDeclaredField("handler");
            handler.setAccessible(true);
            return (Handler) handler.get(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
