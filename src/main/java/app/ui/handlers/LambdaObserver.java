/*
 * Adapts a one-argument Kotlin function to an AndroidX LiveData Observer, so each emitted value is
 * handed straight to that function. The integer mode is stored but changes nothing. In
 * getFunction, onChanged, equals and hashCode, every case, including default, runs the same
 * statement. Equality and hash code depend only on the wrapped function, so two wrappers of one
 * function compare equal whatever their modes. Code that looks observers up by equals will
 * therefore match a new wrapper against one registered earlier.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer {
    /**
     * The callback that receives each emitted value. It must be non-null, since onChanged and
     * hashCode call methods on it without a check.
     */
    public final Function1 function;
    /**
     * Used only to pick a switch case. Values 0 to 24 have their own case, and anything else,
     * negatives included, falls to default with the same result.
     */
    public final int mode;

    public LambdaObserver(int mode, Function1 function) {
        this.mode = mode;
        this.function = function;
    }

    /**
     * Returns the wrapped function for any mode. equals uses it to read the other instance's
     * function.
     */
    public final Function1 getFunction() {
        // The 25 numbered cases and default all return the same field, so adding a new mode value
        // needs no new case here.
        switch (this.mode) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            case 16:
                return this.function;
            case 17:
                return this.function;
            case 18:
                return this.function;
            case 19:
                return this.function;
            case 20:
                return this.function;
            case 21:
                return this.function;
            case 22:
                return this.function;
            case 23:
                return this.function;
            case 24:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every case makes the same call, so a mode outside 0 to 24 behaves exactly like mode 0.
        // For example, an observer built with mode 3 and function f simply runs f.invoke(value).
        switch (this.mode) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                // Example: new LambdaObserver(0, f).equals(new LambdaObserver(7, f)) is true
                // because only f is compared. For two distinct lambdas g and h, the result is
                // whatever g.equals(h) returns.
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 1:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 2:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 3:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 4:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 5:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 6:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 7:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 8:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 9:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 10:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 11:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 12:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 13:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 14:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 15:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 16:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 17:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 18:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 19:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 20:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 21:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 22:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 23:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            case 24:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
            default:
                return (obj instanceof Observer) && (obj instanceof LambdaObserver) && Intrinsics.areEqual(this.function, ((LambdaObserver) obj).getFunction());
        }
    }

    @Override
    public final int hashCode() {
        // A null function makes every case throw NullPointerException here, while equals accepts
        // null through areEqual.
        switch (this.mode) {
            case 0:
                // Example: wrappers built as (0, f) and (12, f) both return f.hashCode().
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            case 13:
                return this.function.hashCode();
            case 14:
                return this.function.hashCode();
            case 15:
                return this.function.hashCode();
            case 16:
                return this.function.hashCode();
            case 17:
                return this.function.hashCode();
            case 18:
                return this.function.hashCode();
            case 19:
                return this.function.hashCode();
            case 20:
                return this.function.hashCode();
            case 21:
                return this.function.hashCode();
            case 22:
                return this.function.hashCode();
            case 23:
                return this.function.hashCode();
            case 24:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
