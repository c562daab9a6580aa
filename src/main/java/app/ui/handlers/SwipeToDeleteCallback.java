/*
 * Lets the user delete a row by swiping it, on either the geofence list screen (mode 0) or the
 * share location screen (other modes). Each swipe sends a delete request through the screen's view
 * model, removes the matching entry from the activity's own list, then tells the adapter. The
 * target activity must match the mode, because onSwiped casts it to the concrete screen.
 */
package app.ui.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.plus.domain.dto.geofence.geofenceAll.Data;
import com.dorbedex.plus.ui.activity.GeofenceListActivity;
import com.dorbedex.plus.ui.activity.ShareLocationActivity;

import app.ui.binding.ToolbarBinding;

public final class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

    public SwipeToDeleteCallback(AppCompatActivity activity, int i) {
        mode = i;
        target = activity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder) {
        // Returning false rejects every drag move, so rows can only be swiped.
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // swipe left or right, no dragging
        switch (this.mode) {
            case 0:
                // 3084 follows ItemTouchHelper's flag layout. LEFT (4) | RIGHT (8) = 12 goes in
                // the idle byte, plus 12 << 8 = 3072 in the swipe byte, with 0 in the drag byte.
                // Both modes return the same value.
                return 3084;
            default:
                return 3084;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Object obj = target;
        int i = mode;
        // The holder's adapter position is used directly as an index into the activity's list, so
        // that list and the adapter must stay in the same order.
        int adapterPosition = viewHolder.getAdapterPosition();
        switch (i) {
            case 0:
                int i2 = GeofenceListActivity.INITIAL_STATE;
                GeofenceListActivity geofenceListActivity = (GeofenceListActivity) obj;
                // The delete request uses the id of the row at that position, read before the row
                // is removed from the list.
                geofenceListActivity.getGeofenceViewModel().deleteGeofence(((Data) geofenceListActivity.geofences.get(adapterPosition)).getId());
                // The local removal is skipped for a negative position.
                if (adapterPosition >= 0) {
                    geofenceListActivity.geofences.remove(adapterPosition);
                }
                ToolbarBinding toolbarBinding = geofenceListActivity.binding;
                RecyclerView.Adapter adapter = ((RecyclerView) toolbarBinding.rvList).getAdapter();
                if (adapter != null) {
                    // The row at the swiped position is reported as removed.
                    adapter.notifyItemRemoved(adapterPosition);
                }
                return;
            default:
                ShareLocationActivity shareLocationActivity = (ShareLocationActivity) obj;
                com.dorbedex.plus.domain.dto.share.list.Data userTokenItem = (com.dorbedex.plus.domain.dto.share.list.Data) shareLocationActivity.shareLinks.get(adapterPosition);
                // A null entry skips the delete request but is still removed from the list.
                if (userTokenItem != null) {
                    int id = userTokenItem.getId();
                    shareLocationActivity.getTokenViewModel().deleteLink(id);
                }
                shareLocationActivity.shareLinks.remove(adapterPosition);
                // Unlike the geofence branch, the whole list is redrawn here rather than only the
                // removed row.
                shareLocationActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
    public final int mode;
    public final AppCompatActivity target;
}
