/*
 * Supplies one of three ViewModel lookup values from a ComponentActivity, selected by branch: the
 * default provider factory, the ViewModelStore or the default creation extras. These are the three
 * producers an androidx ViewModelLazy is built from. Each value is read from the activity when
 * invoked, not at construction.
 */
package app.ui.handlers;

public final class ViewModelAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int branch;

    public final androidx.activity.ComponentActivity owner;

    /**
     * Arity 0 for the Lambda base; only the owner is kept, so each call reads current values from
     * it.
     */
    public ViewModelAccessor(androidx.activity.ComponentActivity owner, int branch) {
        super(0);
        this.branch = branch;
        this.owner = owner;
    }

    /**
     * For branches 0 to 28, branch % 3 picks the result: 0 gives the factory, 1 the store and 2
     * the extras, so branch 16 gives the store. Every other value, 29 and above or negative, falls
     * to default and returns the extras.
     */
    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.getViewModelStore();
            case 8:
                return this.owner.getDefaultViewModelCreationExtras();
            case 9:
                return this.owner.getDefaultViewModelProviderFactory();
            case 10:
                return this.owner.getViewModelStore();
            case 11:
                return this.owner.getDefaultViewModelCreationExtras();
            case 12:
                return this.owner.getDefaultViewModelProviderFactory();
            case 13:
                return this.owner.getViewModelStore();
            case 14:
                return this.owner.getDefaultViewModelCreationExtras();
            case 15:
                return this.owner.getDefaultViewModelProviderFactory();
            case 16:
                return this.owner.getViewModelStore();
            case 17:
                return this.owner.getDefaultViewModelCreationExtras();
            case 18:
                return this.owner.getDefaultViewModelProviderFactory();
            case 19:
                return this.owner.getViewModelStore();
            case 20:
                return this.owner.getDefaultViewModelCreationExtras();
            case 21:
                return this.owner.getDefaultViewModelProviderFactory();
            case 22:
                return this.owner.getViewModelStore();
            case 23:
                return this.owner.getDefaultViewModelCreationExtras();
            case 24:
                return this.owner.getDefaultViewModelProviderFactory();
            case 25:
                return this.owner.getViewModelStore();
            case 26:
                return this.owner.getDefaultViewModelCreationExtras();
            case 27:
                return this.owner.getDefaultViewModelProviderFactory();
            case 28:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
