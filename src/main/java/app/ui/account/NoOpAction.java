/*
 * Zero-argument callback that does nothing and returns Unit for every index. Four shared instances
 * with indexes 0 to 3 exist so callers can pass a ready-made empty action, as
 * DashboardResultHandler does with ZERO_ACTION.
 */
package app.ui.account;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction ZERO_ACTION = new NoOpAction(0, 0);
    public static final NoOpAction ONE_ACTION = new NoOpAction(0, 1);
    public static final NoOpAction TWO_ACTION = new NoOpAction(0, 2);

    public static final NoOpAction THREE_ACTION = new NoOpAction(0, 3);

    public final int index;

    public NoOpAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            default:
            case 1:
            case 2:
            case 3:
                return kotlin.Unit.INSTANCE;
        }
    }
}
