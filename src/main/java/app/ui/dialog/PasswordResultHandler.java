/*
 * Function1 that takes an entered string and passes it to a two-argument action together with a
 * fixed tag: 0 when mode is 0, 1 otherwise. It returns Unit, and a null string fails the parameter
 * check before the action runs.
 */
package app.ui.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordResultHandler extends Lambda implements Function1 {
    public final Function2 action;
    public final int mode;
    
    public PasswordResultHandler(Function2 body, int i) {
        // Records an arity of one for this Kotlin lambda.
        super(1);
        this.mode = i;
        this.action = body;
    }
    
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "pas");
                this.action.invoke(0, str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "pas");
                this.action.invoke(1, str2);
                return Unit.INSTANCE;
        }
    }
}
