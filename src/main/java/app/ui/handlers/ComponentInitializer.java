/*
 * Wraps a fixed set of no-argument actions on a ComponentActivity, chosen by the case index given
 * at construction. Indices 0 to 20 return the activity's view model factory, store or creation
 * extras in a repeating group of three. Index 21 builds a new saved-state factory, 22 reports the
 * activity fully drawn, 23 returns its fully-drawn reporter, and every other index returns the
 * back-press dispatcher. Nothing is cached, and each call reads the activity at invoke time.
 */
package app.ui.handlers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.Unit;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentInitializer extends Lambda implements Function0 {
    public final int caseIndex;
    public final ComponentActivity owner;

    public ComponentInitializer(ComponentActivity componentActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = componentActivity;
    }

    @Override
    public final Object invoke() {
        // For 0 through 20 the remainder modulo 3 picks the value: 0 gives the factory, 1 the
        // store and 2 the extras. Index 20, for example, has remainder 2 and returns the extras.
        switch (this.caseIndex) {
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
                ComponentActivity componentActivity = this.owner;
                // Builds a fresh factory on each call from the application, the activity as
                // saved-state owner and the launching Intent's extras as default arguments. With
                // no Intent the default arguments are null.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 22:
                // Returns Unit because this action only has a side effect.
                this.owner.reportFullyDrawn();
                return Unit.INSTANCE;
            case 23:
                ComponentActivity componentActivity2 = this.owner;
                return componentActivity2.getFullyDrawnReporter();
            default:
                // Reached for every index from 24 up and for any negative index.
                ComponentActivity componentActivity3 = this.owner;
                // The dispatcher registers its back invoker on API 33 and later, on the main thread.
                return componentActivity3.getOnBackPressedDispatcher();
        }
    }
}
