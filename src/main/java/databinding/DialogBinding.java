/*
 * Wraps the report map layout's views in one object. inflate builds the view tree, and bind looks
 * up each required child by id. bind hands the included info panel and the toolbar to their own
 * binding classes, then returns the instance, or throws naming the first id it could not find.
 * Callers keep the binding and reach the views through its final fields, while getRoot gives the
 * view the screen shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.dorbedex.plus.R;

/** View binding of R.layout.activity_report_map (the report map screen: toolbar, info panel, playback controls).
 * {@link #reportInfoBinding} is the same include as {@link #overspeedInfo}, under the name the map handler reads. */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ReportInfoBinding overspeedInfo;
    public final ReportInfoBinding reportInfoBinding;
    public final LinearLayout playButton;
    public final ImageView playIcon;
    public final SeekBar seekBar;
    public final ToolbarBinding toolbar;

    public DialogBinding(ConstraintLayout root, ReportInfoBinding overspeedInfo, LinearLayout playButton, ImageView playIcon, SeekBar seekBar, ToolbarBinding toolbar) {
        this.root = root;
        this.overspeedInfo = overspeedInfo;
        // Both fields point at the same ReportInfoBinding object, so a change made through either
        // name is seen through the other.
        this.reportInfoBinding = overspeedInfo;
        this.playButton = playButton;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added below only when asked, so the parent
        // still supplies layout params; attachToParent true needs a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_report_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the first missing
        // view; lookups run in a fixed order, with overspeedInfo checked first.
        missingId: {
            id = R.id.overspeedInfo;
            View overspeedInfoView = ViewBindings.findChildViewById(rootView, id);
            if (overspeedInfoView == null) {
                break missingId;
            }
            // The included panel is bound right after it is found, so that nested bind meets any
            // missing children of its own before playButton is searched.
            ReportInfoBinding overspeedInfo = ReportInfoBinding.bind(overspeedInfoView);
            id = R.id.playButton;
            LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.playIcon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new DialogBinding((ConstraintLayout) rootView, overspeedInfo, playButton, playIcon, seekBar, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
