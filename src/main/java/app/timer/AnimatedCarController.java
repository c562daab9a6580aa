package app.timer;

import app.support.BitmapMarkerUtils;

import app.support.VehicleIcons;

import animation.LatLngInterpolator;

import listeners.AnimationEndListener;

import app.ui.handlers.MarkerAnimationListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Moves a map marker along points. The seek bar position is the index of the current point.
 */
public final class AnimatedCarController {
    public final Activity activity;
    public boolean cameraPending;
    public LatLng currentPosition;
    public long durationMs;
    public Marker marker;
    public Job playbackJob;
    public final GoogleMap map;
    public final SeekBar seekBar;
    public LatLng targetPosition;
    public final int iconRes;
    public final MutableLiveData progress;
    public LatLngBounds.Builder markerDelegate;
    public final float offsetPx;
    public final MutableLiveData state;

    public ValueAnimator animator;
    public int speed;
    public final ArrayList<LatLng> points;

    /**
     * The first call creates the marker and places it without animation. Later calls animate over
     * durationMs from the previous target to latLng.
     */
    public static final  void moveCar(AnimatedCarController player, LatLng latLng) {
        if (player.marker == null) {
            Context requireContext = player.activity;
            Intrinsics.checkNotNullParameter(requireContext, "<this>");
            int resId = VehicleIcons.forIconRes(player.iconRes).getResId();
            Bitmap decodeResource = BitmapFactory.decodeResource(requireContext.getResources(), resId);
            Intrinsics.checkNotNullExpressionValue(decodeResource, "getVehicleIcon(...)");
            Bitmap wrap = BitmapMarkerUtils.getResizedBitmap(decodeResource);
            BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(wrap);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(fromBitmap);
            GoogleMap googleMap = player.map;
            player.marker = googleMap != null ? googleMap.addMarker(markerOptions) : null;
            player.markerData.setValue(player.marker);
        }
        // A null currentPosition means there has been no move yet. The marker jumps, its info
        // window opens, the camera follows and ticking starts, and the method returns before any
        // animation.
        if (player.currentPosition == null) {
            player.targetPosition = latLng;
            player.currentPosition = latLng;
            Marker mapMarker = player.marker;
            if (mapMarker != null) {
                mapMarker.setPosition(latLng);
            }
            Marker mapMarker2 = player.marker;
            if (mapMarker2 != null) {
                mapMarker2.showInfoWindow();
            }
            LatLng targetPosition = player.targetPosition;
            Intrinsics.checkNotNull(targetPosition);
            player.moveCamera(targetPosition);
            player.startTicking();
            return;
        }
        // Each animation starts at the previous target, so consecutive moves chain end to start.
        player.currentPosition = player.targetPosition;
        player.targetPosition = latLng;
        player.start = player.currentPosition;
        player.end = latLng;
        final long duration = player.durationMs;
        // A linear fraction from 0 to 1 over durationMs (1000 ms unless changed) drives the update
        // listener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setDuration(duration);
        valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        player.animator = valueAnimatorOfFloat;
        LatLngInterpolator latLngInterpolator = new LatLngInterpolator.Linear();
        valueAnimatorOfFloat.addUpdateListener(new MarkerAnimationListener(player, latLngInterpolator, 1));
        Animator animator = player.animator;
        if (animator != null) {
            animator.addListener(new AnimationEndListener(3, player));
        }
        ValueAnimator valueAnimator = player.animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    public final void moveCamera(LatLng latLng) {
        GoogleMap map = this.map;
        // While cameraPending is set, only the first call snaps the camera: zoom 18, tilt 0,
        // bearing 0. Later calls keep the current zoom.
        if (this.cameraPending) {
            this.cameraPending = false;
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18.0f, 0.0f, 0.0f)));
            return;
        }
        // The camera stays put while the point is still on screen, so it does not follow every
        // step.
        if (map.getProjection().getVisibleRegion().latLngBounds.contains(latLng)) {
            return;
        }
        CameraPosition cameraPosition = map.getCameraPosition();
        float zoom = cameraPosition.zoom;
        CameraPosition cameraPosition2 = new CameraPosition(latLng, zoom, 0.0f, 0.0f);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition2);
        map.moveCamera(cameraUpdate);
    }

    /**
     * Launches a single ProgressTicker run.
     */
    public final void startTicking() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressTicker(this, null));
    }

    /**
     * Starts paused at progress 0, with speed 2 and 1000 ms per step. The seek bar listener is
     * registered last, once every field it reads has been set.
     */
    public AnimatedCarController(GoogleMap map, Activity activity, SeekBar seekBar, int imageId) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.map = map;
        this.activity = activity;
        this.seekBar = seekBar;
        this.iconRes = imageId;
        this.speed = 2;
        this.durationMs = 1000L;
        this.points = new ArrayList<>();
        PlaybackState state = PlaybackState.PAUSE;
        MutableLiveData mutableLiveData = new MutableLiveData(state);
        this.state = mutableLiveData;
        this.progress = new MutableLiveData(0);
        this.positionData = this.progress;
        this.path = this.points;
        this.progressBar = seekBar;
        this.context = activity;
        this.offsetPx = 10.0f;
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final void launchTicker() {
        // Any earlier job is cancelled first, so at most one PauseAfterDelay job started here is
        // running.
        Job job = this.playbackJob;
        if (job != null) {
            job.cancel(null);
        }

        this.playbackJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PauseAfterDelayKt.pauseAfterDelay(this, continuation));
    }

    /**
     * Replaces the route. Null points are dropped, and so is any point that shares its latitude or
     * its longitude with the point before it in data.
     */
    public final void setRoute(List<LatLng> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList<LatLng> points = this.points;
        points.clear();

        List<LatLng> collection = new ArrayList<>();
        int p = 0;
        LatLng previous = null;

        for (LatLng latLng : data) {
            // p goes negative only if the count passes the int range.
            if (p < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // keep the first point and every point whose latitude and longitude both differ from the previous one
            if (previous == null || !Intrinsics.areEqual(previous.latitude, latLng != null ? Double.valueOf(latLng.latitude) : null)
                    && !Intrinsics.areEqual(previous.longitude, latLng != null ? Double.valueOf(latLng.longitude) : null)) {
                collection.add(latLng);
            }

            // Dropped points also become previous, so (1,1),(1,2),(2,3) keeps (1,1) and (2,3). A
            // null entry makes the next point kept unconditionally.
            previous = latLng;
            ++p;
        }

        for (LatLng latLng : collection) {
            if (latLng != null) {
                points.add(latLng);
            }
        }

        // Every seek bar position is then a valid index into points; 5 points give 0..4.
        this.seekBar.setMax(points.size() - 1);
    }

    // ---- Members the replay and report-map screens call ----

    /** Same as the constructor; the Kotlin named-argument form (ui/activity/ReplayControllers.kt) calls it. */
    public static AnimatedCarController create(GoogleMap map, Activity activity, SeekBar seekBar, int imageId) {
        return new AnimatedCarController(map, activity, seekBar, imageId);
    }

    /** The seek bar position (index into points) as it changes; the same LiveData as progress. */
    public final MutableLiveData positionData;
    /** How many route points the current step duration was chosen for. */
    public int vertexCount;
    /** Total time of the replayed range, as the server sent it. */
    public String totalTime;
    /** Start times of the stops in the replayed range. */
    public final ArrayList<String> stoppageList = new ArrayList<>();
    /** Speed above which the route counts as overspeed. */
    public double speedLimit;
    /** Start and end of the range the last playback was started for. */
    public String startTime;
    public String endTime;
    /** Set when playback is (re)started by the play button. */
    public boolean playing;
    private kotlin.jvm.functions.Function1<? super PlaybackState, kotlin.Unit> onStateChanged;

    /** Length of one step in ms (same value as durationMs). */
    public final long getDurationMillis() {
        return this.durationMs;
    }

    public final void setDurationMillis(long durationMillis) {
        this.durationMs = durationMillis;
    }

    public final void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public final void setStoppageList(List<String> stops) {
        this.stoppageList.clear();
        this.stoppageList.addAll(stops);
    }

    public final void setSpeedLimit(double speedLimit) {
        this.speedLimit = speedLimit;
    }

    public final kotlin.jvm.functions.Function1<? super PlaybackState, kotlin.Unit> getOnStateChanged() {
        return this.onStateChanged;
    }

    /** The callback is called with every later state change (and the current state at once). */
    public final void setOnStateChanged(kotlin.jvm.functions.Function1<? super PlaybackState, kotlin.Unit> onStateChanged) {
        boolean first = this.onStateChanged == null;
        this.onStateChanged = onStateChanged;
        if (first) {
            this.state.observeForever(value -> {
                kotlin.jvm.functions.Function1<? super PlaybackState, kotlin.Unit> callback = this.onStateChanged;
                if (callback != null) {
                    callback.invoke((PlaybackState) value);
                }
            });
        }
    }

    /** Replaces the route with the given points (same rules as setRoute). */
    public final void setPoints(List<LatLng> points) {
        setRoute(points);
    }

    /**
     * Starts playing the loaded route for the range start..end once the stoppage request has
     * succeeded; loading and failed results leave the player as it is.
     */
    public final void startPlayBack(com.dorbedex.plus.network.NetworkResult<?> result, String start, String end) {
        this.startTime = start;
        this.endTime = end;
        if (!(result instanceof com.dorbedex.plus.network.NetworkResult.Success) || this.points.isEmpty()) {
            return;
        }
        this.playing = true;
        this.state.setValue(PlaybackState.PLAYING);
        moveCar(this, this.points.get(Math.max(0, Math.min(this.seekBar.getProgress(), this.points.size() - 1))));
        startTicking();
    }

    /** The seek bar under its report-map name. */
    public final SeekBar progressBar;
    /** The route points (the same list as points). */
    public final ArrayList<LatLng> path;
    /** The activity as a Context, for markers and resources. */
    public final Context context;
    /** The car marker once it has been created. */
    public final MutableLiveData markerData = new MutableLiveData();
    /** Width of the route lines drawn for this replay. */
    public float lineWidth = 8.0f;
    /** Bounds of the drawn route, built by the replay screen. */
    public LatLngBounds.Builder bounds;
    /** Position in the speed list of the speed dialog (2x … 0.25x); 2 is 1x, the speed a replay starts at. */
    public int speedIndex = 2;
    /** Set when the play button resumes a paused replay. */
    public boolean resumed;
    /** Start and end of the step being animated. */
    public LatLng start;
    public LatLng end;

    /** Records the position the marker was just drawn at and keeps the camera on it. */
    public final void updatePosition(LatLng position) {
        this.currentPosition = position;
        moveCamera(position);
    }

    public final void pause() {
        pausePlayback();
    }

    public final void resume() {
        resumePlayback();
    }

    /** Pauses: the ticker stops advancing while the state is not PLAYING. */
    public final void pausePlayback() {
        this.playing = false;
        this.state.setValue(PlaybackState.PAUSE);
    }

    /** Resumes ticking from the current seek bar position. */
    public final void resumePlayback() {
        this.playing = true;
        this.state.setValue(PlaybackState.PLAYING);
        startTicking();
    }
}
