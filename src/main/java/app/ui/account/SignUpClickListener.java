package app.ui.account;

import util.BundleUtils;
import util.DeepLinkRequest;
import util.NavGraphUtils;
import androidx.navigation.fragment.NavHostFragment;
import util.ViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.listeners.ConsumerAdapter;

import com.dorbedex.plus.ui.fragment.SignUpFragment;
import com.dorbedex.plus.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import forms.SignUpBinding;
import toolbar.ToolbarBinding;

/**
 * Type 0 starts a barcode scan, type 1 performs up navigation, and any other type validates the
 * sign-up form.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int i) {
        this.type = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        SignUpFragment signUpFragment = this.fragment;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // A scan starts only while the scanner is marked initialized. SignUpTaskListener
                // type 0 clears that flag on failure, after which clicks only show the retry
                // toast.
                if (signUpFragment.initialized) {
                    l4.b_2 barcodeScanner = signUpFragment.scanner;
                    if (barcodeScanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scanner");
                        barcodeScanner = null;
                    }
                    // Success goes to SignUpResultHandler type 3, failure to SignUpTaskListener
                    // type 1, and cancellation to SignUpTaskListener type 2.
                    P2.t_2 scan = barcodeScanner.b();
                    final SignUpResultHandler signUpResultHandler = new SignUpResultHandler(signUpFragment, 3);
                    ConsumerAdapter successListener = new ConsumerAdapter(signUpResultHandler, 9);
                    P2.s_2 executor = P2.n_2.a;
                    scan.d(executor, successListener);
                    scan.a(executor, new SignUpTaskListener(signUpFragment, 1));
                    scan.j(new SignUpTaskListener(signUpFragment, 2));
                    return;
                }
                ViewUtils.showToast(signUpFragment, "Please try again...");
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    l0.A_2 findNavController = NavHostFragment.findNavController(signUpFragment);
                    // When h() reports 1, the up action leaves through the activity task stack.
                    // Otherwise the current destination is popped inside the controller.
                    if (findNavController.h() == 1) {
                        Activity activity2 = findNavController.b;
                        Intent intent;
                        BaseBundle extras;
                        // A missing activity, intent or extras is treated the same as having no
                        // deep-link IDs.
                        if (activity2 != null && (intent = activity2.getIntent()) != null) {
                            extras = intent.getExtras();
                        } else {
                            extras = null;
                        }
                        if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null)
                                == null) {
                            // No explicit deep link stack: relaunch up to the first parent whose start destination differs
                            l0.w_2 currentDestination = findNavController.g();
                            Intrinsics.checkNotNull(currentDestination);
                            int destinationId;
                            l0.y_2 graph;
                            // Walks up parent graphs while each parent's start destination equals
                            // the child's id, and returns doing nothing if it runs out of parents.
                            // Example: destination 5 sits in graph 7 with start 5, which sits in a
                            // root with start 2. The walk passes graph 7 and stops at the root.
                            do {
                                destinationId = currentDestination.q;
                                graph = currentDestination.k;
                                currentDestination = graph;
                                if (currentDestination == null) {
                                    return;
                                }
                            } while (graph.u == destinationId);
                            Bundle bundle3 = new Bundle();
                            // Only an intent carrying a data URI forwards itself, plus the
                            // arguments matched from the graph.
                            if (activity2 != null && activity2.getIntent() != null && activity2.getIntent().getData() != null) {
                                bundle3.putParcelable("android-support-nav:controller:deepLinkIntent", activity2.getIntent());
                                l0.y_2 graph3 = findNavController.c;
                                Intrinsics.checkNotNull(graph3);
                                Intent intent3 = activity2.getIntent();
                                Intrinsics.checkNotNullExpressionValue(intent3, "activity!!.intent");
                                l0.v_2 match = graph3.f(new DeepLinkRequest(intent3));
                                if ((match != null ? match.k : null) != null) {
                                    bundle3.putAll(match.j.c(match.k));
                                }
                            }
                            ToolbarBinding deepLinkBuilder = new ToolbarBinding(findNavController);
                            int parentId = currentDestination.q;
                            ArrayList arrayList = (ArrayList) deepLinkBuilder.content;
                            // Clearing first leaves the parent as the only destination in the
                            // rebuilt stack.
                            arrayList.clear();
                            arrayList.add(new l0.u_2(parentId, null));
                            if ((l0.y_2) deepLinkBuilder.graph != null) {
                                deepLinkBuilder.updateIntent();
                            }
                            ((Intent) deepLinkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle3);
                            // Starts the rebuilt task stack, then finishes this activity so back
                            // does not return to it.
                            deepLinkBuilder.createTaskStackBuilder().c();
                            if (activity2 != null) {
                                activity2.finish();
                            }
                            return;
                        }
                        // The stored deep-link stack is rebuilt only when f is set.
                        if (findNavController.f) {
                            Intrinsics.checkNotNull(activity2);
                            Intent intent2 = activity2.getIntent();
                            Bundle extras2 = intent2.getExtras();
                            Intrinsics.checkNotNull(extras2);
                            int[] intArray2 = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                            Intrinsics.checkNotNull(intArray2);
                            ArrayList list = T5.h_2.h(intArray2);
                            ArrayList<Bundle> parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            // An empty ID list throws NoSuchElementException. An arguments list,
                            // when present, must also be non-empty, so both lists drop their last
                            // entry together and stay index-aligned.
                            if (list.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            int targetId = ((Number) list.remove(CollectionsKt.getLastIndex(list))).intValue();
                            if (parcelableArrayList != null) {
                                if (!parcelableArrayList.isEmpty()) {
                                    parcelableArrayList.remove(CollectionsKt.getLastIndex(parcelableArrayList));
                                } else {
                                    throw new NoSuchElementException("List is empty.");
                                }
                            }
                            // With only one ID, removing it leaves nothing to rebuild, and the
                            // click does nothing.
                            if (!list.isEmpty()) {
                                l0.w_2 findDestination = l0.A_2.e(findNavController.i(), targetId);
                                // If the target is a graph, its start destination replaces it in
                                // the comparison below.
                                if (findDestination instanceof l0.y_2) {
                                    int i = l0.y_2.x;
                                    targetId = NavGraphUtils.findStartDestination((l0.y_2) findDestination).q;
                                }
                                l0.w_2 currentDestination2 = findNavController.g();
                                // The stack is rebuilt only when the current destination is the
                                // one the deep link ended on.
                                if (currentDestination2 != null && targetId == currentDestination2.q) {
                                    ToolbarBinding deepLinkBuilder = new ToolbarBinding(findNavController);
                                    Bundle bundleOf = BundleUtils.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", intent2));
                                    Bundle bundle = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (bundle != null) {
                                        bundleOf.putAll(bundle);
                                    }
                                    ((Intent) deepLinkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundleOf);
                                    int index = 0;
                                    for (Object item : list) {
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        int destinationId = ((Number) item).intValue();
                                        // Arguments are read at the same index as the IDs, so the
                                        // list must be at least as long as the ID list.
                                        Bundle bundle2 = parcelableArrayList != null ? parcelableArrayList.get(index) : null;
                                        ((ArrayList) deepLinkBuilder.content).add(new l0.u_2(destinationId, bundle2));
                                        if ((l0.y_2) deepLinkBuilder.graph != null) {
                                            deepLinkBuilder.updateIntent();
                                        }
                                        index = nextIndex;
                                    }
                                    deepLinkBuilder.createTaskStackBuilder().c();
                                    activity2.finish();
                                }
                            }
                        }
                    } else if (!findNavController.g.isEmpty()) {
                        l0.w_2 currentDestination = findNavController.g();
                        Intrinsics.checkNotNull(currentDestination);
                        if (findNavController.n(currentDestination.q, true, false)) {
                            findNavController.b();
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    SignUpBinding signUpBinding = signUpFragment.binding;
                    View view3 = null;
                    if (signUpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        signUpBinding = null;
                    }
                    // Fields are checked in this order, and the first empty one gets the error and
                    // focus while later fields are not checked. Only length zero counts as empty,
                    // so whitespace passes.
                    if (String.valueOf(((TextInputEditText) signUpBinding.userNameInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.userNameInput).setError("Please enter user name");
                        view2 = (View) signUpBinding.userNameInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.emailInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.emailInput).setError("Please enter email address");
                        view2 = (View) signUpBinding.emailInput;
                    } else if (((EditText) signUpBinding.mobileInput).getText().toString().length()==0) {
                        ((EditText) signUpBinding.mobileInput).setError("Please enter mobile number");
                        view2 = (View) signUpBinding.mobileInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.passwordInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.passwordInput).setError("Please enter password");
                        view2 = (View) signUpBinding.passwordInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.confirmPasswordInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.confirmPasswordInput).setError("Please enter confirm password");
                        view2 = (View) signUpBinding.confirmPasswordInput;
                    } else if (String.valueOf(((TextInputEditText) signUpBinding.addressInput).getText()).length()==0) {
                        ((TextInputEditText) signUpBinding.addressInput).setError("Please enter address");
                        view2 = (View) signUpBinding.addressInput;
                    } else {
                        // The barcode error is set on the layout, not the input, and the layout is
                        // the view that gets focus.
                        if (String.valueOf(((TextInputEditText) signUpBinding.barcodeInput).getText()).length()==0) {
                            ((TextInputLayout) signUpBinding.barcodeLayout).setError("Please Scan barcode");
                            view2 = (View) signUpBinding.barcodeLayout;
                        } else {
                            if (String.valueOf(((TextInputEditText) signUpBinding.vehicleNameInput).getText()).length()==0) {
                                ((TextInputEditText) signUpBinding.vehicleNameInput).setError("Please enter vehicle name");
                                view3 = (View) signUpBinding.vehicleNameInput;
                            } else {
                                view3 = null;
                            }
                            view2 = view3;
                            // With every field filled, only email, barcode, user name and mobile
                            // are passed on. Password, confirm password, address and vehicle name
                            // are not sent here.
                            if (view2 == null) {
                                LoginViewModel loginViewModel = (LoginViewModel) signUpFragment.loginViewModel.getValue();
                                SignUpBinding signUpBinding2 = signUpFragment.binding;
                                if (signUpBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding2 = null;
                                }
                                String email = String.valueOf(((TextInputEditText) signUpBinding2.emailInput).getText());
                                SignUpBinding signUpBinding3 = signUpFragment.binding;
                                if (signUpBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding3 = null;
                                }
                                String barcode = String.valueOf(((TextInputEditText) signUpBinding3.barcodeInput).getText());
                                SignUpBinding signUpBinding4 = signUpFragment.binding;
                                if (signUpBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding4 = null;
                                }
                                String mobile = ((EditText) signUpBinding4.mobileInput).getText().toString();
                                SignUpBinding signUpBinding5 = signUpFragment.binding;
                                if (signUpBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    signUpBinding5 = null;
                                }
                                loginViewModel.validationUserDetails(email, barcode, String.valueOf(((TextInputEditText) signUpBinding5.userNameInput).getText()), mobile);
                                return;
                            }
                        }
                    }
                    view2.requestFocus();
                    return;
                }
        }
    }
}
