/*
 * Resolves a ViewModelProvider.Factory on demand as a no-argument Kotlin function. Each call
 * forces the stored Lazy; when the value it yields implements HasDefaultViewModelProviderFactory
 * and reports a non-null default factory, that factory is returned. In every other case the stored
 * fragment's own default factory is returned after a non-null check. The caseIndex field picks a
 * switch branch, but the branches for 0 to 14 and the default branch all run the same steps, so
 * the result does not depend on it. Only the Lazy's value and the fragment decide which factory
 * comes back.
 */
package app.ui.account;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

// Prefers the default factory of the lazily resolved owner, else the fragment's own.
public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke. Any int is accepted, and values outside 0 to 14 (for
     * example -1 or 15) fall to the default branch, which returns the same factory as the numbered
     * ones.
     */
    public final int caseIndex;
    /**
     * Fallback source: its getDefaultViewModelProviderFactory result is used whenever the Lazy's
     * value cannot supply a factory.
     */
    public final Fragment owner;
    /**
     * Read with getValue on every invoke, so its initializer runs on the first call that reaches
     * here, and any exception it throws propagates out of invoke. No type is checked until the
     * instanceof test.
     */
    public final Lazy viewModelLazy;

    /**
     * Stores the three arguments without checking them. A null Lazy or fragment fails only later,
     * inside invoke, when it is first dereferenced.
     */
    public DefaultFactoryProvider(Fragment owner, Lazy viewModelLazy, int caseIndex) {
        // Arity 0 tells the Kotlin Lambda base that this object is called with no arguments,
        // matching Function0's invoke.
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    /**
     * Returns Object because Function0 is used here without a type argument. Every path returns a
     * ViewModelProvider.Factory, which callers must cast.
     */
    @Override
    public final Object invoke() {
        // All sixteen branches share one shape: force the Lazy, try its value's default factory,
        // and otherwise use the fragment's.
        switch (caseIndex) {
            case 0: {
                // The Lazy is forced first, so it is initialized even when the fragment's factory
                // ends up being returned.
                Object value = this.viewModelLazy.getValue();
                // A null value, or one that does not implement HasDefaultViewModelProviderFactory,
                // becomes null here instead of causing a ClassCastException.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Both conditions must hold: the value implements the interface, and its factory
                // is non-null. Example: a value that implements the interface but returns null
                // skips this return and falls through to the fragment.
                if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Reached when the Lazy's value is not a HasDefaultViewModelProviderFactory or
                // reports no factory.
                Fragment fragment = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = fragment.getDefaultViewModelProviderFactory();
                // Throws, with the expression name in its message, if the fragment returns null,
                // so this path never returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            // Index 1 repeats case 0 step for step. No branch calls another, so changing the
            // behaviour for one index means editing that branch alone.
            case 1: {
                // Example: if the Lazy yields a fragment, which implements
                // HasDefaultViewModelProviderFactory, that fragment's factory is returned by the
                // check below rather than by the fallback.
                Object value2 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3;
                if (hasDefaultViewModelProviderFactory2 != null && (defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory3;
                }
                Fragment fragment2 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = fragment2.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            }
            // Indices 2 through 14 below each run the same lookup as case 0; only the local
            // variable names differ.
            case 2: {
                Object value3 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = value3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory5;
                // A null Lazy value fails the first test, so the second call is never made and the
                // fragment's factory is used.
                if (hasDefaultViewModelProviderFactory3 != null && (defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory5;
                }
                Fragment fragment3 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = fragment3.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            }
            case 3: {
                Object value4 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = value4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value4 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory7;
                if (hasDefaultViewModelProviderFactory4 != null && (defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) != null) {
                    // Example: a value whose default factory is non-null returns at once, and the
                    // fragment is never asked for its factory.
                    return defaultViewModelProviderFactory7;
                }
                Fragment fragment4 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = fragment4.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            }
            case 4: {
                // Each invoke calls getValue again rather than keeping the value in a field, so
                // this object holds no state besides its three constructor arguments.
                Object value5 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = value5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value5 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory9;
                if (hasDefaultViewModelProviderFactory5 != null && (defaultViewModelProviderFactory9 = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory9;
                }
                Fragment fragment5 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory10 = fragment5.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory10, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory10;
            }
            // Index 5 forces the Lazy here as well, so an initializer that throws makes this index
            // throw just like every other index.
            case 5: {
                Object value6 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = value6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value6 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory11;
                if (hasDefaultViewModelProviderFactory6 != null && (defaultViewModelProviderFactory11 = hasDefaultViewModelProviderFactory6.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory11;
                }
                Fragment fragment6 = this.owner;
                // The fragment's factory is looked up on each fallback call and is not cached in
                // this object, so a later change in what the fragment returns is picked up.
                ViewModelProvider.Factory defaultViewModelProviderFactory12 = fragment6.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory12, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory12;
            }
            case 6: {
                Object value7 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = value7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value7 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory13;
                if (hasDefaultViewModelProviderFactory7 != null && (defaultViewModelProviderFactory13 = hasDefaultViewModelProviderFactory7.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory13;
                }
                Fragment fragment7 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory14 = fragment7.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory14, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory14;
            }
            case 7: {
                Object value8 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory8 = value8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value8 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory15;
                if (hasDefaultViewModelProviderFactory8 != null && (defaultViewModelProviderFactory15 = hasDefaultViewModelProviderFactory8.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory15;
                }
                Fragment fragment8 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory16 = fragment8.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory16, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory16;
            }
            case 8: {
                Object value9 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory9 = value9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value9 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory17;
                if (hasDefaultViewModelProviderFactory9 != null && (defaultViewModelProviderFactory17 = hasDefaultViewModelProviderFactory9.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory17;
                }
                Fragment fragment9 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory18 = fragment9.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory18, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory18;
            }
            // Example for index 9: a value that implements the interface and returns factory F
            // yields F, while a plain Object value yields the fragment's factory instead.
            case 9: {
                Object value10 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory10 = value10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value10 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory19;
                if (hasDefaultViewModelProviderFactory10 != null && (defaultViewModelProviderFactory19 = hasDefaultViewModelProviderFactory10.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory19;
                }
                Fragment fragment10 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory20 = fragment10.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory20, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory20;
            }
            // Index 10 returns from inside its if block. There is no shared exit, so each branch
            // ends in its own return.
            case 10: {
                Object value11 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory11 = value11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value11 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory21;
                if (hasDefaultViewModelProviderFactory11 != null && (defaultViewModelProviderFactory21 = hasDefaultViewModelProviderFactory11.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory21;
                }
                Fragment fragment11 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory22 = fragment11.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory22, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory22;
            }
            // Because && short-circuits, getDefaultViewModelProviderFactory is called at most once
            // per invoke on the Lazy's value.
            case 11: {
                Object value12 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory12 = value12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value12 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory23;
                if (hasDefaultViewModelProviderFactory12 != null && (defaultViewModelProviderFactory23 = hasDefaultViewModelProviderFactory12.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory23;
                }
                Fragment fragment12 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory24 = fragment12.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory24, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory24;
            }
            case 12: {
                Object value13 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory13 = value13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value13 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory25;
                if (hasDefaultViewModelProviderFactory13 != null && (defaultViewModelProviderFactory25 = hasDefaultViewModelProviderFactory13.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory25;
                }
                Fragment fragment13 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory26 = fragment13.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory26, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory26;
            }
            // Index 13 falls back exactly as case 0 does, calling the fragment's method only after
            // the value's factory was found missing.
            case 13: {
                Object value14 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory14 = value14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value14 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory27;
                if (hasDefaultViewModelProviderFactory14 != null && (defaultViewModelProviderFactory27 = hasDefaultViewModelProviderFactory14.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory27;
                }
                Fragment fragment14 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory28 = fragment14.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory28, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory28;
            }
            // Index 14 is the last numbered branch; 15 and above go to the default branch below.
            case 14: {
                Object value15 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory15 = value15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value15 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory29;
                if (hasDefaultViewModelProviderFactory15 != null && (defaultViewModelProviderFactory29 = hasDefaultViewModelProviderFactory15.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory29;
                }
                Fragment fragment15 = this.owner;
                ViewModelProvider.Factory defaultViewModelProviderFactory30 = fragment15.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory30, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory30;
            }
            // Reached for any index other than 0 through 14. The test below is the negation of the
            // numbered branches' test with the two returns swapped, so the outcome is identical.
            default: {
                Object value16 = this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory16 = value16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value16 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory31;
                // True when the value lacks the interface or its factory is null. The assignment
                // inside the condition runs only when the first operand is false, so
                // defaultViewModelProviderFactory31 is always set by the time the return after
                // this block is reached.
                if (hasDefaultViewModelProviderFactory16 == null || (defaultViewModelProviderFactory31 = hasDefaultViewModelProviderFactory16.getDefaultViewModelProviderFactory()) == null) {
                    Fragment fragment16 = this.owner;
                    ViewModelProvider.Factory defaultViewModelProviderFactory32 = fragment16.getDefaultViewModelProviderFactory();
                    // Same non-null check as in the numbered branches; a null from the fragment
                    // throws here.
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory32, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory32;
                }
                // Reached only when both tests above passed, and returns the value's own non-null
                // factory.
                return defaultViewModelProviderFactory31;
            }
        }
    }
}
