/*
 * Returns, on each call, the ViewModelStore or the default CreationExtras of an owner held in a
 * Lazy, chosen by variant: 0 gives the store and any other value gives the extras, the same
 * behaviour as variants 0 and 1 of ViewModelStoreProvider.
 */
package app.ui.account;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelDefaultsProvider extends Lambda implements Function0 {
    public final int variant;
    public final Lazy lazy;

    public ViewModelDefaultsProvider(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
                // A null owner fails the instanceof test just as an owner without a default
                // factory does, and both get CreationExtras.Empty.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
