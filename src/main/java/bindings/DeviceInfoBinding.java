/*
 * Holds the three parts of the device info screen: the LinearLayout root, the nested toolbar
 * binding and the RecyclerView. It does no lookups of its own.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ToolbarBinding;

/** Binding of the device info screen (R.layout.activity_device_info), built by the screen after its view checks. */
public final class DeviceInfoBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The toolbar is itself a binding, so its views are reached through this object.
     */
    public final ToolbarBinding toolbar;
    public final RecyclerView recycler;

    public DeviceInfoBinding(LinearLayout root, ToolbarBinding toolbar, RecyclerView recycler) {
        this.root = root;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
