/*
 * Wraps another zero-argument function and returns its result either as a ViewModelStoreOwner or
 * as a List, depending on the variant. Variants 0 to 15 all behave identically: they call the
 * wrapped function on each invoke and cast the result, so a result that is not an owner throws
 * ClassCastException, while null passes through. Any other variant treats the result as a List and
 * replaces an SSLPeerUnverifiedException from the wrapped function with Kotlin's empty list; any
 * other exception propagates to the caller.
 */
package app.ui.account;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final int variant;
    /**
     * Called afresh on every invoke(), since nothing is cached here; a caller that needs one
     * stable owner must keep the result itself.
     */
    public final Function0 function;

    public ViewModelOwnerLambda(Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // The sixteen owner cases differ only in their number, so which of 0 to 15 a caller passes
        // has no effect on the result.
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) this.function.invoke();
            case 1:
                return (ViewModelStoreOwner) this.function.invoke();
            case 2:
                return (ViewModelStoreOwner) this.function.invoke();
            case 3:
                return (ViewModelStoreOwner) this.function.invoke();
            case 4:
                return (ViewModelStoreOwner) this.function.invoke();
            case 5:
                return (ViewModelStoreOwner) this.function.invoke();
            case 6:
                return (ViewModelStoreOwner) this.function.invoke();
            case 7:
                return (ViewModelStoreOwner) this.function.invoke();
            case 8:
                return (ViewModelStoreOwner) this.function.invoke();
            case 9:
                return (ViewModelStoreOwner) this.function.invoke();
            case 10:
                return (ViewModelStoreOwner) this.function.invoke();
            case 11:
                return (ViewModelStoreOwner) this.function.invoke();
            case 12:
                return (ViewModelStoreOwner) this.function.invoke();
            case 13:
                return (ViewModelStoreOwner) this.function.invoke();
            case 14:
                return (ViewModelStoreOwner) this.function.invoke();
            case 15:
                return (ViewModelStoreOwner) this.function.invoke();
            // Also reached by negative variants and by any value above 15.
            default:
                List list;
                try {
                    // lets the checked exception be caught although invoke() declares none
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.function.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only SSLPeerUnverifiedException is absorbed; the caller then receives the
                    // same empty list it would get from a result with no entries.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
