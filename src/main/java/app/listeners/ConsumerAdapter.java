package app.listeners;

import com.dorbedex.plus.MainActivity;
import com.dorbedex.plus.ui.activity.AddDeviceActivity;
import com.dorbedex.plus.ui.activity.DashboardActivity;
import com.dorbedex.plus.ui.activity.LoginActivity;

import functions.Function1;

import jvminternal.Intrinsics;
import jvminternal.LambdaBase;

import tasks.ResultListener;

/**
 * Adapts a Function1 to ResultListener. Every index does the same thing, calling the action with
 * the result; the index only records which screen created the adapter.
 */
public final class ConsumerAdapter implements ResultListener {

    public final int index;
    public final Function1 action;

    public ConsumerAdapter(LambdaBase lambdaBase, int i) {
        this.index = i;
        // The constructor casts the lambda to Function1, so a lambda of another type fails here
        // instead of on the first result.
        this.action = (Function1) lambdaBase;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.index) {
            case 0:
                int i = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 1:
                int i2 = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 2:
                int i3 = AddDeviceActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 3:
                int i4 = AddDeviceActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 4:
                int i5 = DashboardActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 5:
                int i6 = DashboardActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 6:
                int i7 = LoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 7:
                int i8 = LoginActivity.defaultValue;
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
