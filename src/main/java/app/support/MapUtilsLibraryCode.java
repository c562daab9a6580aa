/*
 * Talks to the map's remote objects by writing arguments into Parcels and sending them under
 * numeric codes, and draws a turned text label into a bitmap for a marker. applyZoomLimits and
 * addMarkerWithIcon reach binder proxies through a GoogleMapWrapper or the shared
 * BitmapMarkerUtils.descriptorFactory. They turn every RemoteException into RemoteCallException,
 * so callers see only that type from a failed call. drawLabel and addLabelledMarker only build
 * local objects and add a marker. The only shared state read here is the descriptor factory, which
 * must be set before addMarkerWithIcon runs.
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
 * Moved aside from MapUtils (left out of the build, see excluded-sources.txt): the Maps SDK binder
 * calls and the maps-utils bubble drawing that R8 had inlined into the helpers. MapUtils now makes
 * the same calls through the public Maps and maps-utils classes.
 */
abstract class MapUtilsLibraryCode {
    /**
     * Sends five calls in fixed order: floats 3.0 and 18.0 under codes 92 and 93, then ints 0, 0
     * and 1 under settings codes 2, 7 and 1. A RemoteException at any step is rethrown as
     * RemoteCallException and skips the calls after it.
     */
    public static final void applyZoomLimits(GoogleMapWrapper googleMapWrapper) {
        // The delegate is cast to RemoteMapService, so a wrapper with another delegate type fails
        // here with ClassCastException before any call is sent.
        RemoteMapService remoteMapService = (RemoteMapService) googleMapWrapper.delegate;
        try {
            // Every call below takes a fresh Parcel from its proxy and writes exactly one value
            // before transact sends it.
            Parcel obtainParcel = remoteMapService.obtainParcel();
            obtainParcel.writeFloat(3.0f);
            remoteMapService.transact(obtainParcel, 92);
            // Calls that already went through are not undone when a later one fails.
            try {
                Parcel obtainParcel2 = remoteMapService.obtainParcel();
                obtainParcel2.writeFloat(18.0f);
                remoteMapService.transact(obtainParcel2, 93);
                // The settings proxy is reached only after both map calls succeed, so a failure
                // there leaves the settings untouched.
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

    /** The vehicle-name label of addVehicleMarker, drawn as maps-utils' IconGenerator does. */
    static Bitmap drawLabel(Activity activity, String str) {
        // The inflated group's first child is cast to RotationLayout without a check, and the text
        // view is looked up inside it.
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
        // Set before measuring, so the RotationLayout measures itself already turned.
        rotationLayout.setViewRotation(-90);
        // setPadding takes pixels: 2 on the left and right, none above or below.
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
        // Laid out at the origin with its measured size; draw uses these bounds.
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
        // The whole group, bubble background included, is drawn through the turned canvas.
        viewGroup.draw(canvas);
        return createBitmap;
    }

    /** The marker options of addVehicleMarker, set field by field. */
    static MapMarker addLabelledMarker(GoogleMapWrapper googleMapWrapper, LatLng latLng, String str, TaggedHolder fromBitmap, boolean showLabel) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Without a label the icon is anchored at its centre. With one, the anchor moves
        // left of centre to 0.19 of the wider bitmap's width.
        if (!showLabel) {
            markerOptions.position = latLng;
            markerOptions.anchorU = 0.5f;
            markerOptions.anchorV = 0.5f;
        } else {
            markerOptions.position = latLng;
            // Example: on a 120-pixel-wide bitmap, 0.19 puts the map point about 23 pixels from
            // the left edge, and 0.5 puts it halfway down.
            markerOptions.anchorU = 0.19f;
            markerOptions.anchorV = 0.5f;
        }
        // Title and icon are set the same way in both cases; the icon holder is used as given.
        markerOptions.title = str;
        markerOptions.icon = fromBitmap;
        // The map's marker is returned, so the caller can move or remove it later.
        MapMarker addMarker = googleMapWrapper.addMarker(markerOptions);
        return addMarker;
    }

    /**
     * Builds the icon through the descriptor factory binder with code 1. The factory must be
     * initialized first, or checkNotNull fails with its message.
     */
    public static final void addMarkerWithIcon(GoogleMapWrapper googleMapWrapper, LatLng latLng, int resourceId) {
        // Fails at once on a null wrapper, before any Parcel or marker is made.
        Intrinsics.checkNotNullParameter(googleMapWrapper, "<this>");
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position = latLng;
        TaggedHolder icon;
        try {
            DescriptorFactory descriptorFactory = BitmapMarkerUtils.descriptorFactory;
            Checks.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            // The cast means a DescriptorFactory of another implementation fails here with
            // ClassCastException.
            BinderProxy proxy = (DescriptorFactoryProxy) descriptorFactory;
            Parcel request = proxy.obtainParcel();
            request.writeInt(resourceId);
            // Code 1 carries the resource id as its one argument, and the reply holds a strong
            // binder, read next.
            Parcel reply = proxy.transactAndRead(request, 1);
            Wrapper wrapper = WrapperStub.asInterface(reply.readStrongBinder());
            // The reply is recycled only after the binder has been read out of it.
            reply.recycle();
            // The binder, wrapped, becomes the icon holder set on the options.
            icon = new TaggedHolder(wrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        markerOptions.icon = icon;
        // The added marker is not returned, unlike in addLabelledMarker, so the caller cannot
        // update or remove it.
        googleMapWrapper.addMarker(markerOptions);
    }
}
