/*
 * Six report kinds; the static block builds entries once from values(), keeping declaration order,
 * and getEntries returns that same object.
 */
package com.dorbedex.plus.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportType {
    TRIP,
    DISTANCE,
    STOPPAGE,
    IDLE,
    GEOFENCE,
    OVER;

    ReportType() {
    }

    private static final EnumEntries entries;
    static {
        ReportType[] types = values();
        entries = EnumEntriesKt.enumEntries(types);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

}
