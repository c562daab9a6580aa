/*
 * Supplies one of the three inputs a ViewModelProvider takes from an activity: its default
 * factory, its ViewModelStore or its default creation extras. The case index given at construction
 * picks which one. The value is read from the activity only when invoke runs, so it reflects the
 * activity at that moment rather than at construction.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base with arity 0, so an instance can be passed wherever a no-argument
 * Kotlin function is expected.
 */
public final class ComponentAccessor extends Lambda implements Function0 {
    /**
     * From 0 to 28 the remainder modulo 3 picks the result: 0 gives the factory, 1 the store and 2
     * the extras. For example, index 13 leaves remainder 1 and returns the ViewModelStore.
     */
    public final int caseIndex;
    public final ComponentActivity owner;

    public ComponentAccessor(ComponentActivity componentActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Every index from 29 up, and any negative index, falls to default and returns the
        // creation extras. This matches the modulo pattern for 29 (remainder 2) but not for 30 or
        // higher.
        switch (this.caseIndex) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                // getViewModelStore throws IllegalStateException if the activity is not yet
                // attached to its Application, so the store suppliers must not be invoked before
                // that point.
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
