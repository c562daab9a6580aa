/*
 * Pairs each map style offered to the user with a stored id and the GoogleMap constant applied to
 * the map. ENTRIES is built once from values(), in declaration order, which is the sheet's button
 * order. mapTypeId is always copied from value, so the two fields never differ.
 */
package app.di;

import com.google.android.gms.maps.GoogleMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The map styles the map-type sheet offers, in the sheet's button order. id is what
 * AppStorageRepo stores; value is the GoogleMap.MAP_TYPE_* constant the map is set to.
 */
public enum MapType {
    NORMAL(1, GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(2, GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(3, GoogleMap.MAP_TYPE_TERRAIN);

    public static final EnumEntries<MapType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int id;
    public final int value;
    /** The GoogleMap.MAP_TYPE_* constant, as the map-type sheet's observer reads it. */
    public final int mapTypeId;

    MapType(int id, int value) {
        this.id = id;
        this.value = value;
        this.mapTypeId = value;
    }
}
