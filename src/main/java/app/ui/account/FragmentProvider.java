/*
 * Wraps a fragment in a no-argument Kotlin function, so any caller that needs a Function0 gets the
 * same stored fragment reference on every call.
 */
package app.ui.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

// Supplies the fragment itself, whatever the index.
public final class FragmentProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int caseIndex) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                return this.fragment;
            }
            default: {
                return this.fragment;
            }
        }
    }
}
