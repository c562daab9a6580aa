/*
 * Each entry pairs a title string resource with an icon drawable. ITEMS exposes all entries as a
 * fixed, read-only list for the menu to render.
 */
package app.data;

import com.dorbedex.plus.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The live-track vehicle menu, in the order the menu lists it. The ordinal is the action that
 * LiveTrackMenuHandler runs for the picked entry (0 device info ... 8 geofence list), so the order
 * must stay in step with it.
 */
public enum DataSource {
    /**
     * Declaration order sets both the ordinal and the menu position. Inserting or moving an entry
     * changes the action that every later entry runs.
     */
    DEVICE_INFO(R.string.device_info, R.drawable.i),
    ENGINE_CUT(R.string.immobiliser, R.drawable.ic_immo_driver),
    SAFE_PARKING(R.string.safe_parking, R.drawable.ic_parking),
    ALERTS(R.string.alerts, R.drawable.ic_notification_bell),
    NEARBY(R.string.nearby, R.drawable.ic_location),
    SHARE_LOCATION(R.string.share_location, R.drawable.ic_share),
    ODOMETER(R.string.update_odometer, R.drawable.ic_navigation),
    SPEED_LIMIT(R.string.update_speed_limit, R.drawable.ic_over_speed),
    GEOFENCE(R.string.geofence_list, R.drawable.add_zone);

    /** The menu's rows, all entries in declaration order. */
    public static final List<DataSource> ITEMS = Collections.unmodifiableList(Arrays.asList(values()));

    public final int titleRes;
    public final int iconRes;

    DataSource(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
