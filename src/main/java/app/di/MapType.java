package app.di;

import com.google.android.gms.maps.GoogleMap;

import java.util.Arrays;
import java.util.List;

/**
 * Map types the user can pick; id is what AppStorageRepo stores, value is the GoogleMap map type.
 */
public enum MapType {
    NORMAL(1, GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(2, GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(3, GoogleMap.MAP_TYPE_TERRAIN),
    HYBRID(4, GoogleMap.MAP_TYPE_HYBRID);

    public static final List<MapType> ENTRIES = Arrays.asList(values());

    public final int id;
    public final int value;

    MapType(int id, int value) {
        this.id = id;
        this.value = value;
    }
}
