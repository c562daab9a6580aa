/*
 * Bottom sheet dialog that shows six image options, checks its layout on creation and wires each
 * option to a MenuClickListener with its own mode. The current selection lives in the selectedId
 * LiveData, seeded from the constructor. onCreateView must run before onViewCreated, because only
 * onCreateView fills the binding that every later step reads. Three of the options, optionFive,
 * optionSix and optionTwo, are also passed as one list to a SelectionBackgroundUpdater that the
 * selectedId observer drives.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.LambdaObserver;
import app.ui.handlers.SelectionBackgroundUpdater;

import androidx.viewbinding.ViewBindings;

import dialogs.DialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DashboardMenuSheet extends BottomSheetDialogFragment {

    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * Holds the selected id as an Integer, and the observer registered in onViewCreated reacts to
     * each value set here, including the initial one.
     */
    public final androidx.lifecycle.MutableLiveData selectedId;

    public DashboardMenuSheet(
            int initialSelection,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onAction
    ) {
        this.onSelect = onSelect;
        this.onAction = onAction;
        // The value is boxed once so the LiveData starts with a value, and an observer added later
        // receives it as soon as its lifecycle is active.
        this.selectedId = new androidx.lifecycle.MutableLiveData(Integer.valueOf(initialSelection));
    }

    /**
     * Set only by onCreateView and null until then; the guards in onViewCreated turn a null
     * binding into an uninitialized-property exception.
     */
    public DialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and is not attached, so the returned root
        // becomes the sheet's content view.
        View view = getLayoutInflater().inflate(2131492962, null, false);
        // missingId is moved to each id just before its lookup, so a failed lookup leaves it
        // naming that view for the error message. For example, if the first five images resolve
        // but the sixth does not, missingId holds the sixth image's id when control falls through.
        int missingId = 2131296397;
        ImageView optionOne = (ImageView) ViewBindings.findChildViewById(view, 2131296397);
        if (optionOne != null) {
            missingId = 2131296420;
            ImageView optionTwo = (ImageView) ViewBindings.findChildViewById(view, 2131296420);
            if (optionTwo != null) {
                missingId = 2131296423;
                ImageView optionThree = (ImageView) ViewBindings.findChildViewById(view, 2131296423);
                if (optionThree != null) {
                    missingId = 2131296451;
                    ImageView optionFour = (ImageView) ViewBindings.findChildViewById(view, 2131296451);
                    if (optionFour != null) {
                        missingId = 2131296453;
                        ImageView optionFive = (ImageView) ViewBindings.findChildViewById(view, 2131296453);
                        if (optionFive != null) {
                            missingId = 2131296455;
                            ImageView optionSix = (ImageView) ViewBindings.findChildViewById(view, 2131296455);
                            if (optionSix != null) {
                                missingId = 2131296459;
                                // These text views and the final view are only checked for
                                // presence and are not kept in the binding.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131296459) != null) {
                                    missingId = 2131296776;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296776) != null) {
                                        missingId = 2131296777;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296777) != null) {
                                            missingId = 2131296780;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296780) != null) {
                                                missingId = 2131296782;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296782) != null) {
                                                    missingId = 2131297247;
                                                    if (ViewBindings.findChildViewById(view, 2131297247) != null) {
                                                        // The root is assumed to be a ConstraintLayout, and
                                                        // the binding is published to the field only when
                                                        // every lookup has succeeded.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        DialogBinding binding = new DialogBinding();
                                                        binding.optionOne = optionOne;
                                                        binding.optionTwo = optionTwo;
                                                        binding.optionThree = optionThree;
                                                        binding.optionFour = optionFour;
                                                        binding.optionFive = optionFive;
                                                        binding.optionSix = optionSix;
                                                        this.binding = binding;
                                                        return constraintLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name so the failure is readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding.optionThree).setOnClickListener(new MenuClickListener(this, 0));

        DialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding2.optionFour).setOnClickListener(new MenuClickListener(this, 1));

        DialogBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding3.optionOne).setOnClickListener(new MenuClickListener(this, 2));

        DialogBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed, so a sheet shown again does not stack observers on old views. Each selectedId
        // change runs the updater over the three-image list.
        selectedId.observe(getViewLifecycleOwner(), new LambdaObserver(18, new SelectionBackgroundUpdater(3, kotlin.collections.CollectionsKt.listOf(new ImageView[]{(ImageView) dialogBinding4.optionFive, (ImageView) dialogBinding4.optionSix, (ImageView) dialogBinding4.optionTwo}))));

        DialogBinding dialogBinding5 = this.binding;
        if (dialogBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding5.optionFive).setOnClickListener(new MenuClickListener(this, 3));

        DialogBinding dialogBinding6 = this.binding;
        if (dialogBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding6.optionSix).setOnClickListener(new MenuClickListener(this, 4));

        DialogBinding dialogBinding7 = this.binding;
        if (dialogBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) dialogBinding7.optionTwo).setOnClickListener(new MenuClickListener(this, 5));
    }

    @Override
    public final int getTheme() {
        // A fixed style resource serves as the dialog theme for this sheet.
        return 2132017458;
    }
}
