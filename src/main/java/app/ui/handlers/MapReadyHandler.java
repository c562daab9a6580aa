/*
 * Map-ready callback shared by three map screens: the screen code chooses the activity the host is
 * cast to and how the GoogleMap is filled. Every branch first stores the map on the activity's
 * mapController, which later listeners and helpers read back. The report screen turns a trip or an
 * overspeed record into start and end positions, fills an info panel and places two icon markers.
 * It then defers camera fitting to a map-loaded task and requests playback, whose LiveData it
 * observes. The stoppage and trip screens set up the toolbar, add tagged markers and move the
 * camera to the markers they placed.
 */
package app.ui.handlers;

import com.google.android.gms.maps.CameraUpdateFactory;
import app.support.DateFormatter;
import app.support.MapUtils;
import app.support.ViewUtils;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import maps.MapClickListener;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import app.dispatch.ActivityActionListener;
import shared.MapLoadTask;
import app.ui.binding.ToolbarBinding;
import databinding.DialogBinding;
import databinding.ReportInfoBinding;
import databinding.StoppageMapBinding;
import app.di.DateFormat2;
import androidx.appcompat.app.AppCompatActivity;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.dorbedex.plus.domain.dto.playBackReport.PlayBackRequest;
import com.dorbedex.plus.domain.dto.report.keyOnKeyOff.Data;
import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.dorbedex.plus.ui.activity.StoppageReportMapActivity;
import com.dorbedex.plus.ui.activity.TripMapActivity;
import com.dorbedex.plus.ui.viewmodels.MainViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class MapReadyHandler implements OnMapReadyCallback {
    /**
     * 0 selects the report screen, 1 the stoppage screen, and any other value the trip screen. It
     * must agree with the activity's runtime class, or the cast in onMapReady throws
     * ClassCastException.
     */
    public final int screen;
    public final AppCompatActivity activity;

    /**
     * Performs no check that screen matches the activity type; the typed constructors below are
     * the ones that pair a code with the right class.
     */
    public MapReadyHandler(AppCompatActivity activity, int screen) {
        this.screen = screen;
        this.activity = activity;
    }

    /** The report map screen (code 0). */
    public MapReadyHandler(com.dorbedex.plus.ui.activity.ReportMapActivity activity) {
        this(activity, 0);
    }

    /** The stoppage map screen (code 1). */
    public MapReadyHandler(com.dorbedex.plus.ui.activity.StoppageReportMapActivity activity) {
        this(activity, 1);
    }

    /** The trip map screen (code 2). */
    public MapReadyHandler(com.dorbedex.plus.ui.activity.TripMapActivity activity) {
        this(activity, 2);
    }

    /**
     * Every branch assigns the map to activity.mapController before anything else, because all
     * later steps, and the listeners registered here, read the map from that field rather than
     * from the parameter.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        // Used as the toolbar title on the stoppage and trip screens when activity.number is null.
        String unknown = "Unknown";
        AppCompatActivity host = activity;
        switch (screen) {
            case 0: {
                int defaultValue = ReportMapActivity.DEFAULT_VALUE;
                ReportMapActivity activity = (ReportMapActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.mapController = map;
                MapUtils.initialize(map);
                GoogleMap controller = activity.mapController;
                // Each of these null checks on a late-initialised field throws
                // UninitializedPropertyAccessException carrying the quoted property name if the
                // field is still null.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                controller.setOnMapClickListener(new MapClickListener(activity));
                Data trip = activity.trip;
                // The trip takes precedence: when a key-on/key-off trip is set, its data fills the
                // panel and positions. Only when it is null is overspeedReport used.
                if (trip != null) {
                    Double start_latitude = trip.getStart_latitude();
                    // Start and end coordinates are required. A null value makes checkNotNull
                    // throw NullPointerException before any view is changed, so startPosition and
                    // endPosition are always set once this branch finishes.
                    Intrinsics.checkNotNull(start_latitude);
                    double doubleValue = start_latitude.doubleValue();
                    Data trip1 = activity.trip;
                    Double start_longitude;
                    if (trip1 != null) {
                        start_longitude = trip1.getStart_longitude();
                    } else {
                        start_longitude = null;
                    }
                    Intrinsics.checkNotNull(start_longitude);
                    double doubleValue1 = start_longitude.doubleValue();
                    activity.startPosition = new LatLng(doubleValue, doubleValue1);
                    Data trip2 = activity.trip;
                    Double end_latitude;
                    if (trip2 != null) {
                        end_latitude = trip2.getEnd_latitude();
                    } else {
                        end_latitude = null;
                    }
                    Intrinsics.checkNotNull(end_latitude);
                    double doubleValue2 = end_latitude.doubleValue();
                    Data trip3 = activity.trip;
                    Double end_longitude;
                    if (trip3 != null) {
                        end_longitude = trip3.getEnd_longitude();
                    } else {
                        end_longitude = null;
                    }
                    Intrinsics.checkNotNull(end_longitude);
                    double doubleValue3 = end_longitude.doubleValue();
                    activity.endPosition = new LatLng(doubleValue2, doubleValue3);
                    DialogBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The report panel is shown only in the trip branch. The overspeed branch
                    // shows the separate overspeedInfo panel instead, so only one of the two
                    // becomes visible.
                    ReportInfoBinding reportInfo = (ReportInfoBinding) binding.reportInfoBinding;
                    RelativeLayout root = reportInfo.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.show(root);
                    Data trip4 = activity.trip;
                    String start_datetime;
                    String startTimeText;
                    // Times are reformatted with DateFormat2.TIME. A missing date sets the text to
                    // null, which leaves the TextView empty.
                    if (trip4 != null && (start_datetime = trip4.getStart_datetime()) != null) {
                        startTimeText = DateFormatter.format(start_datetime, DateFormat2.TIME);
                    } else {
                        startTimeText = null;
                    }
                    reportInfo.startTime.setText(startTimeText);
                    Data trip5 = activity.trip;
                    String end_datetime;
                    String endTimeText;
                    if (trip5 != null && (end_datetime = trip5.getEnd_datetime()) != null) {
                        endTimeText = DateFormatter.format(end_datetime, DateFormat2.TIME);
                    } else {
                        endTimeText = null;
                    }
                    reportInfo.endTime.setText(endTimeText);
                    MainViewModel model = activity.getMainViewModel();
                    Data trip6 = activity.trip;
                    Double start_latitude1;
                    double doubleValue4;
                    if (trip6 != null && (start_latitude1 = trip6.getStart_latitude()) != null) {
                        doubleValue4 = start_latitude1.doubleValue();
                    } else {
                        doubleValue4 = 0.0;
                    }
                    Data trip7 = activity.trip;
                    Double start_longitude1;
                    double doubleValue5;
                    if (trip7 != null && (start_longitude1 = trip7.getStart_longitude()) != null) {
                        doubleValue5 = start_longitude1.doubleValue();
                    } else {
                        doubleValue5 = 0.0;
                    }
                    // The point and the TextView are passed to getAddressV1 together. The address
                    // text is not written in this method.
                    LatLng startPoint = new LatLng(doubleValue4, doubleValue5);
                    TextView startAddressView = reportInfo.startAddress;
                    Intrinsics.checkNotNullExpressionValue(startAddressView, "tvStartAddress");
                    model.getAddressV1(startPoint, startAddressView);
                    MainViewModel model1 = activity.getMainViewModel();
                    Data trip8 = activity.trip;
                    Double end_latitude1;
                    double doubleValue6;
                    if (trip8 != null && (end_latitude1 = trip8.getEnd_latitude()) != null) {
                        doubleValue6 = end_latitude1.doubleValue();
                    } else {
                        doubleValue6 = 0.0;
                    }
                    Data trip9 = activity.trip;
                    Double end_longitude1;
                    double doubleValue7;
                    if (trip9 != null && (end_longitude1 = trip9.getEnd_longitude()) != null) {
                        doubleValue7 = end_longitude1.doubleValue();
                    } else {
                        doubleValue7 = 0.0;
                    }
                    LatLng endPoint = new LatLng(doubleValue6, doubleValue7);
                    TextView endAddressView = reportInfo.endAddress;
                    Intrinsics.checkNotNullExpressionValue(endAddressView, "tvEndAddress");
                    model1.getAddressV1(endPoint, endAddressView);
                    Data trip10 = activity.trip;
                    Object avg_speed;
                    // A missing statistic is shown as the Double 0.0, that is "0.0". A present
                    // value shows its own toString, so an Integer 40 would appear as "40".
                    if (trip10 == null || (avg_speed = trip10.getAvg_speed()) == null) {
                        avg_speed = 0.0;
                    }
                    String avgSpeedText = avg_speed.toString();
                    reportInfo.avgSpeed.setText(avgSpeedText);
                    Data trip11 = activity.trip;
                    Object duration;
                    if (trip11 == null || (duration = trip11.getDuration()) == null) {
                        duration = 0.0;
                    }
                    String durationText = duration.toString();
                    reportInfo.duration.setText(durationText);
                    Data trip12 = activity.trip;
                    Object max_speed;
                    if (trip12 == null || (max_speed = trip12.getMax_speed()) == null) {
                        max_speed = 0.0;
                    }
                    String maxSpeedText = max_speed.toString();
                    reportInfo.maxSpeed.setText(maxSpeedText);
                    Data trip13 = activity.trip;
                    Object distance;
                    if (trip13 == null || (distance = trip13.getDistance()) == null) {
                        distance = 0.0;
                    }
                    String distanceText = distance.toString();
                    reportInfo.distance.setText(distanceText);
                } else {
                    // If overspeedReport is also null, every getter result here is null and the
                    // first checkNotNull throws. So either trip or overspeedReport must be set,
                    // with coordinates, before the map becomes ready.
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed1 = activity.overspeedReport;
                    Double start_latitude;
                    if (overspeed1 != null) {
                        start_latitude = overspeed1.getStart_latitude();
                    } else {
                        start_latitude = null;
                    }
                    Intrinsics.checkNotNull(start_latitude);
                    double doubleValue = start_latitude.doubleValue();
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed2 = activity.overspeedReport;
                    Double start_longitude;
                    if (overspeed2 != null) {
                        start_longitude = overspeed2.getStart_longitude();
                    } else {
                        start_longitude = null;
                    }
                    Intrinsics.checkNotNull(start_longitude);
                    double doubleValue1 = start_longitude.doubleValue();
                    activity.startPosition = new LatLng(doubleValue, doubleValue1);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed3 = activity.overspeedReport;
                    Double end_latitude;
                    if (overspeed3 != null) {
                        end_latitude = overspeed3.getEnd_latitude();
                    } else {
                        end_latitude = null;
                    }
                    Intrinsics.checkNotNull(end_latitude);
                    double doubleValue2 = end_latitude.doubleValue();
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed4 = activity.overspeedReport;
                    Double end_longitude;
                    if (overspeed4 != null) {
                        end_longitude = overspeed4.getEnd_longitude();
                    } else {
                        end_longitude = null;
                    }
                    Intrinsics.checkNotNull(end_longitude);
                    double doubleValue3 = end_longitude.doubleValue();
                    activity.endPosition = new LatLng(doubleValue2, doubleValue3);
                    DialogBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The overspeed panel reuses the ReportInfoBinding layout with different
                    // meanings. The end address goes into the duration view, start speed into
                    // maxSpeed, time difference into distance, end speed into endAddress and
                    // odometer difference into avgSpeed.
                    ReportInfoBinding overspeedInfo = (ReportInfoBinding) binding.overspeedInfo;
                    RelativeLayout root = overspeedInfo.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewUtils.show(root);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed5 = activity.overspeedReport;
                    String start_device_datetime;
                    String startDeviceText;
                    if (overspeed5 != null && (start_device_datetime = overspeed5.getStart_device_datetime()) != null) {
                        startDeviceText = DateFormatter.format(start_device_datetime, DateFormat2.TIME);
                    } else {
                        startDeviceText = null;
                    }
                    overspeedInfo.startTime.setText(startDeviceText);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed6 = activity.overspeedReport;
                    String end_device_datetime;
                    String endDeviceText;
                    if (overspeed6 != null && (end_device_datetime = overspeed6.getEnd_device_datetime()) != null) {
                        endDeviceText = DateFormatter.format(end_device_datetime, DateFormat2.TIME);
                    } else {
                        endDeviceText = null;
                    }
                    overspeedInfo.endTime.setText(endDeviceText);
                    MainViewModel mainViewModel = activity.getMainViewModel();
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed7 = activity.overspeedReport;
                    Double start_latitude1;
                    double doubleValue4;
                    if (overspeed7 != null && (start_latitude1 = overspeed7.getStart_latitude()) != null) {
                        doubleValue4 = start_latitude1.doubleValue();
                    } else {
                        doubleValue4 = 0.0;
                    }
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed8 = activity.overspeedReport;
                    Double start_longitude1;
                    double doubleValue5;
                    if (overspeed8 != null && (start_longitude1 = overspeed8.getStart_longitude()) != null) {
                        doubleValue5 = start_longitude1.doubleValue();
                    } else {
                        doubleValue5 = 0.0;
                    }
                    LatLng startPoint = new LatLng(doubleValue4, doubleValue5);
                    TextView startAddressView = overspeedInfo.startAddress;
                    Intrinsics.checkNotNullExpressionValue(startAddressView, "tvStartAddress");
                    mainViewModel.getAddressV1(startPoint, startAddressView);
                    MainViewModel mainViewModel1 = activity.getMainViewModel();
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed9 = activity.overspeedReport;
                    Double end_latitude1;
                    double doubleValue6;
                    if (overspeed9 != null && (end_latitude1 = overspeed9.getEnd_latitude()) != null) {
                        doubleValue6 = end_latitude1.doubleValue();
                    } else {
                        doubleValue6 = 0.0;
                    }
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed10 = activity.overspeedReport;
                    Double end_longitude2;
                    double doubleValue7;
                    if (overspeed10 != null && (end_longitude2 = overspeed10.getEnd_longitude()) != null) {
                        doubleValue7 = end_longitude2.doubleValue();
                    } else {
                        doubleValue7 = 0.0;
                    }
                    LatLng endPoint = new LatLng(doubleValue6, doubleValue7);
                    TextView endAddressView = overspeedInfo.duration;
                    // The quoted name only appears in the exception message; the view actually
                    // checked is overspeedInfo.duration.
                    Intrinsics.checkNotNullExpressionValue(endAddressView, "tvEndAddress");
                    mainViewModel1.getAddressV1(endPoint, endAddressView);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed11 = activity.overspeedReport;
                    Number start_speed;
                    if (overspeed11 == null || (start_speed = overspeed11.getStart_speed()) == null) {
                        start_speed = 0.0;
                    }
                    String startSpeedText = start_speed.toString();
                    overspeedInfo.maxSpeed.setText(startSpeedText);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed12 = activity.overspeedReport;
                    Object time_difference;
                    if (overspeed12 == null || (time_difference = overspeed12.getTime_difference()) == null) {
                        time_difference = 0.0;
                    }
                    String timeDifferenceText = time_difference.toString();
                    overspeedInfo.distance.setText(timeDifferenceText);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed13 = activity.overspeedReport;
                    Integer end_speed;
                    double odometerValue;
                    Number endSpeedValue;
                    // A present end speed is shown as its Integer text, for example 55 gives "55".
                    // An absent one falls back to the Double 0.0, shown as "0.0". In both paths
                    // odometerValue starts at 0.0 and is replaced below only when a difference
                    // exists.
                    if (overspeed13 != null && (end_speed = overspeed13.getEnd_speed()) != null) {
                        endSpeedValue = end_speed;
                        odometerValue = 0.0;
                    } else {
                        endSpeedValue = odometerValue = 0.0;
                    }
                    String endSpeedText = endSpeedValue.toString();
                    overspeedInfo.endAddress.setText(endSpeedText);
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed14 = activity.overspeedReport;
                    if (overspeed14 != null) {
                        Double odometer_difference = overspeed14.getOdometer_difference();
                        if (odometer_difference != null) {
                            odometerValue = odometer_difference.doubleValue();
                        }
                    }
                    // String.valueOf on a double always prints a decimal part, so an odometer
                    // difference of 12 appears as "12.0".
                    String odometerText = String.valueOf(odometerValue);
                    overspeedInfo.avgSpeed.setText(odometerText);
                }
                GoogleMap controller2 = activity.mapController;
                if (controller2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                LatLng startLatLng = activity.startPosition;
                if (startLatLng == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("start");
                    throw null;
                }
                // Start and end markers use two different drawable resource ids. Both positions
                // are guaranteed non-null by the required-coordinate checks above, whichever data
                // branch ran.
                MapUtils.addMarkerIcon(controller2, startLatLng, 2131165842);
                GoogleMap controller3 = activity.mapController;
                if (controller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                LatLng endLatLng = activity.endPosition;
                if (endLatLng == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("end");
                    throw null;
                }
                MapUtils.addMarkerIcon(controller3, endLatLng, 2131165432);
                // The bounds span the start and end points. Fitting the camera is handed to
                // MapLoadTask, which runs as the map-loaded callback, so it happens only once the
                // map has finished loading.
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                LatLng startLatLng1 = activity.startPosition;
                if (startLatLng1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("start");
                    throw null;
                }
                boundsBuilder.include(startLatLng1);
                LatLng endLatLng1 = activity.endPosition;
                if (endLatLng1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("end");
                    throw null;
                }
                boundsBuilder.include(endLatLng1);
                GoogleMap googleMapWrapper = activity.mapController;
                if (googleMapWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                MapLoadTask loadTask = new MapLoadTask(4, activity, boundsBuilder);
                googleMapWrapper.setOnMapLoadedCallback(loadTask);
                // When vehicleId is set, both requests are built. A missing date becomes an empty
                // string. A null vehicleId yields no request, and no playback is asked for.
                String vehicleId = activity.vehicleId;
                String endDateTime = "";
                PlayBackRequest request;
                if (vehicleId != null) {
                    Data trip14 = activity.trip;
                    String start_datetime2;
                    if (trip14 == null || (start_datetime2 = trip14.getStart_datetime()) == null) {
                        start_datetime2 = "";
                    }
                    Data trip15 = activity.trip;
                    String end_datetime2;
                    if (trip15 == null || (end_datetime2 = trip15.getEnd_datetime()) == null) {
                        end_datetime2 = "";
                    }
                    // The end date is passed before the start date. A trip starting at "A" and
                    // ending at "B" gives (vehicleId, "B", "A"), and the overspeed request follows
                    // the same order.
                    request = new PlayBackRequest(vehicleId, end_datetime2, start_datetime2);
                } else {
                    request = null;
                }

                String vehicleId1 = activity.vehicleId;
                PlayBackRequest overspeedRequest;
                if (vehicleId1 != null) {
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed2 = activity.overspeedReport;
                    String start_device_datetime2;
                    if (overspeed2 == null || (start_device_datetime2 = overspeed2.getStart_device_datetime()) == null) {
                        start_device_datetime2 = "";
                    }
                    com.dorbedex.plus.domain.dto.report.overspeed.Data overspeed3 = activity.overspeedReport;
                    if (overspeed3 != null) {
                        String end_device_datetime2 = overspeed3.getEnd_device_datetime();
                        if (end_device_datetime2 != null) {
                            endDateTime = end_device_datetime2;
                        }
                    }
                    overspeedRequest = new PlayBackRequest(vehicleId1, endDateTime, start_device_datetime2);
                } else {
                    overspeedRequest = null;
                }

                // Only one request is sent. The trip request goes out when a trip exists; the
                // overspeed request is considered only when trip is null. This matches the
                // precedence used for the panel.
                if (activity.trip != null) {
                    if (request != null) {
                        activity.getMainViewModel().getPlayBack(request);
                    }
                } else if (overspeedRequest != null) {
                    activity.getMainViewModel().getPlayBack(overspeedRequest);
                }

                // The observer is registered even when no request was sent. The activity is its
                // lifecycle owner, so updates reach ReportMapCallback only while the activity is
                // active, and the observer is removed when it is destroyed.
                LiveData livePlayBack = activity.getMainViewModel().getPlayBackReportResponse();
                ReportMapCallback callback = new ReportMapCallback(activity, 1);
                livePlayBack.observe(activity, new LambdaObserver(12, callback));

                return;
            }
            case 1: {
                int defaultValue = StoppageReportMapActivity.DEFAULT_VALUE;
                StoppageReportMapActivity activity = (StoppageReportMapActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.mapController = map;
                StoppageMapBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The toolbar back button is wired to the activity, and the title shows the
                // vehicle number or "Unknown".
                ToolbarBinding toolbar = binding.toolbar;
                ImageView backButton = (ImageView) toolbar.backButton;
                Intrinsics.checkNotNullExpressionValue(backButton, "imgBack");
                ViewUtils.setupBack(backButton, activity);
                String numberText = activity.number;
                String title = numberText != null ? numberText : unknown;
                ((TextView) toolbar.titleText).setText(title);
                Collection stoppages = activity.stoppages;
                // The detail panel is bound to the first stoppage only when the list is non-empty.
                // An empty or null list leaves the panel unbound.
                if (stoppages != null && !stoppages.isEmpty()) {
                    List stoppageList = activity.stoppages;
                    activity.bindStoppage(stoppageList != null
                            ? (com.dorbedex.plus.domain.dto.report.parkingReports.Data) stoppageList.get(0)
                            : null);
                }
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                Iterable stoppageItems = activity.stoppages;
                if (stoppageItems != null) {
                    // Each stoppage gets a marker at its start coordinates. A null entry or a null
                    // coordinate becomes 0.0, so such a stoppage is placed at 0,0 and still widens
                    // the bounds. The marker's tag holds the stoppage for the click listener.
                    for (com.dorbedex.plus.domain.dto.report.parkingReports.Data data : (Iterable<com.dorbedex.plus.domain.dto.report.parkingReports.Data>) stoppageItems) {
                        Double start_latitude;
                        double doubleValue;
                        if (data != null && (start_latitude = data.getStart_latitude()) != null) {
                            doubleValue = start_latitude.doubleValue();
                        } else {
                            doubleValue = 0.0;
                        }
                        Double start_longitude;
                        double doubleValue1;
                        if (data != null && (start_longitude = data.getStart_longitude()) != null) {
                            doubleValue1 = start_longitude.doubleValue();
                        } else {
                            doubleValue1 = 0.0;
                        }
                        LatLng knownPosition = new LatLng(doubleValue, doubleValue1);
                        GoogleMap googleMap = activity.mapController;
                        if (googleMap == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        MarkerOptions options = new MarkerOptions();
                        options.position(knownPosition);
                        Marker marker = googleMap.addMarker(options);
                        if (marker != null) {
                            marker.setTag(data);
                        }
                        boundsBuilder.include(knownPosition);
                        GoogleMap googleMap1 = activity.mapController;
                        if (googleMap1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        // The marker click listener is set again on every pass. Each pass sets the
                        // same kind of listener, so the one set last is the one in effect.
                        googleMap1.setOnMarkerClickListener(new ActivityActionListener(13, activity));
                        List listInLoop = activity.stoppages;
                        Intrinsics.checkNotNull(listInLoop);
                        // With exactly one stoppage, the camera zooms straight to level 15 on it,
                        // and the bounds path below is skipped.
                        if (listInLoop.size() == 1) {
                            GoogleMap googleMap2 = activity.mapController;
                            if (googleMap2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }
                            googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(knownPosition, 15.0F));
                        }
                    }
                }
                Integer num;
                List stoppageList2 = activity.stoppages;
                if (stoppageList2 != null) {
                    num = Integer.valueOf(stoppageList2.size());
                } else {
                    num = null;
                }
                // A null stoppages list skips the loop, but num is then null and checkNotNull
                // throws NullPointerException here.
                Intrinsics.checkNotNull(num);
                // Two or more stoppages fit the camera to all markers with 150 pixels of padding.
                // The move waits for the map-loaded callback, and boundsBuilder is built only when
                // that callback runs. An empty list moves the camera nowhere.
                if (num >= 2) {
                    GoogleMap googleMap = activity.mapController;
                    if (googleMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    googleMap.setOnMapLoadedCallback(() ->
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150)));
                }

                return;
            }
            default: {
                int defaultValue = TripMapActivity.DEFAULT_VALUE;
                TripMapActivity activity = (TripMapActivity) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.mapController = map;
                // Same toolbar setup as the stoppage screen. The single trip is bound to the
                // panel, then gets one marker and an immediate zoom.
                StoppageMapBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ToolbarBinding toolbar = binding.toolbar;
                ImageView backButton = (ImageView) toolbar.backButton;
                Intrinsics.checkNotNullExpressionValue(backButton, "imgBack");
                ViewUtils.setupBack(backButton, activity);
                String numberText = activity.number;
                String title = numberText != null ? numberText : unknown;
                ((TextView) toolbar.titleText).setText(title);
                com.dorbedex.plus.domain.dto.report.parkingReports.Data trip = activity.trip;
                if (trip != null) {
                    activity.bindTrip(trip);
                }
                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                com.dorbedex.plus.domain.dto.report.parkingReports.Data tripData = activity.trip;
                if (tripData != null) {
                    Double start_latitude = tripData.getStart_latitude();
                    // Missing coordinates fall back to 0.0, which puts the marker at 0,0 rather
                    // than failing.
                    double latitude = start_latitude != null ? start_latitude.doubleValue() : 0.0;
                    Double start_longitude = tripData.getStart_longitude();
                    double longitude = start_longitude != null ? start_longitude.doubleValue() : 0.0;
                    LatLng knownPosition = new LatLng(latitude, longitude);
                    GoogleMap googleMap3 = activity.mapController;
                    if (googleMap3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    MarkerOptions options = new MarkerOptions();
                    options.position(knownPosition);
                    Marker marker = googleMap3.addMarker(options);
                    if (marker != null) {
                        marker.setTag(tripData);
                    }

                    boundsBuilder.include(knownPosition);
                    GoogleMap googleMap4 = activity.mapController;
                    if (googleMap4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    // The same listener type as on the stoppage screen, built with code 14 instead
                    // of 13. It receives the trip stored as the marker's tag.
                    googleMap4.setOnMarkerClickListener(new ActivityActionListener(14, activity));

                    GoogleMap googleMap5 = activity.mapController;
                    if (googleMap5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    // The camera moves at once to zoom level 15 on the single marker, without
                    // waiting for the map to load. When trip is null, no marker is added and the
                    // camera is left where it is.
                    googleMap5.moveCamera(CameraUpdateFactory.newLatLngZoom(knownPosition, 15.0F));
                }
                return;
            }
        }
    }
}
