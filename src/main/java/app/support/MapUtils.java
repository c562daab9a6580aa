/*
 * Helpers for a GoogleMap screen. They set the zoom range and UI controls, and build a vehicle
 * marker by drawing an inflated layout into a bitmap; that layout holds a rotated vehicle icon and
 * an optional name bubble. Other helpers add plain resource-icon markers, animate zoom, launch
 * navigation and thin out a playback list. The methods at the end only forward to these under
 * other names, so both names of each pair run the same code.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.icons.IconSet;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.playBackReport.Playback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.List;

public abstract class MapUtils {
    /**
     * Five settings in fixed order: zoom limited to 3.0..18.0, then compass off, rotate gestures
     * off and zoom buttons on.
     */
    /** Same as {@link #applyZoomLimits}. */
    public static final void setup(GoogleMap googleMapWrapper) {
        applyZoomLimits(googleMapWrapper);
    }

    public static final void applyZoomLimits(GoogleMap googleMapWrapper) {
        // Zoom preferences bound the camera, so the zoomIn and zoomOut helpers below stay within
        // 3.0 to 18.0.
        googleMapWrapper.setMinZoomPreference(3.0f);
        googleMapWrapper.setMaxZoomPreference(18.0f);
        googleMapWrapper.getUiSettings().setCompassEnabled(false);
        googleMapWrapper.getUiSettings().setRotateGesturesEnabled(false);
        googleMapWrapper.getUiSettings().setZoomControlsEnabled(true);
    }

    /**
     * Every value read from data has a fallback, so a null data still yields a marker: type 1,
     * position 0,0, name "Unknown", angle 0 and status 0.
     */
    public static final Marker addVehicleMarker(Activity activity, GoogleMap googleMapWrapper, Data data, boolean showLabel) {
        int vehicleType;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(googleMapWrapper, "mMap");
        Integer vehicle_type_id = data != null ? data.getVehicle_type_id() : null;
        if (vehicle_type_id != null) {
            vehicleType = vehicle_type_id.intValue();
        } else {
            vehicleType = 1;
        }
        IconSet iconSet = VehicleIcons.forType(vehicleType);
        // The value goes through String.valueOf and then parsing. A null becomes "null", which
        // fails to parse and gives 0.0, while "23.5" gives 23.5. The same holds for longitude and
        // angle.
        Double latitude = StringsKt.toDoubleOrNull(String.valueOf(data != null ? data.getLattitute() : null));
        double doubleValue = latitude != null ? latitude.doubleValue() : 0.0d;
        Double longitude = StringsKt.toDoubleOrNull(String.valueOf(data != null ? data.getLongitute() : null));
        LatLng latLng = new LatLng(doubleValue, longitude != null ? longitude.doubleValue() : 0.0d);
        String str;
        if (data != null) {
            str = data.getVehicle_name();
        } else {
            str = null;
        }
        if (str == null) {
            str = "Unknown";
        }
        Double angle = StringsKt.toDoubleOrNull(String.valueOf(data != null ? data.getAngle() : null));
        double doubleValue2 = angle != null ? angle.doubleValue() : 0.0d;
        Integer vehicle_current_status = data != null ? data.getVehicle_current_status() : null;
        int status;
        if (vehicle_current_status != null) {
            status = vehicle_current_status.intValue();
        } else {
            status = 0;
        }
        // The status chooses which drawable of the type's icon set is decoded.
        int iconResource = iconSet.resourceFor(status);
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), iconResource);
        float rotation = (float) doubleValue2;
        // decodeResource returns null when the resource cannot be decoded, and this check then
        // throws.
        Intrinsics.checkNotNull(decodeResource);
        Bitmap bitmap = decodeResource;
        View inflate = activity.getLayoutInflater().inflate(2131492929, (ViewGroup) null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // missingId follows the two image lookups, so the exception names the image view that is
        // missing.
        int missingId = 2131296817;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296817);
        if (imageView != null) {
            missingId = 2131296818;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296818);
            if (imageView2 != null) {
                imageView.setImageBitmap(bitmap);
                // The parsed angle is applied in degrees, and only to the vehicle icon, not to the
                // label.
                imageView.setRotation(rotation);
                // The bubble's visibility follows showLabel, and the marker anchor further down
                // changes with it.
                if (showLabel) {
                    // The maps-utils bubble (white, rotated -90 inside, drawn turned by 90) holds
                    // the name as a caption.
                    IconGenerator bubble = new IconGenerator(activity);
                    bubble.setContentRotation(-90);
                    bubble.setContentPadding(2, 0, 2, 0);
                    bubble.setTextAppearance(activity, android.R.style.TextAppearance_Material_Caption);
                    bubble.setRotation(90);
                    Bitmap createBitmap = bubble.makeIcon(str);
                    imageView2.setImageBitmap(createBitmap);
                    imageView2.setVisibility(0);
                } else {
                    imageView2.setVisibility(8);
                }
                // The layout is never attached to a window, so it is measured and laid out by
                // hand. Its measured size then becomes the size of the bitmap it is drawn into.
                linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                linearLayout.layout(0, 0, linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight());
                // ARGB_8888 keeps the area around the icon transparent in the marker image.
                Bitmap createBitmap2 = Bitmap.createBitmap(linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                linearLayout.draw(new Canvas(createBitmap2));
                BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap2);
                MarkerOptions markerOptions = new MarkerOptions();
                // Without a label, the icon's centre sits on the position. With a label, the
                // horizontal anchor moves to 19% of the image width, so the point is no longer the
                // middle of the wider combined image.
                if (!showLabel) {
                    markerOptions.position(latLng);
                    markerOptions.anchor(0.5f, 0.5f);
                } else {
                    markerOptions.position(latLng);
                    markerOptions.anchor(0.19f, 0.5f);
                }
                markerOptions.title(str);
                markerOptions.icon(fromBitmap);
                Marker addMarker = googleMapWrapper.addMarker(markerOptions);
                // addMarker's result is checked, so a null marker throws here instead of later.
                Intrinsics.checkNotNull(addMarker);
                addMarker.setPosition(latLng);
                addMarker.setIcon(fromBitmap);
                // The Data object is attached as the tag, so code holding the marker can read it
                // back with getTag.
                addMarker.setTag(data);
                return addMarker;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final void openNavigation(Context context, LatLng latLng) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // For example, 12.5,77.6 gives "google.navigation:q=12.5,77.6".
        Uri parse = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // The intent is limited to that maps package, so startActivity throws
        // ActivityNotFoundException when the package is not installed.
        intent.setPackage("com.google.android.apps.maps");
        context.startActivity(intent);
    }

    /**
     * Each point is compared with the element just before it, not with the last point kept. A
     * point is kept when it is first, or when both its latitude and its longitude differ from that
     * element. Example: (1,1), (1,2), (3,4) keeps (1,1) and (3,4), because (1,2) shares its
     * latitude with (1,1).
     */
    public static final ArrayList removeDuplicatePlaybacks(List list) {
        ArrayList arrayList = new ArrayList();
        Playback playback = null;
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // index only counts elements. The else branch runs only if the counter overflows past
            // Integer.MAX_VALUE.
            if (index >= 0) {
                Playback playback2 = (Playback) obj;
                if (playback == null || (!Intrinsics.areEqual(playback.getLatitude(), playback2 != null ? Double.valueOf(playback2.getLatitude()) : null) && !Intrinsics.areEqual(playback.getLongitude(), playback2 != null ? Double.valueOf(playback2.getLongitude()) : null))) {
                    arrayList.add(playback2);
                }
                playback = playback2;
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }

    public static final void addMarkerWithIcon(GoogleMap googleMapWrapper, LatLng latLng, int resourceId) {
        Intrinsics.checkNotNullParameter(googleMapWrapper, "<this>");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        BitmapDescriptor icon;
        // The icon comes straight from a drawable resource and gets no label, no title and the
        // default anchor.
        icon = BitmapDescriptorFactory.fromResource(resourceId);
        markerOptions.icon(icon);
        googleMapWrapper.addMarker(markerOptions);
    }

    /** One zoom level in, animated (the map's + button). */
    public static final void zoomIn(GoogleMap map) {
        map.animateCamera(CameraUpdateFactory.zoomIn());
    }

    /** One zoom level out, animated (the map's - button). */
    public static final void zoomOut(GoogleMap map) {
        map.animateCamera(CameraUpdateFactory.zoomOut());
    }

    // The names the screens call these helpers by.

    public static final void initialize(GoogleMap map) {
        applyZoomLimits(map);
    }

    public static final Marker createMarker(Activity activity, GoogleMap map, Data data, boolean showLabel) {
        return addVehicleMarker(activity, map, data, showLabel);
    }

    public static final void openLocation(Context context, LatLng latLng) {
        openNavigation(context, latLng);
    }

    /**
     * Despite its name, this drops points exactly as removeDuplicatePlaybacks does, rather than
     * copying the whole list.
     */
    public static final ArrayList toArrayList(List list) {
        return removeDuplicatePlaybacks(list);
    }

    /** The playback list as it is, for a typed loop over its points. */
    @SuppressWarnings("unchecked")
    public static final Iterable<Playback> asIterable(List list) {
        // Neither a copy nor an element check is made, so a non-Playback element fails only when
        // the loop reads it.
        return (Iterable<Playback>) list;
    }

    public static final void addMarkerIcon(GoogleMap map, LatLng latLng, int resourceId) {
        addMarkerWithIcon(map, latLng, resourceId);
    }

    public static final void addIconMarker(GoogleMap map, LatLng latLng, int resourceId) {
        addMarkerWithIcon(map, latLng, resourceId);
    }
}
