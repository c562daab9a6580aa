/*
 * Holds the views of whichever small layout a caller built it for, under generic position fields
 * and under role fields. The three-view constructor serves whole screens and the two-view one
 * serves rows. Each constructor copies its views into the position fields, makes primary the root,
 * and fills only the role fields that match the kind, leaving every other role null. A caller that
 * reads a role belonging to another kind, or passes a kind outside 7 to 13, gets null.
 */
package app.ui.util;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Merged binding: one class for several layouts, told apart by the trailing kind the callers pass
 * (7 device icon screen, 8 language screen, 9 main pager screen, 10 report type row, 11 switch row,
 * 12 details row, 13 geofence row). The root counts as the primary view, the others follow in order
 * as secondary..quaternary; the role names the callers read are set from the same views for the kind
 * that has them.
 */
public final class DeviceIconBinding implements ViewBinding {
    public final View root;
    public final int kind;
    /**
     * Always the same object as root; both constructors set it that way.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    // kind 7: activity_device_icon (etName, toolbar, recycler); kind 8: activity_language (button, toolbar, recycler)
    public final Object etName;
    /**
     * Same view as etName, and set only for kind 7.
     */
    public final Object nameInput;
    public final Object toolbar;
    public final Object recycler;
    public final Object recyclerView;
    // kinds 8 and 9: the screen's button
    public final Object button;
    // kind 9: activity_main (button, indicator, viewPager)
    public final Object indicator;
    public final Object pager;
    // kind 10: report type row (icon, label)
    public final Object icon;
    public final Object label;
    // kind 11: switch row (alertSwitch, title); kind 12: details row (control, title)
    public final Object alertSwitch;
    /**
     * Also set for kind 11, where it is the same view as alertSwitch.
     */
    public final Object control;
    public final Object title;
    // kind 13: geofence row (first text, second text); secondaryView is also the kind 11 switch
    public final Object primaryView;
    public final Object secondaryView;

    /** Layouts with three views besides the root (kinds 7, 8, 9). */
    public DeviceIconBinding(View root, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.root = root;
        this.kind = kind;
        this.primary = root;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        // Kind checks decide each role. For example, kind 8 fills button from secondary, toolbar
        // from tertiary, and recycler and recyclerView from quaternary, while etName, nameInput,
        // indicator and pager stay null.
        this.etName = kind == 7 ? secondary : null;
        this.nameInput = kind == 7 ? secondary : null;
        this.toolbar = (kind == 7 || kind == 8) ? tertiary : null;
        this.recycler = (kind == 7 || kind == 8) ? quaternary : null;
        this.recyclerView = (kind == 7 || kind == 8) ? quaternary : null;
        this.button = (kind == 8 || kind == 9) ? secondary : null;
        this.indicator = kind == 9 ? tertiary : null;
        this.pager = kind == 9 ? quaternary : null;
        // Row roles are never set by this constructor, whatever the kind.
        this.icon = null;
        this.label = null;
        this.alertSwitch = null;
        this.control = null;
        this.title = null;
        this.primaryView = null;
        this.secondaryView = null;
    }

    /** Rows with two views besides the root (kinds 10 to 13). */
    public DeviceIconBinding(View root, Object secondary, Object tertiary, int kind) {
        this.root = root;
        this.kind = kind;
        this.primary = root;
        this.secondary = secondary;
        this.tertiary = tertiary;
        // Rows have no fourth view, and screen roles are never set here.
        this.quaternary = null;
        this.etName = null;
        this.nameInput = null;
        this.toolbar = null;
        this.recycler = null;
        this.recyclerView = null;
        this.button = null;
        this.indicator = null;
        this.pager = null;
        // Example: kind 11 sets alertSwitch, control and secondaryView all to secondary and title
        // to tertiary, while icon, label and primaryView stay null.
        this.icon = kind == 10 ? secondary : null;
        this.label = kind == 10 ? tertiary : null;
        this.alertSwitch = kind == 11 ? secondary : null;
        this.control = (kind == 11 || kind == 12) ? secondary : null;
        this.title = (kind == 11 || kind == 12) ? tertiary : null;
        this.primaryView = kind == 13 ? secondary : null;
        this.secondaryView = kind == 11 ? secondary : kind == 13 ? tertiary : null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
