/*
 * Runs as a Kotlin coroutine body that turns a playback report result into the route on the report
 * map screen. It first rebuilds the activity's items list from the report's playback points,
 * appends the activity's endPosition and draws all of them as one polyline. It then creates an
 * AnimatedCarController on the map and seek bar, observes its state to update the play icon, and
 * wires the play button. Finally it hands the controller a route built from each playback entry's
 * own LatLng. endPosition, the map and the binding must already be set, otherwise a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.timer.AnimatedCarController;
import com.dorbedex.plus.domain.dto.playBackReport.Data;
import com.dorbedex.plus.domain.dto.playBackReport.PlayBackReportResponse;
import com.dorbedex.plus.domain.dto.playBackReport.Playback;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.ReportMapActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.ResultKt;
import app.support.MapUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import databinding.DialogBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackRouteLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportMapActivity activity;
    public final NetworkResult result;
    public PlaybackRouteLoader(ReportMapActivity reportMapActivity , NetworkResult networkResult , Continuation continuation) {
        super(2, continuation);
        this.activity = reportMapActivity;
        this.result = networkResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackRouteLoader(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke starts the body with Unit, because the block takes no input beyond its scope.
        return ((PlaybackRouteLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<Playback> playback;
        Data data;
        // The body has no suspension point, so it runs to completion in a single call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // Clearing first means a repeated result replaces the earlier points instead of appending
        // to them.
        this.activity.items.clear();
        PlayBackReportResponse playBackReportResponse = (PlayBackReportResponse) this.result.data;
        if (playBackReportResponse != null) {
            data = playBackReportResponse.getData();
            if (!(data == null || (playback = data.getPlayback()) == null)) {
                int index = 0;
                for (Playback next : playback) {
                    int nextIndex = index + 1;
                    // This check throws only once the counter has overflowed past
                    // Integer.MAX_VALUE entries.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    double latitude = next.getLatitude();
                    double longitude = next.getLongitude();
                    LatLng point = new LatLng(latitude, longitude);
                    this.activity.items.add(point);
                    index = nextIndex;
                }
            }
        }
        ArrayList<LatLng> arrayList = this.activity.items;
        LatLng latLng = this.activity.endPosition;
        if (latLng != null) {
            // endPosition is appended after the playback points, so three points give a polyline
            // with four vertices that ends at it.
            arrayList.add(latLng);
            GoogleMap googleMap = this.activity.mapController;
            if (googleMap != null) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(this.activity.items);
                polylineOptions.width(8.0f);
                polylineOptions.color(Color.parseColor("#303751"));
                // geodesic draws each segment along the curve of the earth's surface instead of as
                // a straight line on the map projection.
                polylineOptions.geodesic(true);
                googleMap.addPolyline(polylineOptions);
                GoogleMap googleMap2 = this.activity.mapController;
                if (googleMap2 != null) {
                    DialogBinding dialogBinding = this.activity.binding;
                    if (dialogBinding != null) {
                        SeekBar seekBar = (SeekBar) dialogBinding.seekBar;
                        Intrinsics.checkNotNullExpressionValue(seekBar, "seekBar");
                        // The controller is built on the same map as the polyline, takes the seek
                        // bar from the dialog binding and the activity's vehicleType, and replaces
                        // any earlier controller.
                        this.activity.carAnimator = new AnimatedCarController(googleMap2, this.activity, seekBar, this.activity.vehicleType);
                        androidx.lifecycle.LiveData state = this.activity.getCarAnimator().state;
                        if (state != null) {
                            // State changes reach ReportMapCallback action 0, which swaps the play
                            // icon. observe ties this observer to the activity's lifecycle.
                            ReportMapCallback onPlaybackStateChanged = new ReportMapCallback(this.activity, 0);
                            state.observe(this.activity, new LambdaObserver(12, onPlaybackStateChanged));
                        }
                        DialogBinding binding2 = this.activity.binding;
                        if (binding2 != null) {
                            ((LinearLayout) binding2.playButton).setOnClickListener(new ReportMapClickListener(this.activity, 1));
                            PlayBackReportResponse playBackReportResponse2 = (PlayBackReportResponse) this.result.data;
                            // The result data is read again here, and if any level of it is null
                            // the route becomes empty instead of failing.
                            if (playBackReportResponse2 == null || (data = playBackReportResponse2.getData()) == null || (playback = data.getPlayback()) == null) {
                                playback = EmptyList.INSTANCE;
                            }
                            // The playback points are collected into their own list here, and
                            // this list is what the car animator gets as its route.
                            ArrayList<LatLng> route = new ArrayList<>();
                            // Null entries and entries without a LatLng are skipped, so entries A,
                            // null and B give a route of two points.
                            for (Playback playback2 : MapUtils.asIterable(playback)) {
                                if (!(playback2 == null || (latLng = playback2.getLatLng()) == null)) {
                                    route.add(latLng);
                                }
                            }
                            // Unlike the drawn polyline, this route does not include endPosition.
                            this.activity.getCarAnimator().setRoute(route);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("end");
        throw null;
    }
}
