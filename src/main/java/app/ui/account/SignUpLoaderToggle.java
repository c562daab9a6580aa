/*
 * Hides the loader view in a SignUpFragment's binding when invoked with no arguments. Index 0 and
 * every other index call separate helpers, but both helpers do the same thing, so the index does
 * not change the effect.
 */
package app.ui.account;

import kotlin.Unit;

import app.support.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import forms.SignUpBinding;

import com.dorbedex.plus.ui.fragment.SignUpFragment;
import com.github.ybq.android.spinkit.SpinKitView;

public final class SignUpLoaderToggle extends Lambda implements Function0 {
    public final int caseIndex;
    public final SignUpFragment fragment;

    public SignUpLoaderToggle(SignUpFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                hideLoaderOnPrimaryResult(this.fragment);
                return Unit.INSTANCE;
            }
            default: {
                hideLoaderOnSecondaryResult(this.fragment);
                return Unit.INSTANCE;
            }
        }
    }

    private static final void hideLoaderOnPrimaryResult(SignUpFragment signUpFragment) {
        SignUpBinding signUpBinding = signUpFragment.binding;
        // Both helpers need the binding to be set; a null binding throws
        // UninitializedPropertyAccessException instead of hiding anything.
        if (signUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loader field is cast to SpinKitView without a check, so a view of another type
        // throws ClassCastException.
        SpinKitView loader = (SpinKitView) signUpBinding.loader;
        Intrinsics.checkNotNullExpressionValue(loader, "loader");
        ViewUtils.hideView(loader);
    }

    /**
     * Identical to the helper above; it is kept separate for the non-zero indices.
     */
    private static final void hideLoaderOnSecondaryResult(SignUpFragment signUpFragment) {
        SignUpBinding signUpBinding = signUpFragment.binding;
        if (signUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinKitView loader = (SpinKitView) signUpBinding.loader;
        Intrinsics.checkNotNullExpressionValue(loader, "loader");
        ViewUtils.hideView(loader);
    }
}
