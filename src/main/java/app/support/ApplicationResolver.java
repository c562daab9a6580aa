/*
 * Finds the Application behind a Context and passes it to ComponentHolders.resolveComponent to get
 * the component of the requested class. The search starts from the application context and, when
 * that is not an Application, unwraps ContextWrapper layers until one is found.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationResolver {
    public static final Object getApplicationComponent(Context context, Class cls) {
        Application application;
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        boolean isApplication = applicationContext instanceof Application;
        Object obj = applicationContext;
        if (isApplication) {
            application = (Application) applicationContext;
        } else {
            // Each pass removes one wrapper layer. Reaching a context that is not a
            // ContextWrapper, including a null base context, ends the search with
            // IllegalStateException.
            do {
                if (!(obj instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                }
                Context baseContext = ((ContextWrapper) obj).getBaseContext();
                obj = baseContext;
            } while (!(obj instanceof Application));
            application = (Application) obj;
        }
        return ComponentHolders.resolveComponent(cls, application);
    }
}
