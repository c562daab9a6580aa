/*
 * Runs one step of the replay history screen's response handling against a network result captured
 * at construction, and the index fixed with it picks the branch; invoke always returns Unit.
 * Indices 0 and 2 hide the progress bar and show the result's error message, index 1 draws a
 * playback report, and the default branch draws stoppage points from a separate response. For a
 * playback report the handler resets the map and the activity's point list, builds an
 * AnimatedCarController and stores it on the activity, and wires observers and layout clicks. It
 * then draws the route, start and end flags, overspeed runs and derived stoppage markers before
 * setting the distance label. Every branch reads the activity's binding, and the drawing branches
 * read its map, so these must be set before invoke runs.
 */
package app.ui.handlers;

import app.databinding.ReplayHistoryBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import app.timer.AnimatedCarController;
import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.support.MapUtils;
import app.support.ViewUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.dorbedex.plus.R;
import com.dorbedex.plus.domain.dto.playBackReport.Data;
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse;
import com.dorbedex.plus.domain.dto.playBackReport.Playback;
import com.dorbedex.plus.domain.dto.stoppagePoint.StoppagePointResponse;
import com.dorbedex.plus.domain.model.GeneratePoint;
import com.dorbedex.plus.domain.model.StoppagePoint;
import com.dorbedex.plus.network.ErrorRes;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ReplayResultHandler extends Lambda implements Function0 {
    public final int index;
    public final ReplayHistoryActivity activity;
    /**
     * Every branch reads the result: branch 0 reads its error with no null check on the result,
     * while branch 2 and the default branch accept a null result.
     */
    public final NetworkResult result;

    public ReplayResultHandler(ReplayHistoryActivity replay, NetworkResult result, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.activity = replay;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        ReplayHistoryActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        NetworkResult result = this.result;
        switch (this.index) {
            case 0: {
                ReplayHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progress = (ProgressBar) binding.progress;
                ViewUtils.hide(progress);
                ErrorRes error = result.error;
                // A result without an error object passes a null message to showError.
                ViewUtils.showError(activity, error != null ? error.message : null);
                return unit;
            }
            case 1: {
                ReplayHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progress = (ProgressBar) binding.progress;
                ViewUtils.hide(progress);
                GoogleMap map = activity.mMap;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Clearing the map and the shared items list first keeps markers and points from
                // an earlier replay out of this one.
                map.clear();
                ArrayList items = activity.items;
                items.clear();
                List playbackList = EmptyList.INSTANCE;
                activity.pathPoints = playbackList;
                PlayBackReportResponse response = (PlayBackReportResponse) result.data;
                Data data;
                List playback;
                // If the response, its data or its playback list is missing, the empty list is
                // used, so the rest of the branch runs on zero points.
                if (response == null || (data = response.getData()) == null || (playback = data.getPlayback()) == null) {
                    playback = playbackList;
                }
                // The playback list is turned into an ArrayList through MapUtils and stored as the
                // activity's pathPoints.
                ArrayList list = MapUtils.toArrayList(playback);
                activity.pathPoints = list;
                // Only non-null points with a non-null position reach items, while pathPoints
                // keeps every entry, nulls included, for the speed pass below.
                for (Playback point : (ArrayList<Playback>) list) {
                    if (point != null) {
                        LatLng latLng = point.getLatLng();
                        if (latLng != null) {
                            items.add(latLng);
                        }
                    }
                }
                GoogleMap map1 = activity.mMap;
                if (map1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                ReplayHistoryBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SeekBar seekBar = (SeekBar) binding1.seekBar;
                com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data vehicleData = activity.vehicleData;
                Integer vehicleTypeId;
                int vehicleType;
                // Vehicle type 1 is used when no vehicle is loaded or its type id is null.
                if (vehicleData != null && (vehicleTypeId = vehicleData.getVehicle_type_id()) != null) {
                    vehicleType = vehicleTypeId;
                } else {
                    vehicleType = 1;
                }
                // The controller is stored on the activity as it is built, and its position
                // LiveData, when present, is observed with the activity as lifecycle owner through
                // ReplayUpdateHandler index 1.
                LiveData positionData = (activity.playBackController = new AnimatedCarController(map1, activity, seekBar, vehicleType)).positionData;
                if (positionData != null) {
                    ReplayUpdateHandler handler = new ReplayUpdateHandler(activity, 1);
                    positionData.observe(activity, new LambdaObserver(10, handler));
                }
                AnimatedCarController controller = activity.playBackController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                    throw null;
                }
                // The marker data is handed to ReplayUpdateHandler index 3 once, right away,
                // instead of being observed.
                new ReplayUpdateHandler(activity, 3).invoke(controller.markerData);
                ReplayHistoryBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Layout clicks go to ReplayHistoryClickListener indices 6 and 7, and they are set
                // only after the controller exists.
                ReplayHistoryClickListener onClickListener = new ReplayHistoryClickListener(activity, 6);
                ((LinearLayout) binding2.firstLayout).setOnClickListener(onClickListener);
                ReplayHistoryBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ReplayHistoryClickListener onClickListener1 = new ReplayHistoryClickListener(activity, 7);
                ((LinearLayout) binding3.secondLayout).setOnClickListener(onClickListener1);
                AnimatedCarController controller1 = activity.playBackController;
                if (controller1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                    throw null;
                }
                // The controller gets the filtered positions here, and the route below is drawn
                // from its path field, not from items directly.
                controller1.setPoints(items);
                AnimatedCarController controller2 = activity.playBackController;
                if (controller2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                    throw null;
                }
                // Full route line
                PolylineOptions routeLine = new PolylineOptions();
                ArrayList path = controller2.path;
                routeLine.addAll(path);
                routeLine.width(controller2.lineWidth);
                routeLine.color(Color.parseColor("#303751"));
                GoogleMap carMap = controller2.map;
                // Z-index -4 keeps the full route under the overspeed lines, which use -2.
                carMap.addPolyline(routeLine).setZIndex(-4.0F);
                // A report with no usable coordinates leaves an empty path and stops here, before
                // the flags, bounds, overspeed lines and stoppage markers are drawn.
                if (path.isEmpty()) {
                    return unit;
                }
                // The first and last path points get the start flag and the finish marker, so a
                // one-point path puts both on the same spot.
                double startLatitude = ((LatLng) path.get(0)).latitude;
                double startLongitude = ((LatLng) path.get(0)).longitude;
                LatLng startLatLng = new LatLng(startLatitude, startLongitude);
                double endLatitude = ((LatLng) path.get(path.size() - 1)).latitude;
                double endLongitude = ((LatLng) path.get(path.size() - 1)).longitude;
                LatLng endLatLng = new LatLng(endLatitude, endLongitude);
                MapUtils.addIconMarker(carMap, startLatLng, R.drawable.ic_green_flag);
                MapUtils.addIconMarker(carMap, endLatLng, R.drawable.ic_finish_marker);
                // A fresh bounds builder takes in every path point, and the camera then fits them
                // with 10 pixels of padding.
                controller2.bounds = LatLngBounds.builder();
                int size = CollectionsKt.collectionSizeOrDefault(path, 10);
                ArrayList included = new ArrayList<>(size);
                for (LatLng point : (ArrayList<LatLng>) path) {
                    LatLngBounds.Builder builder = controller2.bounds;
                    builder.include(point);
                    included.add(builder);
                }
                LatLngBounds.Builder bounds = controller2.bounds;
                if (bounds != null) {
                    carMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 10));
                }
                AnimatedCarController controller3 = activity.playBackController;
                if (controller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                    throw null;
                }
                // Red segments where the speed is above the limit
                double speedLimit = activity.speedLimit;
                // Each point's integer speed is turned into text and parsed back as a double, and
                // a null point counts as speed 1.0.
                Iterable pathPoints = activity.pathPoints;
                // segment gathers the positions of consecutive points above the speed limit.
                ArrayList segment = new ArrayList<>();
                for (Playback point : (Iterable<Playback>) pathPoints) {
                    String speedText;
                    Double parsedSpeed;
                    double speed;
                    if (point != null && (speedText = Integer.valueOf(point.getSpeed()).toString()) != null
                            && (parsedSpeed = StringsKt.toDoubleOrNull(speedText)) != null) {
                        speed = parsedSpeed;
                    } else {
                        speed = 1.0;
                    }
                    // A point at or under the limit closes the current run: the run is drawn as a
                    // red geodesic line only if it holds two or more positions, and then it is
                    // emptied. With a limit of 60 and speeds 50, 70, 80, 40, the two middle points
                    // form a line drawn when the 40 arrives; with speeds 50, 70, 40 the single
                    // point is dropped.
                    if (speed <= speedLimit) {
                        if (segment.size() > 1) {
                            PolylineOptions overspeedLine = new PolylineOptions();
                            overspeedLine.addAll(segment);
                            overspeedLine.width(controller3.lineWidth);
                            overspeedLine.color(0xFFFF0000);
                            overspeedLine.geodesic(true);
                            controller3.map.addPolyline(overspeedLine).setZIndex(-2.0F);
                        }
                        segment.clear();
                        continue;
                    }
                    // A point over the limit joins the run only if it has a position.
                    if (point != null) {
                        LatLng latLng = point.getLatLng();
                        if (latLng != null) {
                            segment.add(latLng);
                        }
                    }
                }
                AnimatedCarController controller4 = activity.playBackController;
                if (controller4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animateCar");
                    throw null;
                }
                // playbackList is reused here and still holds the empty list unless the response
                // carries a playback list, so the stoppage pass walks the raw response list, not
                // pathPoints.
                if (response != null) {
                    Data data1 = response.getData();
                    if (data1 != null) {
                        List<Playback> playbackData = data1.getPlayback();
                        if (playbackData != null) {
                            playbackList = playbackData;
                        }
                    }
                }
                ReplayHistoryCallback markerHandler = new ReplayHistoryCallback(activity, 1);
                // A stoppage starts when two consecutive points share a position and ends when the position changes
                ArrayList stoppages = new ArrayList<>();
                // lastIndex starts at -1, so the first stoppage added sits at index 0 and
                // lastIndex always points at the newest one.
                int lastIndex = -1;
                Playback previous = null;
                int stopFlag = 0;
                for (Playback current : (List<Playback>) playbackList) {
                    if (previous != null) {
                        // Latitudes and longitudes are compared as boxed values, so a null current
                        // point never matches and ends any open stoppage.
                        if (Intrinsics.areEqual(previous.getLatitude(),
                                current != null ? Double.valueOf(current.getLatitude()) : null)
                                && Intrinsics.areEqual(previous.getLongitude(),
                                current != null ? Double.valueOf(current.getLongitude()) : null)) {
                            if (stopFlag == 0) {
                                // The start time and location come from the second of the matching
                                // points. For positions A, B, B, B, C at times t1 to t5, the
                                // stoppage starts at t3 and, when C arrives, ends at t4, the time
                                // of the last B.
                                StoppagePoint stoppagePoint = new StoppagePoint();
                                stoppagePoint.setStartTime(current != null ? current.getDevice_datetime() : null);
                                stoppagePoint.setEndTime(null);
                                stoppagePoint.setLocation(current != null ? current.getLatLng() : null);
                                stoppages.add(stoppagePoint);
                                lastIndex++;
                                stopFlag = 1;
                            }
                        } else if (stopFlag != 0) {
                            // A stoppage still open when the list ends keeps a null end time.
                            Object last = stoppages.get(lastIndex);
                            ((StoppagePoint) last).setEndTime(previous.getDevice_datetime());
                            stopFlag = 0;
                        }
                    }
                    // previous takes every point, nulls included, and after a null point the next
                    // comparison is skipped.
                    previous = current;
                }
                int position = 0;
                for (Object item : stoppages) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StoppagePoint stoppagePoint = (StoppagePoint) item;
                    // checkStoppageDiff(1) decides for each stoppage whether it gets a marker, and
                    // the icon is the stop drawable scaled to 40 by 40 pixels.
                    if (stoppagePoint.checkStoppageDiff(1)) {
                        Context context = controller4.context;
                        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.ic_point_stop), 40, 40, false);
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                        LatLng location = stoppagePoint.getLocation();
                        if (location != null) {
                            MarkerOptions options = new MarkerOptions();
                            options.position(location);
                            options.icon(icon);
                            Marker marker = controller4.map.addMarker(options);
                            if (marker != null) {
                                // The marker's tag carries the stoppage info, then
                                // ReplayHistoryCallback index 1 receives the location and the
                                // marker; a null marker skips both steps.
                                marker.setTag(stoppagePoint.getStoppageInfo());
                            }
                            if (marker != null) {
                                markerHandler.invoke(location, marker);
                            }
                        }
                    }
                    position = nextPosition;
                }
                ReplayHistoryBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Data data2;
                Double totalDistance;
                if (response != null && (data2 = response.getData()) != null) {
                    totalDistance = data2.getTotal_distance();
                } else {
                    totalDistance = null;
                }
                // The total distance is read from the response data and formatted into the
                // total-distance string resource.
                String text = activity.getString(R.string.total_distance_travelled_today, String.valueOf(totalDistance));
                binding4.totalDistanceText.setText(text);
                return unit;
            }
            case 2: {
                ErrorRes error;
                String message;
                // Unlike branch 0, this branch also accepts a null result, and it shows the error
                // before hiding the progress bar.
                if (result != null && (error = result.error) != null) {
                    message = error.message;
                } else {
                    message = null;
                }
                ViewUtils.showError(activity, message);
                ReplayHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progress = (ProgressBar) binding.progress;
                ViewUtils.hide(progress);
                return unit;
            }
            default: {
                ReplayHistoryActivity replayActivity = this.activity;
                ReplayHistoryBinding binding = replayActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progress = (ProgressBar) binding.progress;
                ViewUtils.hide(progress);
                if (result != null) {
                    StoppagePointResponse response = (StoppagePointResponse) result.data;
                    // Nothing is drawn unless the response exists and reports success, and the
                    // progress bar is hidden either way.
                    if (response != null && response.getSuccess()) {
                        List<com.dorbedex.plus.domain.dto.stoppagePoint.Data> data = response.getData();
                        // The builder is fresh for each response and takes in every parsed
                        // position, including 0.0 fallbacks.
                        LatLngBounds.Builder builder = LatLngBounds.builder();
                        for (com.dorbedex.plus.domain.dto.stoppagePoint.Data point : data) {
                            // Start coordinates are read through their text form and parsed, and a
                            // value that does not parse becomes 0.0.
                            Double parsedLatitude = StringsKt.toDoubleOrNull(String.valueOf(point.getStart_latitude()));
                            double longitude = 0.0;
                            double latitude = parsedLatitude != null ? parsedLatitude.doubleValue() : 0.0;
                            Double parsedLongitude = StringsKt.toDoubleOrNull(String.valueOf(point.getStart_longitude()));
                            if (parsedLongitude != null) {
                                longitude = parsedLongitude;
                            }
                            LatLng latLng = new LatLng(latitude, longitude);
                            Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(replayActivity.getResources(),
                                    R.drawable.ic_point_stop), 40, 40, false);
                            BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                            String startDatetime = point.getStart_datetime();
                            String endDatetime = point.getEnd_datetime();
                            String parkingDuration = point.getParking_duration();
                            GeneratePoint generatePoint = new GeneratePoint(startDatetime, endDatetime, latLng,
                                    parkingDuration);
                            // The map must be set for every stoppage point, and an unset map
                            // throws on the first one.
                            GoogleMap map = replayActivity.mMap;
                            if (map == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.icon(markerIcon);
                            Marker marker = map.addMarker(options);
                            // Each marker gets its own coroutine in the activity's lifecycle
                            // scope, given the marker, the position and a GeneratePoint built from
                            // the start time, end time and parking duration.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(replayActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new StoppagePointJob(marker, replayActivity, latLng, generatePoint, null));
                            builder.include(latLng);
                            // With exactly one stoppage the camera centres on it at zoom 15. With
                            // two or more, it fits the bounds of all of them with 150 pixels of
                            // padding after the loop. With none, the camera stays where it was.
                            if (data.size() == 1) {
                                GoogleMap map1 = replayActivity.mMap;
                                if (map1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                    throw null;
                                }
                                map1.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                            }
                        }
                        if (data.size() >= 2) {
                            GoogleMap map = replayActivity.mMap;
                            if (map == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }
                            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
