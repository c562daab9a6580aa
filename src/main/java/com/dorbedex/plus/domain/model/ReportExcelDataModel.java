/*
 * Holds fixed lists of report column titles, one list per report kind, in a single shared instance
 * whose getters hand out the same list objects every time. Each list is built once at class load
 * with Kotlin's listOf, and keeps the titles in the order written. The lists differ in length,
 * from three titles in the duration list to eight in the trip and over-speed lists.
 */
package com.dorbedex.plus.domain.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ReportExcelDataModel {

    /**
     * The only instance; the private constructor keeps callers from making others, and every
     * getter returns static data anyway.
     */
    public static final ReportExcelDataModel INSTANCE = new ReportExcelDataModel();

    private static final List<String> stoppageModel = CollectionsKt.listOf(new String[]{"Vehicle Number", "Start Time", "End Time", "Duration", "Address"});

    private static final List<String> tempModel = CollectionsKt.listOf(new String[]{"Time", "Ignition", "Temperature", "Speed", "Address"});

    private static final List<String> distanceModel = CollectionsKt.listOf(new String[]{"Date", "Distance", "Start Address", "End Address"});

    private static final List<String> tripModel = CollectionsKt.listOf(new String[]{"Start Time", "End Time", "Average Speed", "Duration", "Max Speed", "Distance", "Start Address", "End Address"});

    /**
     * Same eight-slot layout as the trip list, with start and end speed in the third and fifth
     * places where the trip list has average and max speed.
     */
    private static final List<String> overSpeedModel = CollectionsKt.listOf(new String[]{"Start Time", "End Time", "Start Speed", "Duration", "End Speed", "Distance", "Start Address", "End Address"});

    private static final List<String> geofenceModel = CollectionsKt.listOf(new String[]{"Vehicle Number", "Geofence Id", "Device Id", "Geofence Name", "Time", "Status", "Address"});

    private static final List<String> acModel = CollectionsKt.listOf(new String[]{"Start Time", "End Time", "Duration", "Distance", "Start Address", "End Address"});

    /**
     * The only list here with no address titles.
     */
    private static final List<String> durationModel = CollectionsKt.listOf(new String[]{"Start Time", "End Time", "Distance"});

    private static final List<String> movementModel = CollectionsKt.listOf(new String[]{"Start Time", "End Time", "Distance", "Start Address", "End Address"});

    private ReportExcelDataModel() {
    }

    public final List<String> getAcModel() {
        return acModel;
    }

    public final List<String> getDistanceModel() {
        return distanceModel;
    }

    public final List<String> getDurationModel() {
        return durationModel;
    }

    public final List<String> getGeofenceModel() {
        return geofenceModel;
    }

    public final List<String> getMovementModel() {
        return movementModel;
    }

    public final List<String> getOverSpeedModel() {
        return overSpeedModel;
    }

    public final List<String> getStoppageModel() {
        return stoppageModel;
    }

    public final List<String> getTempModel() {
        return tempModel;
    }

    public final List<String> getTripModel() {
        return tripModel;
    }

}
