/*
 * Serves three different layouts through one class: the replay screen, a vehicle list row and an
 * account fragment. Each constructor fills only the fields for its layout and sets every other
 * field to null, so which fields are usable depends on the constructor that built the instance.
 * Only the replay screen has inflate and bind; bind looks up eighteen children of the root by ID,
 * throws on the first one missing, and otherwise calls the replay constructor. The other two
 * layouts are built by callers that pass their views by position.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorbedex.plus.R;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import app.ui.binding.ToolbarBinding;

/**
 * Merged binding: the replay screen (R.layout.activity_replay_history, {@link #inflate}), the vehicle list row and
 * the account fragment (both built positionally by their callers).
 */
public final class ReplayHistoryBinding implements ViewBinding {
    /**
     * Typed as View because the constructors accept different root classes: ConstraintLayout for
     * the replay screen and account fragment, RelativeLayout for the vehicle row.
     */
    public final View root;
    /**
     * Replay screen fields from backButton through weekButton are set only by the first
     * constructor and are null in the other two, except tvAddress, which the row constructor also
     * fills.
     */
    public final ImageView backButton;
    public final LinearLayout firstLayout;
    public final LinearLayout footerLayout;
    public final ImageView ivReplay;
    /**
     * todayButton, weekButton and monthButton are AppCompatButton rather than Button, matching the
     * types bind requests for them.
     */
    public final AppCompatButton monthButton;
    public final ImageView playIcon;
    /**
     * progress and replayProgressCircular are two separate ProgressBars, both required by bind.
     */
    public final ProgressBar progress;
    public final ProgressBar replayProgressCircular;
    public final LinearLayout secondLayout;
    public final SeekBar seekBar;
    public final ImageView shareButton;
    public final TextView speedText;
    public final TextView timeText;
    public final AppCompatButton todayButton;
    public final TextView totalDistanceText;
    /**
     * tvAddress is shared: the replay constructor stores the replay address text here and the row
     * constructor stores its addressText argument, so its meaning depends on the layout.
     */
    public final TextView tvAddress;
    public final TextView vehicleNameText;
    public final AppCompatButton weekButton;
    /**
     * Vehicle row fields from ivAction through tvTodayKm are non-null only when the row
     * constructor built the instance.
     */
    public final ImageView ivAction;
    public final CardView cardView;
    public final ImageView iconOverSpeed;
    public final ImageView iconParking;
    /**
     * recyclerIcons is the RecyclerView handed in by the row caller; nothing here sets an adapter
     * or layout manager on it.
     */
    public final RecyclerView recyclerIcons;
    /**
     * ivStatus holds the row constructor's vehicleImage argument and tvDeviceTime its
     * updatedTimeText, so parameter and field names differ.
     */
    public final ImageView ivStatus;
    public final TextView tvDeviceTime;
    public final TextView tvExpireDate;
    public final TextView tvOdometer;
    public final TextView tvOverSpeed;
    public final TextView tvSpeed;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTodayKm;
    /**
     * Account fragment fields from row1 through versionText are set only by the third constructor;
     * reading them from a replay or row binding yields null.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final Button logoutButton;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final ShapeableImageView profileImage;
    /**
     * Nested toolbar binding passed in by the account fragment, not looked up here; it is null in
     * the other two shapes.
     */
    public final ToolbarBinding toolbar;
    /**
     * progressBar and secondProgressBar are account fields, distinct from the replay progress bars
     * above and null outside that shape.
     */
    public final ProgressBar progressBar;
    public final ProgressBar secondProgressBar;
    public final TextView profileNameText;
    public final TextView languageText;
    public final TextView versionText;

    /**
     * Replay screen constructor, reached from bind once all eighteen views are found; it nulls
     * every row and account field explicitly because each final field must be assigned exactly
     * once in every constructor.
     */
    public ReplayHistoryBinding(ConstraintLayout root, ImageView backButton, LinearLayout firstLayout, LinearLayout footerLayout, ImageView ivReplay, AppCompatButton monthButton, ImageView playIcon, ProgressBar progress, ProgressBar replayProgressCircular, LinearLayout secondLayout, SeekBar seekBar, ImageView shareButton, TextView speedText, TextView timeText, AppCompatButton todayButton, TextView totalDistanceText, TextView tvAddress, TextView vehicleNameText, AppCompatButton weekButton) {
        this.root = root;
        this.backButton = backButton;
        this.firstLayout = firstLayout;
        this.footerLayout = footerLayout;
        this.ivReplay = ivReplay;
        this.monthButton = monthButton;
        this.playIcon = playIcon;
        this.progress = progress;
        this.replayProgressCircular = replayProgressCircular;
        this.secondLayout = secondLayout;
        this.seekBar = seekBar;
        this.shareButton = shareButton;
        this.speedText = speedText;
        this.timeText = timeText;
        this.todayButton = todayButton;
        this.totalDistanceText = totalDistanceText;
        this.tvAddress = tvAddress;
        this.vehicleNameText = vehicleNameText;
        this.weekButton = weekButton;
        // From here on, fields of the other two layouts are null for a replay binding.
        this.ivAction = null;
        this.cardView = null;
        this.iconOverSpeed = null;
        this.iconParking = null;
        this.recyclerIcons = null;
        this.ivStatus = null;
        this.tvDeviceTime = null;
        this.tvExpireDate = null;
        this.tvOdometer = null;
        this.tvOverSpeed = null;
        this.tvSpeed = null;
        this.tvTime = null;
        this.tvTitle = null;
        this.tvTodayKm = null;
        this.row1 = null;
        this.row2 = null;
        this.row3 = null;
        this.row4 = null;
        this.row5 = null;
        this.row6 = null;
        this.logoutButton = null;
        this.row7 = null;
        this.row8 = null;
        this.profileImage = null;
        this.toolbar = null;
        this.progressBar = null;
        this.secondProgressBar = null;
        this.profileNameText = null;
        this.languageText = null;
        this.versionText = null;
    }

    /** Vehicle list row (row_vehicle), built by the vehicle list adapter. */
    public ReplayHistoryBinding(RelativeLayout root, ImageView actionIcon, CardView cardView, ImageView overSpeedIcon, ImageView parkingIcon, RecyclerView iconsRecycler, ImageView vehicleImage, TextView addressText, TextView updatedTimeText, TextView expireDateText, TextView odometerText, TextView overSpeedText, TextView speedTextView, TextView timeTextView, TextView titleText, TextView todayKmText) {
        // The row has no replay controls, so every replay field is null except tvAddress, which
        // takes addressText.
        this.root = root;
        this.backButton = null;
        this.firstLayout = null;
        this.footerLayout = null;
        this.ivReplay = null;
        this.monthButton = null;
        this.playIcon = null;
        this.progress = null;
        this.replayProgressCircular = null;
        this.secondLayout = null;
        this.seekBar = null;
        this.shareButton = null;
        this.speedText = null;
        this.timeText = null;
        this.todayButton = null;
        this.totalDistanceText = null;
        // addressText goes into the field the replay screen uses for its address, so tvAddress is
        // filled in both replay and row bindings when given a non-null view.
        this.tvAddress = addressText;
        this.vehicleNameText = null;
        this.weekButton = null;
        // Row views go into fields whose names differ from the parameters: actionIcon to ivAction,
        // overSpeedIcon to iconOverSpeed, iconsRecycler to recyclerIcons, and the text arguments
        // to the tv fields.
        this.ivAction = actionIcon;
        this.cardView = cardView;
        this.iconOverSpeed = overSpeedIcon;
        this.iconParking = parkingIcon;
        this.recyclerIcons = iconsRecycler;
        this.ivStatus = vehicleImage;
        this.tvDeviceTime = updatedTimeText;
        this.tvExpireDate = expireDateText;
        this.tvOdometer = odometerText;
        this.tvOverSpeed = overSpeedText;
        this.tvSpeed = speedTextView;
        this.tvTime = timeTextView;
        this.tvTitle = titleText;
        this.tvTodayKm = todayKmText;
        this.row1 = null;
        this.row2 = null;
        this.row3 = null;
        this.row4 = null;
        this.row5 = null;
        this.row6 = null;
        this.logoutButton = null;
        this.row7 = null;
        this.row8 = null;
        this.profileImage = null;
        this.toolbar = null;
        this.progressBar = null;
        this.secondProgressBar = null;
        this.profileNameText = null;
        this.languageText = null;
        this.versionText = null;
    }

    /** Account fragment (fragment_account), built by the fragment. */
    public ReplayHistoryBinding(ConstraintLayout root, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, Button logoutButton, LinearLayout row7, LinearLayout row8, ShapeableImageView profileImage, ToolbarBinding toolbar, ProgressBar progressBar, ProgressBar secondProgressBar, TextView profileNameText, TextView languageText, TextView versionText) {
        // Every replay and row field is nulled, tvAddress included, so an account binding exposes
        // only row1 through versionText, the toolbar and the root.
        this.root = root;
        this.backButton = null;
        this.firstLayout = null;
        this.footerLayout = null;
        this.ivReplay = null;
        this.monthButton = null;
        this.playIcon = null;
        this.progress = null;
        this.replayProgressCircular = null;
        this.secondLayout = null;
        this.seekBar = null;
        this.shareButton = null;
        this.speedText = null;
        this.timeText = null;
        this.todayButton = null;
        this.totalDistanceText = null;
        this.tvAddress = null;
        this.vehicleNameText = null;
        this.weekButton = null;
        this.ivAction = null;
        this.cardView = null;
        this.iconOverSpeed = null;
        this.iconParking = null;
        this.recyclerIcons = null;
        this.ivStatus = null;
        this.tvDeviceTime = null;
        this.tvExpireDate = null;
        this.tvOdometer = null;
        this.tvOverSpeed = null;
        this.tvSpeed = null;
        this.tvTime = null;
        this.tvTitle = null;
        this.tvTodayKm = null;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        // logoutButton sits between row6 and row7 in both the parameter list and the assignments,
        // so positional callers must keep that order.
        this.logoutButton = logoutButton;
        this.row7 = row7;
        this.row8 = row8;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.profileNameText = profileNameText;
        this.languageText = languageText;
        this.versionText = versionText;
    }


    /**
     * Returns whichever root the constructor received, so the concrete class depends on the shape:
     * ConstraintLayout or RelativeLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Always inflates the replay screen layout; row and account bindings cannot be produced this
     * way.
     */
    public static ReplayHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater for layout params only, and attaching happens through
     * addView afterwards; a null parent with attachToParent true fails at addView.
     */
    public static ReplayHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_replay_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fills only the replay fields, so a binding returned from here always has its row and account
     * fields null.
     */
    public static ReplayHistoryBinding bind(View rootView) {
        // id is kept outside the block so that, after a break, it names the view that was missing.
        int id;
        // Lookups run in a fixed order and stop at the first null; for example, if seekBar is
        // absent, shareButton and later views are never searched and the message reports seekBar.
        missingId: {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.firstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.ivReplay;
            ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
            if (ivReplay == null) {
                break missingId;
            }
            id = R.id.monthButton;
            AppCompatButton monthButton = ViewBindings.findChildViewById(rootView, id);
            if (monthButton == null) {
                break missingId;
            }
            id = R.id.playIcon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.replayProgressCircular;
            ProgressBar replayProgressCircular = ViewBindings.findChildViewById(rootView, id);
            if (replayProgressCircular == null) {
                break missingId;
            }
            id = R.id.secondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.speedText;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.todayButton;
            AppCompatButton todayButton = ViewBindings.findChildViewById(rootView, id);
            if (todayButton == null) {
                break missingId;
            }
            id = R.id.totalDistanceText;
            TextView totalDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (totalDistanceText == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.vehicleNameText;
            TextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameText == null) {
                break missingId;
            }
            id = R.id.weekButton;
            AppCompatButton weekButton = ViewBindings.findChildViewById(rootView, id);
            if (weekButton == null) {
                break missingId;
            }
            // The cast is required because the replay constructor takes a ConstraintLayout root; a
            // root of another type throws ClassCastException here.
            return new ReplayHistoryBinding((ConstraintLayout) rootView, backButton, firstLayout, footerLayout, ivReplay, monthButton, playIcon, progress, replayProgressCircular, secondLayout, seekBar, shareButton, speedText, timeText, todayButton, totalDistanceText, tvAddress, vehicleNameText, weekButton);
        }
        // getResourceName yields the ID's package:type/entry name for the message; an ID with no
        // resource name would make this call throw Resources.NotFoundException instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
