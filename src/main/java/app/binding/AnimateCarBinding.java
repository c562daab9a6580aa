/*
 * Every shape goes through one private constructor. It stores the views as primary through
 * quinary, then derives each role field by testing kind: a role field is set only when the kind
 * matches and is null otherwise. The speed dialog passes kind 0, so it sets none of the kind 3 to
 * 5 fields and is the only shape that supplies the speed array. Kind 6 sets no role fields and is
 * read through primary through quaternary.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Merged binding: one class for several layouts, told apart by the trailing kind the callers pass
 * (3 change password, 4 device expiry, 5 key/value row, 6 dashboard card) and for the playback speed
 * dialog built with eight views. The views are kept in order as primary..quinary; the role names the
 * callers read are set from the same views for the kind that has them.
 */
public final class AnimateCarBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    // kind 3: activity_change_password (button, layoutConfirm, toolbar, layoutNew, layoutOld)
    public final Object button;
    public final Object confirmPasswordInput;
    public final Object newPasswordInput;
    public final Object oldPasswordInput;
    // kind 3: the same three text input layouts under the screen's names
    public final Object layoutConfirm;
    public final Object layoutNew;
    public final Object layoutOld;
    // kinds 3 and 4: the toolbar include
    public final Object toolbar;
    // kind 4: activity_device_expiry (etSearch, loader, toolbar, recycler, swipe refresh)
    public final Object editText;
    public final Object loader;
    public final Object recyclerView;
    public final Object swipeRefreshLayout;
    // kind 5: key/value row (btnCar, btnForward, tvKey, tvValue)
    public final Object btnCar;
    public final Object btnForward;
    public final Object tvKey;
    public final Object tvValue;
    // playback speed dialog
    public final Object closeButton;
    public final Object applyButton;
    public final Object speedGroup;
    public final Object radioSpeed0_25x;
    public final Object radioSpeed0_5x;
    public final Object radioSpeed1x;
    public final Object radioSpeed1_5x;
    public final Object radioSpeed2x;

    private AnimateCarBinding(View root, int kind, Object primary, Object secondary, Object tertiary,
            Object quaternary, Object quinary, Object[] speed) {
        this.root = root;
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        // Kind 3 order: primary is the button, secondary the confirm layout, tertiary the toolbar,
        // quaternary the new layout and quinary the old layout.
        this.button = kind == 3 ? primary : null;
        this.confirmPasswordInput = kind == 3 ? secondary : null;
        this.newPasswordInput = kind == 3 ? quaternary : null;
        this.oldPasswordInput = kind == 3 ? quinary : null;
        // The layout names refer to the same objects as the password input fields, not to separate
        // views.
        this.layoutConfirm = this.confirmPasswordInput;
        this.layoutNew = this.newPasswordInput;
        this.layoutOld = this.oldPasswordInput;
        // Tertiary is the toolbar for both kind 3 and kind 4; for kind 5 the same slot becomes
        // tvKey.
        this.toolbar = (kind == 3 || kind == 4) ? tertiary : null;
        // Kind 4 order: primary is the search field, secondary the loader, quaternary the list and
        // quinary the swipe refresh layout.
        this.editText = kind == 4 ? primary : null;
        this.loader = kind == 4 ? secondary : null;
        this.recyclerView = kind == 4 ? quaternary : null;
        this.swipeRefreshLayout = kind == 4 ? quinary : null;
        // Kind 5 uses no quinary view. Example: ReportAdapter's geofence rows pass the icon, end
        // icon, title and subtitle, which land in btnCar, btnForward, tvKey and tvValue.
        this.btnCar = kind == 5 ? primary : null;
        this.btnForward = kind == 5 ? secondary : null;
        this.tvKey = kind == 5 ? tertiary : null;
        this.tvValue = kind == 5 ? quaternary : null;
        // speed is null for every kind constructor, so all speed fields are null outside the
        // dialog. When present, it must hold eight entries in the order shown.
        this.closeButton = speed != null ? speed[0] : null;
        this.applyButton = speed != null ? speed[1] : null;
        this.speedGroup = speed != null ? speed[2] : null;
        this.radioSpeed0_25x = speed != null ? speed[3] : null;
        this.radioSpeed0_5x = speed != null ? speed[4] : null;
        this.radioSpeed1x = speed != null ? speed[5] : null;
        this.radioSpeed1_5x = speed != null ? speed[6] : null;
        this.radioSpeed2x = speed != null ? speed[7] : null;
    }

    /** Layouts with five views (kinds 3 and 4). */
    public AnimateCarBinding(View root, Object primary, Object secondary, Object tertiary, Object quaternary,
            Object quinary, int kind) {
        this(root, kind, primary, secondary, tertiary, quaternary, quinary, null);
    }

    /** Layouts with four views (kinds 5 and 6). */
    public AnimateCarBinding(View root, Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        // Quinary stays null for layouts with four views.
        this(root, kind, primary, secondary, tertiary, quaternary, null, null);
    }

    /**
     * Playback speed dialog (dialog_playback_speed): btnClose, speedOption4 (0.5x), speedGroup,
     * speedOption3 (1x), btnApply, speedOption2 (1.5x), speedOption5 (0.25x), speedOption1 (2x).
     */
    public AnimateCarBinding(View root, Object closeButton, Object speed0_5x, Object speedGroup, Object speed1x,
            Object applyButton, Object speed1_5x, Object speed0_25x, Object speed2x) {
        // The views are stored twice. primary through quinary take them in the layout's order, and
        // the array re-sorts them by speed, slowest first, from index 3 at 0.25x to index 7 at 2x.
        this(root, 0, closeButton, speed0_5x, speedGroup, speed1x, applyButton,
                new Object[] {closeButton, applyButton, speedGroup, speed0_25x, speed0_5x, speed1x, speed1_5x, speed2x});
    }

    @Override
    public View getRoot() {
        return root;
    }
}
