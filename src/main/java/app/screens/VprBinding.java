/*
 * Holds the views of the performance report layout, so the screen can reach them without lookups.
 * The constructor takes the six value texts in layout order but stores the second to fourth under
 * other names, while the first, fifth and sixth keep theirs. getRoot returns the ConstraintLayout
 * the binding was built around.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of the vehicle performance report screen (R.layout.activity_vpr), built by the screen after its
 * view checks. The six value texts are tvVprValue1..6: distance, summary duration, moving, parked, idle,
 * average speed.
 */
public final class VprBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BarChart distanceChart;
    public final BarChart speedChart;
    public final AppCompatButton primaryAction;
    public final ImageView secondaryAction;
    public final SpinKitView loader;
    public final ToolbarBinding toolbar;
    public final CircularProgressBar progressBar;
    public final TextView tvVprValue1;
    public final TextView movingSummaryText;
    public final TextView movingDurationText;
    public final TextView parkingDurationText;
    public final TextView tvVprValue5;
    public final TextView tvVprValue6;

    public VprBinding(ConstraintLayout root, BarChart distanceChart, BarChart speedChart, AppCompatButton primaryAction,
            ImageView secondaryAction, SpinKitView loader, ToolbarBinding toolbar, CircularProgressBar progressBar,
            TextView tvVprValue1, TextView tvVprValue2, TextView tvVprValue3, TextView tvVprValue4, TextView tvVprValue5,
            TextView tvVprValue6) {
        this.root = root;
        this.distanceChart = distanceChart;
        this.speedChart = speedChart;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.loader = loader;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.tvVprValue1 = tvVprValue1;
        // Parameters tvVprValue2, tvVprValue3 and tvVprValue4 are stored in these three fields, in
        // that order.
        this.movingSummaryText = tvVprValue2;
        this.movingDurationText = tvVprValue3;
        this.parkingDurationText = tvVprValue4;
        this.tvVprValue5 = tvVprValue5;
        this.tvVprValue6 = tvVprValue6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The three animated figures of the report: total distance, average speed and top speed. */
    public TextView getFirstValue() {
        // The three getters return the first, fifth and sixth value texts, in that order. The
        // second to fourth are reached only through their fields.
        return tvVprValue1;
    }

    public TextView getSecondValue() {
        // The fifth value text, not the second.
        return tvVprValue5;
    }

    public TextView getThirdValue() {
        // The sixth value text.
        return tvVprValue6;
    }
}
