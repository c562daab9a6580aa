/*
 * Bridges a Kotlin one-argument function into a Play services task success listener. The task
 * result is passed to the function unchanged, including when it is null.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Function1 to OnSuccessListener. Every index does the same thing, calling the action with
 * the result; the index only records which screen created the adapter.
 */
public final class ConsumerAdapter implements OnSuccessListener {

    /**
     * The switch is the only place that reads this value.
     */
    public final int index;
    public final Function1 action;

    /**
     * Accepts any Lambda and casts it to Function1. A lambda that is not a Function1 fails here at
     * construction, not later when the task succeeds.
     */
    public ConsumerAdapter(Lambda lambdaBase, int i) {
        this.index = i;
        this.action = (Function1) lambdaBase;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                // Throws if action is null, naming "$tmp0". A null can only get here from the
                // constructor, because casting null to Function1 succeeds.
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                // The value that invoke returns is discarded, since onSuccess returns nothing.
                this.action.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
        }
    }
}
