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

import app.bubble.BubbleBackground;
import app.checks.Checks;
import app.collections.CollectionChecks;
import app.core.GoogleMapWrapper;
import app.core.TaggedHolder;
import app.dispatch.RemoteCallException;
import app.icons.IconSet;
import app.ipc.BinderProxy;
import app.lang.Intrinsics;
import app.markers.MapMarker;
import app.markers.MarkerOptions;
import app.parcels.DescriptorFactory;
import app.parcels.DescriptorFactoryProxy;
import app.parcels.Descriptors;
import app.remote.RemoteMapService;
import app.remote.UiSettingsProxy;
import app.shared.DetailViews;
import app.text.StringNumbers;
import app.wrappers.Wrapper;
import app.wrappers.WrapperStub;

import com.dorbedex.plus.domain.dto.multiVehicleDashboard.Data;
import com.dorbedex.plus.domain.dto.playBackReport.Playback;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.ui.RotationLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Map helpers for vehicle markers, navigation and playback points.
 */
public abstract class MapUtils {
    /**
     * Sends five calls in fixed order: floats 3.0 and 18.0 under codes 92 and 93, then ints 0, 0
     * and 1 under settings codes 2, 7 and 1. A RemoteException at any step is rethrown as
     * RemoteCallException and skips the calls after it.
     */
    public static final void applyZoomLimits(GoogleMapWrapper googleMapWrapper) {
        RemoteMapService remoteMapService = (RemoteMapService) googleMapWrapper.delegate;
        try {
            Parcel obtainParcel = remoteMapService.obtainParcel();
            obtainParcel.writeFloat(3.0f);
            remoteMapService.transact(obtainParcel, 92);
            try {
                Parcel obtainParcel2 = remoteMapService.obtainParcel();
                obtainParcel2.writeFloat(18.0f);
                remoteMapService.transact(obtainParcel2, 93);
                DetailViews detailViews = googleMapWrapper.getDetailViews();
                UiSettingsProxy settings = (UiSettingsProxy) detailViews.delegate;
                try {
                    Parcel obtainParcel3 = settings.obtainParcel();
                    int flags = Descriptors.flags;
                    obtainParcel3.writeInt(0);
                    settings.transact(obtainParcel3, 2);
                    try {
                        Parcel obtainParcel4 = settings.obtainParcel();
                        obtainParcel4.writeInt(0);
                        settings.transact(obtainParcel4, 7);
                        try {
                            Parcel obtainParcel5 = settings.obtainParcel();
                            obtainParcel5.writeInt(1);
                            settings.transact(obtainParcel5, 1);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * data may be null. The marker then falls back to type 1, position 0,0, the name "Unknown",
     * angle 0 and status 0.
     */
    public static final MapMarker addVehicleMarker(Activity activity, GoogleMapWrapper googleMapWrapper, Data data, boolean showLabel) {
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
        // A missing value is turned into text before parsing. When parsing yields null the
        // coordinate is 0.0, so a bad fix is placed at 0,0 instead of failing.
        Double latitude = StringNumbers.toDoubleOrNull(String.valueOf(data != null ? data.getLattitute() : null));
        double doubleValue = latitude != null ? latitude.doubleValue() : 0.0d;
        Double longitude = StringNumbers.toDoubleOrNull(String.valueOf(data != null ? data.getLongitute() : null));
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
        Double angle = StringNumbers.toDoubleOrNull(String.valueOf(data != null ? data.getAngle() : null));
        double doubleValue2 = angle != null ? angle.doubleValue() : 0.0d;
        Integer vehicle_current_status = data != null ? data.getVehicle_current_status() : null;
        int status;
        if (vehicle_current_status != null) {
            status = vehicle_current_status.intValue();
        } else {
            status = 0;
        }
        // The status selects which icon of the type's set is drawn.
        int iconResource = iconSet.resourceFor(status);
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), iconResource);
        float rotation = (float) doubleValue2;
        // decodeResource returns null when the resource cannot be decoded, so this check fails
        // instead of handing on a null bitmap.
        Intrinsics.checkNotNull(decodeResource);
        Bitmap bitmap = decodeResource;
        View inflate = activity.getLayoutInflater().inflate(2131492929, (ViewGroup) null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // missingId is set before each lookup so the exception names the view not found.
        int missingId = 2131296817;
        ImageView imageView = (ImageView) ViewFinder.findViewByIdRecursive(inflate, 2131296817);
        if (imageView != null) {
            missingId = 2131296818;
            ImageView imageView2 = (ImageView) ViewFinder.findViewByIdRecursive(inflate, 2131296818);
            if (imageView2 != null) {
                imageView.setImageBitmap(bitmap);
                // The angle value is used directly as the view rotation in degrees.
                imageView.setRotation(rotation);
                if (showLabel) {
                    BubbleBackground bubble = new BubbleBackground(activity);
                    ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(2131492925, (ViewGroup) null);
                    RotationLayout rotationLayout = (RotationLayout) viewGroup.getChildAt(0);
                    TextView textView = (TextView) rotationLayout.findViewById(2131296360);
                    bubble.color = -1;
                    viewGroup.setBackgroundDrawable(bubble);
                    Rect rect = new Rect();
                    bubble.getPadding(rect);
                    // Copying the bubble's padding keeps the label text inside the bubble's drawn
                    // edge.
                    viewGroup.setPadding(rect.left, rect.top, rect.right, rect.bottom);
                    if (textView != null) {
                        textView.setTextAppearance(activity, 2132018397);
                    }
                    rotationLayout.setViewRotation(-90);
                    textView.setPadding(2, 0, 2, 0);
                    if (textView != null) {
                        // Applied after the first appearance, so this caption style's attributes
                        // win.
                        textView.setTextAppearance(activity, android.R.style.TextAppearance_Material_Caption);
                    }
                    if (textView != null) {
                        textView.setText(str);
                    }
                    // A spec of size 0 with mode 0 is UNSPECIFIED, so the label takes its natural
                    // size. Layout must run before draw.
                    viewGroup.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    viewGroup.layout(0, 0, viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
                    int measuredWidth = viewGroup.getMeasuredWidth();
                    int measuredHeight = viewGroup.getMeasuredHeight();
                    // The label is drawn rotated, so width and height are swapped
                    Bitmap createBitmap = Bitmap.createBitmap(measuredHeight, measuredWidth, Bitmap.Config.ARGB_8888);
                    // Cleared to fully transparent so only the label's pixels show.
                    createBitmap.eraseColor(0);
                    Canvas canvas = new Canvas(createBitmap);
                    // Translate then rotate maps a point (x, y) to (h − y, x). A 120×40 label
                    // drawn into the 40×120 bitmap after translate(40, 0) stays inside it.
                    canvas.translate(measuredHeight, 0.0f);
                    canvas.rotate(90.0f);
                    viewGroup.draw(canvas);
                    imageView2.setImageBitmap(createBitmap);
                    imageView2.setVisibility(0);
                } else {
                    // GONE (8), so the hidden label takes no room in the measured marker bitmap.
                    imageView2.setVisibility(8);
                }
                // The whole marker layout is measured at its natural size and drawn into a bitmap
                // that becomes the marker icon.
                linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                linearLayout.layout(0, 0, linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight());
                Bitmap createBitmap2 = Bitmap.createBitmap(linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                linearLayout.draw(new Canvas(createBitmap2));
                TaggedHolder fromBitmap = BitmapMarkerUtils.fromBitmap(createBitmap2);
                MarkerOptions markerOptions = new MarkerOptions();
                // Without a label the icon is anchored at its centre. With one, the anchor moves
                // left of centre to 0.19 of the wider bitmap's width.
                if (!showLabel) {
                    markerOptions.position = latLng;
                    markerOptions.anchorU = 0.5f;
                    markerOptions.anchorV = 0.5f;
                } else {
                    markerOptions.position = latLng;
                    markerOptions.anchorU = 0.19f;
                    markerOptions.anchorV = 0.5f;
                }
                markerOptions.title = str;
                markerOptions.icon = fromBitmap;
                MapMarker addMarker = googleMapWrapper.addMarker(markerOptions);
                Intrinsics.checkNotNull(addMarker);
                addMarker.setPosition(latLng);
                addMarker.setIcon(fromBitmap);
                // The tag carries the data so later handlers can read it from the marker.
                addMarker.setTag(data);
                return addMarker;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Builds a URI such as "google.navigation:q=12.5,77.25" and limits the intent to the Google
     * Maps package. If no activity handles it, startActivity throws ActivityNotFoundException.
     */
    public static final void openNavigation(Context context, LatLng latLng) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Uri parse = Uri.parse("google.navigation:q=" + latLng.latitude + "," + latLng.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage("com.google.android.apps.maps");
        context.startActivity(intent);
    }

    /**
     * Each point is compared with the one just before it in the input, including points that were
     * dropped. The first is always kept, and a later one is kept only when both latitude and
     * longitude differ. (1,2),(1,3),(4,5) gives (1,2),(4,5); an empty list gives an empty list.
     */
    public static final ArrayList removeDuplicatePlaybacks(List list) {
        ArrayList arrayList = new ArrayList();
        Playback playback = null;
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow, and that case goes to
            // throwIndexOverflow.
            if (index >= 0) {
                Playback playback2 = (Playback) obj;
                if (playback == null || (!Intrinsics.areEqual(playback.getLatitude(), playback2 != null ? Double.valueOf(playback2.getLatitude()) : null) && !Intrinsics.areEqual(playback.getLongitude(), playback2 != null ? Double.valueOf(playback2.getLongitude()) : null))) {
                    arrayList.add(playback2);
                }
                playback = playback2;
                index = nextIndex;
            } else {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
        }
        return arrayList;
    }

    /**
     * Builds the icon through the descriptor factory binder with code 1. The factory must be
     * initialized first, or checkNotNull fails with its message.
     */
    public static final void addMarkerWithIcon(GoogleMapWrapper googleMapWrapper, LatLng latLng, int resourceId) {
        Intrinsics.checkNotNullParameter(googleMapWrapper, "<this>");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position = latLng;
        TaggedHolder icon;
        try {
            DescriptorFactory descriptorFactory = BitmapMarkerUtils.descriptorFactory;
            Checks.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            BinderProxy proxy = (DescriptorFactoryProxy) descriptorFactory;
            Parcel request = proxy.obtainParcel();
            request.writeInt(resourceId);
            Parcel reply = proxy.transactAndRead(request, 1);
            Wrapper wrapper = WrapperStub.asInterface(reply.readStrongBinder());
            // The reply is recycled only after the binder has been read out of it.
            reply.recycle();
            icon = new TaggedHolder(wrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        markerOptions.icon = icon;
        googleMapWrapper.addMarker(markerOptions);
    }
}
