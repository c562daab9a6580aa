/*
 * Bottom sheet with a title and six option buttons, each forwarding its click to one of six
 * callbacks passed to the constructor. onCreateView inflates the layout, requires sixteen child
 * views to exist, and keeps the six buttons and the title text in an AddDeviceBinding.
 * onViewCreated sets the title and gives each button an OptionClickListener whose index picks the
 * callback. Buttons and callbacks are not paired by number: option1Button through option6Button
 * reach the fifth, second, fourth, third, first and sixth constructor handlers.
 */
package app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AddDeviceBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.handlers.LiveTrackMapHandler;

import com.dorbedex.plus.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView; it holds only the six buttons and the title text, not the cards or the
     * other text views.
     */
    public AddDeviceBinding binding;
    /**
     * Written into titleText by onViewCreated each time the view is created.
     */
    public final String title;
    /**
     * Reached from option5Button through OptionClickListener index 0.
     */
    public final Function1 onOption1Click;
    /**
     * Reached from option2Button through index 1.
     */
    public final Function1 onOption2Click;
    /**
     * Reached from option4Button through index 3.
     */
    public final Function1 onOption3Click;
    /**
     * Reached from option3Button through index 2.
     */
    public final Function1 onOption4Click;
    /**
     * Reached from option1Button through index 4.
     */
    public final Function1 onOption5Click;
    /**
     * Reached from option6Button through index 5, OptionClickListener's default branch.
     */
    public final Function1 onOption6Click;

    /**
     * Parameters bind by position: the first handler becomes onOption1Click, the third
     * onOption3Click and the fourth onOption4Click, whatever order the assignments below run in.
     */
    public SettingsMenuFragment(String title, LiveTrackMapHandler liveTrackMapHandler, LiveTrackMapHandler liveTrackMapHandler2, LiveTrackMapHandler liveTrackMapHandler3, LiveTrackMapHandler liveTrackMapHandler4, LiveTrackMapHandler liveTrackMapHandler5, LiveTrackMapHandler liveTrackMapHandler6) {
        super();
        this.title = title;
        this.onOption1Click = liveTrackMapHandler;
        this.onOption2Click = liveTrackMapHandler2;
        this.onOption4Click = liveTrackMapHandler4;
        this.onOption3Click = liveTrackMapHandler3;
        this.onOption5Click = liveTrackMapHandler5;
        this.onOption6Click = liveTrackMapHandler6;
    }

    @Override
    public final int getTheme() {
        // The style resource used for this sheet's dialog in place of the default bottom sheet
        // theme.
        return 2132017458;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the inflater and container passed in are not
        // used.
        View inflate = getLayoutInflater().inflate(2131492961, null, false);
        // i is updated before each lookup, so the exception names the first missing view. The
        // order checked is option1_button to option6_button, option_card1 to option_card5, then
        // text1, title_text, text2, text3 and text4.
        int i = R.id.option1_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option1_button);
        if (imageView != null) {
            i = R.id.option2_button;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option2_button);
            if (imageView2 != null) {
                i = R.id.option3_button;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option3_button);
                if (imageView3 != null) {
                    i = R.id.option4_button;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option4_button);
                    if (imageView4 != null) {
                        i = R.id.option5_button;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option5_button);
                        if (imageView5 != null) {
                            i = R.id.option6_button;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.option6_button);
                            if (imageView6 != null) {
                                // The five cards and the text views other than title_text are
                                // checked only for presence; no reference to them is kept.
                                i = R.id.option_card1;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.option_card1);
                                if (cardView != null) {
                                    i = R.id.option_card2;
                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.option_card2);
                                    if (cardView2 != null) {
                                        i = R.id.option_card3;
                                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.option_card3);
                                        if (cardView3 != null) {
                                            i = R.id.option_card4;
                                            CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.option_card4);
                                            if (cardView4 != null) {
                                                i = R.id.option_card5;
                                                CardView cardView5 = (CardView) ViewBindings.findChildViewById(inflate, R.id.option_card5);
                                                if (cardView5 != null) {
                                                    i = R.id.text1;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text1);
                                                    if (textView != null) {
                                                        i = R.id.title_text;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
                                                        if (textView2 != null) {
                                                            i = R.id.text2;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text2);
                                                            if (textView3 != null) {
                                                                i = R.id.text3;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text3);
                                                                if (textView4 != null) {
                                                                    i = R.id.text4;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text4);
                                                                    if (textView5 != null) {
                                                                        // The layout root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout layout = (ConstraintLayout) inflate;
                                                                        // Filled field by field; titleText gets the view
                                                                        // found by title_text, not the one found by text1.
                                                                        AddDeviceBinding addDeviceBinding = new AddDeviceBinding();
                                                                        addDeviceBinding.option1Button = imageView;
                                                                        addDeviceBinding.option2Button = imageView2;
                                                                        addDeviceBinding.option3Button = imageView3;
                                                                        addDeviceBinding.option4Button = imageView4;
                                                                        addDeviceBinding.option5Button = imageView5;
                                                                        addDeviceBinding.option6Button = imageView6;
                                                                        addDeviceBinding.titleText = textView2;
                                                                        this.binding = addDeviceBinding;
                                                                        return layout;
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
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of the id held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is re-read before each step. A null at any step ends in
        // UninitializedPropertyAccessException, and the throw null lines after it never run.
        AddDeviceBinding addDeviceBinding = this.binding;
        // option5Button gets index 0 and so calls onOption1Click, the first constructor handler.
        if (addDeviceBinding != null) {
            ((ImageView) addDeviceBinding.option5Button).setOnClickListener(new OptionClickListener(this, 0));
            AddDeviceBinding addDeviceBinding2 = this.binding;
            // titleText shows title; nothing else writes it.
            if (addDeviceBinding2 != null) {
                ((TextView) addDeviceBinding2.titleText).setText(this.title);
                AddDeviceBinding addDeviceBinding3 = this.binding;
                // option2Button gets index 1, which calls onOption2Click, the second handler.
                if (addDeviceBinding3 != null) {
                    ((ImageView) addDeviceBinding3.option2Button).setOnClickListener(new OptionClickListener(this, 1));
                    AddDeviceBinding addDeviceBinding4 = this.binding;
                    // option3Button gets index 2, which OptionClickListener routes to
                    // onOption4Click, the fourth handler.
                    if (addDeviceBinding4 != null) {
                        ((ImageView) addDeviceBinding4.option3Button).setOnClickListener(new OptionClickListener(this, 2));
                        AddDeviceBinding addDeviceBinding5 = this.binding;
                        // option4Button gets index 3, which is routed to onOption3Click, the third
                        // handler.
                        if (addDeviceBinding5 != null) {
                            ((ImageView) addDeviceBinding5.option4Button).setOnClickListener(new OptionClickListener(this, 3));
                            AddDeviceBinding addDeviceBinding6 = this.binding;
                            // option1Button gets index 4, which calls onOption5Click, the fifth
                            // handler.
                            if (addDeviceBinding6 != null) {
                                ((ImageView) addDeviceBinding6.option1Button).setOnClickListener(new OptionClickListener(this, 4));
                                AddDeviceBinding addDeviceBinding7 = this.binding;
                                // option6Button gets index 5, which falls to OptionClickListener's
                                // default branch and calls onOption6Click.
                                if (addDeviceBinding7 != null) {
                                    ((ImageView) addDeviceBinding7.option6Button).setOnClickListener(new OptionClickListener(this, 5));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
