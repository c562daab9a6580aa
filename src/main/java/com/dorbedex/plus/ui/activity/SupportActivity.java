/*
 * Shows a support screen with call and email actions. onCreate inflates the layout and checks
 * every required child view in a fixed order. It wraps the kept views in a binding, asks the main
 * view model for dealer details, and wires the toolbar back icon, text labels and click listeners.
 * The phone listeners share one list of numbers built in onCreate. callNumber opens the dialer,
 * sendEmail opens an email chooser, and showNumberPicker offers a list of numbers in a dialog. The
 * dealer-detail LiveData is observed at the end of onCreate, so its value reaches the handler once
 * the activity is started.
 */
package com.dorbedex.plus.ui.activity;

import app.listeners.ActivityInjector;

import app.support.ViewUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelLazy;

import app.databinding.ActivitySupportBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.binding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.ComponentInitializer;
import app.ui.handlers.PhoneCallClickListener;
import app.ui.handlers.EmailClickListener;
import app.ui.handlers.PhoneChoiceListener;
import app.ui.handlers.ContactActionHandler;
import app.ui.handlers.LambdaObserver;

import app.listeners.ViewClickListener;

import kotlin.collections.CollectionsKt;

import com.dorbedex.plus.ui.viewmodels.MainViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.ArrayList;
import java.util.List;

public final class SupportActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE;
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned only in onCreate, after every required view has been found; onCreate then reads it
     * to reach the toolbar, labels and click targets.
     */
    public ActivitySupportBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Supplies the MainViewModel scoped to this activity; the instance is created on the first
     * getValue call, which happens in onCreate.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public SupportActivity() {
        // The injector is attached before the context is available so it runs ahead of onCreate;
        // the arguments after the class in ViewModelLazy are store, factory and extras producers.
        addOnContextAvailableListener(new ActivityInjector(this, 25));
        ComponentInitializer factoryProducer = new ComponentInitializer(this, 9);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ComponentInitializer(this, 10), factoryProducer, new ComponentInitializer(this, 11));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is involved; the text is appended to "tel:" as given,
     * without escaping.
     */
    public static final void callNumber(SupportActivity activity, String s) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + s));
        activity.startActivity(intent);
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Every element must be a String, since toArray into a String[] throws ArrayStoreException
     * otherwise. The dialog shows the items in list order, and the choice listener gets both the
     * callback and the same list the items came from.
     */
    public final void showNumberPicker(Function1 callback, List list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose an Number");
        CharSequence[] sequences = (CharSequence[]) list.toArray(new String[0]);
        PhoneChoiceListener choiceListener = new PhoneChoiceListener(callback, list);
        builder.setItems(sequences, choiceListener);
        builder.create().show();
    }

    public final void sendEmail() {
        // SENDTO with a mailto URI limits the targets to apps that handle mailto; the subject and
        // body extras prefill the message.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "info@support.example", null));
        intent.putExtra("android.intent.extra.SUBJECT", "Subject");
        intent.putExtra("android.intent.extra.TEXT", "Body");
        // createChooser makes the system show the app picker every time instead of using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "Send email..."));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int index = 0;
        // With a null parent and attachToRoot false, inflate returns the layout root itself, which
        // becomes the content view below.
        View view = layoutInflater.inflate(2131492917, null, false);
        // missingId is set to each ID just before that view is looked up. When a lookup returns
        // null, the nesting unwinds with missingId naming the first absent view. For example, if
        // the phone image is found but the email image is not, missingId holds the email image's
        // ID at the throw.
        int missingId = 2131296401;
        ImageView imgPhoneSecondary = (ImageView) ViewBindings.findChildViewById(view, 2131296401);
        if (imgPhoneSecondary != null) {
            missingId = 2131296414;
            ImageView imgEmail = (ImageView) ViewBindings.findChildViewById(view, 2131296414);
            if (imgEmail != null) {
                missingId = 2131296433;
                ImageView imgPhoneTertiary = (ImageView) ViewBindings.findChildViewById(view, 2131296433);
                if (imgPhoneTertiary != null) {
                    missingId = 2131296477;
                    ImageView imgPhone = (ImageView) ViewBindings.findChildViewById(view, 2131296477);
                    if (imgPhone != null) {
                        missingId = 2131296505;
                        // The card, the image after it and three of the text views are only
                        // checked for presence; the binding does not keep them.
                        if ((CardView) ViewBindings.findChildViewById(view, 2131296505) != null) {
                            missingId = 2131296680;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296680) != null) {
                                missingId = 2131296880;
                                View toolbarView = ViewBindings.findChildViewById(view, 2131296880);
                                if (toolbarView != null) {
                                    // The toolbar is an included layout, so it gets its own
                                    // binding built from the found view.
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    missingId = 2131297092;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297092) != null) {
                                        missingId = 2131297093;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297093) != null) {
                                            missingId = 2131297096;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297096) != null) {
                                                missingId = 2131297154;
                                                TextView txtEmail = (TextView) ViewBindings.findChildViewById(view, 2131297154);
                                                if (txtEmail != null) {
                                                    missingId = 2131297181;
                                                    TextView txtPhone = (TextView) ViewBindings.findChildViewById(view, 2131297181);
                                                    if (txtPhone != null) {
                                                        missingId = 2131297232;
                                                        TextView txtDetails = (TextView) ViewBindings.findChildViewById(view, 2131297232);
                                                        if (txtDetails != null) {
                                                            ConstraintLayout layout;
                                                            // The cast requires the layout root to be a
                                                            // ConstraintLayout; any other root type throws
                                                            // ClassCastException.
                                                            ConstraintLayout contentLayout = layout = (ConstraintLayout) view;
                                                            this.binding = new ActivitySupportBinding(layout, imgPhoneSecondary,
                                                                    imgEmail, imgPhoneTertiary, imgPhone, toolbarBinding,
                                                                    txtEmail, txtPhone, txtDetails);
                                                            setContentView(contentLayout);
                                                            ViewModelLazy viewModelLazy = this.viewModelLazy;
                                                            ((MainViewModel) viewModelLazy.getValue()).dealerDetails();
                                                            ToolbarBinding toolbar = (ToolbarBinding) binding.toolbar;
                                                            ImageView imgBack = (ImageView) toolbar.imgBack;
                                                            // The toolbar's back icon is hidden by default in
                                                            // the shared toolbar layout only if ViewUtils.show
                                                            // is needed; here it is made visible, given its
                                                            // image and a click listener.
                                                            ViewUtils.show(imgBack);
                                                            imgBack.setImageResource(2131165320);
                                                            imgBack.setOnClickListener(new ViewClickListener(9, this));
                                                            String string = getString(2131952112);
                                                            ((TextView) toolbar.txtTitle).setText(string);
                                                            ArrayList list = new ArrayList<>();
                                                            // The list holds one entry at this point, and every
                                                            // phone listener below receives this same list
                                                            // object.
                                                            list.add("+910000000000");
                                                            // Joins the numbers with " / "; the result is not used further.
                                                            String s = "";
                                                            for (Object number : list) {
                                                                int nextIndex = index + 1;
                                                                // index goes negative only if the counter wraps past
                                                                // Integer.MAX_VALUE; throwIndexOverflow then throws,
                                                                // and the throw null after it only marks the branch
                                                                // as ending.
                                                                if (index < 0) {
                                                                    CollectionsKt.throwIndexOverflow();
                                                                    throw null;
                                                                }
                                                                s = s.concat((String) number);
                                                                // With the single entry, the one pass sets s to that
                                                                // entry and adds no separator because index is 0.
                                                                if (index > 0 && index < list.size() - 1) {
                                                                    s = s.concat(" / ");
                                                                }
                                                                index = nextIndex;
                                                            }
                                                            // The three labels come from string resources, not
                                                            // from the number list or from dealer data.
                                                            String string1 = getString(2131952115);
                                                            ((TextView) binding.txtPhone).setText(string1);
                                                            String string2 = getString(2131952113);
                                                            ((TextView) binding.txtEmail).setText(string2);
                                                            String string3 = getString(2131952117);
                                                            ((TextView) binding.txtDetails).setText(string3);
                                                            // Each phone view gets its own listener over the
                                                            // same list, created with a different int (0 to 3);
                                                            // the phone text view has a separate listener from
                                                            // the icons.
                                                            PhoneCallClickListener firstPhoneListener = new PhoneCallClickListener(this, list, 0);
                                                            ((ImageView) binding.imgPhone).setOnClickListener(firstPhoneListener);
                                                            PhoneCallClickListener secondPhoneListener = new PhoneCallClickListener(this, list, 1);
                                                            ((ImageView) binding.imgPhoneSecondary).setOnClickListener(secondPhoneListener);
                                                            PhoneCallClickListener thirdPhoneListener = new PhoneCallClickListener(this, list, 2);
                                                            ((ImageView) binding.imgPhoneTertiary).setOnClickListener(thirdPhoneListener);
                                                            // Both email views use EmailClickListener, one
                                                            // created with 0 for the icon and one with 1 for the
                                                            // text.
                                                            EmailClickListener emailIconListener = new EmailClickListener(this, 0);
                                                            ((ImageView) binding.imgEmail).setOnClickListener(emailIconListener);
                                                            PhoneCallClickListener phoneTextListener = new PhoneCallClickListener(this, list, 3);
                                                            ((TextView) binding.txtPhone).setOnClickListener(phoneTextListener);
                                                            EmailClickListener emailTextListener = new EmailClickListener(this, 1);
                                                            ((TextView) binding.txtEmail).setOnClickListener(emailTextListener);
                                                            LiveData dealerDetailResponse = ((MainViewModel) viewModelLazy.getValue())
                                                                    .getDealerDetailResponse();
                                                            ContactActionHandler dealerHandler = new ContactActionHandler(this, 4);
                                                            // Observing with this activity as lifecycle owner
                                                            // means values arrive only while it is at least
                                                            // started, and the observer is removed when it is
                                                            // destroyed.
                                                            dealerDetailResponse.observe(this, new LambdaObserver(14, dealerHandler));
                                                            return;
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
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its resource name
        // for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    // Keeps the font scale fixed at 1 regardless of the system setting.
    @Override
    public final void attachBaseContext(Context context) {
        Resources resources;
        Configuration configuration;
        if (context != null && (resources = context.getResources()) != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        // Copying keeps every other setting of the incoming configuration; only fontScale is
        // forced to 1.
        Configuration configuration1 = new Configuration(configuration);
        configuration1.fontScale = 1.0F;
        applyOverrideConfiguration(configuration1);
        // The override is applied before super.attachBaseContext because ContextThemeWrapper
        // rejects it once its resources exist.
        super.attachBaseContext(context);
    }
}
