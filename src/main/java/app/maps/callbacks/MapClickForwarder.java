/*
 * Receives Binder transactions for one of six map callback interfaces and forwards them to a local
 * listener. Each constructor pairs an interface descriptor with a type code and its target.
 * dispatchTransaction switches on that code and accepts only the transaction codes that interface
 * uses. It reads marker or map binders from the parcel, calls the target, and writes a
 * no-exception header plus any result into the reply. Unaccepted codes return false without
 * touching the reply.
 */
package app.maps.callbacks;

import app.ui.account.VehicleMapFragment;
import app.ui.account.VehicleMarkerClickListener;
import binder.BinderStub;
import common.DexterErrorListener;
import app.core.GoogleMapWrapper;
import ipc.Descriptors;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import model.BoundsBuilder;
import model.MapMarker;
import remote.RemoteMapService;
import support.CameraUpdates;
import app.support.FragmentBinding;
import app.support.ViewUtils;
import tasks.MapLoadTask;
import validation.ErrorDialogType;
import wrappers.ObjectHolder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.widget.LinearLayout;

import com.dorbedex.plus.ui.activity.LiveTrackActivity;
import com.dorbedex.plus.ui.activity.ReportMapActivity;

public final class MapClickForwarder extends BinderStub {

    // Selects which callback interface the target implements
    public final int type;
    /**
     * The listener passed to the constructor; dispatchTransaction casts it according to type, and
     * every constructor sets the two as a pair.
     */
    public final Object target;

    public MapClickForwarder(DexterErrorListener listener) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 1);
        this.type = 1;
        this.target = listener;
    }

    public MapClickForwarder(InfoWindowAdapter adapter) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 1);
        this.type = 4;
        this.target = adapter;
    }

    public MapClickForwarder(MarkerClickCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
        this.type = 0;
        this.target = callback;
    }

    public MapClickForwarder(MapReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
        this.type = 2;
        this.target = callback;
    }

    public MapClickForwarder(MapLoadTask task) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback", 1);
        this.type = 5;
        this.target = task;
    }

    public MapClickForwarder(VehicleMarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1);
        this.type = 3;
        this.target = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (this.type) {
            case 0:
                if (code != 1) {
                    return false;
                }
                // Marker binders become a MarkerDelegate wrapped in MapMarker before any listener
                // sees them.
                MarkerDelegate markerId = MarkerDelegateStub.asInterface(data.readStrongBinder());
                Descriptors.enforceNoDataAvail(data);
                MapMarker marker = new MapMarker(markerId);
                boolean clicked = ((MarkerClickCallback) this.target).onMarkerClick(marker);
                reply.writeNoException();
                // The listener's boolean goes back as 1 for true and 0 for false.
                reply.writeInt(clicked ? 1 : 0);
                return true;
            case 1:
                // Codes 1 and 2 are both acknowledged, but only code 1 clears the owning
                // LiveTrackActivity's isCameraMoving flag.
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                } else {
                    ((LiveTrackActivity) ((DexterErrorListener) this.target).owner).isCameraMoving = false;
                }
                reply.writeNoException();
                return true;
            case 2:
                if (code != 1) {
                    return false;
                }
                IBinder binder = data.readStrongBinder();
                RemoteMapService service = null;
                // A null binder leaves service null, and the wrapper is built around null.
                // Otherwise an in-process object is used directly and a remote one is wrapped in a
                // RemoteMapService proxy.
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    service = local instanceof RemoteMapService ? (RemoteMapService) local
                            : new RemoteMapService(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
                }
                Descriptors.enforceNoDataAvail(data);
                GoogleMapWrapper go = new GoogleMapWrapper(service);
                ((MapReadyCallback) this.target).onMapReady(go);
                reply.writeNoException();
                return true;
            case 3:
                if (code != 1) {
                    return false;
                }
                MarkerDelegate markerId2 = MarkerDelegateStub.asInterface(data.readStrongBinder());
                Descriptors.enforceNoDataAvail(data);
                // The marker is only checked, not read; this event just hides the fragment's map
                // navigation layout.
                ErrorDialogType.checkNotNull(markerId2);
                VehicleMapFragment fragment = ((VehicleMarkerClickListener) this.target).fragment;
                FragmentBinding binding = fragment.binding;
                LinearLayout mapNavigation = (LinearLayout) binding.mapNavigation;
                ViewUtils.hide(mapNavigation);
                reply.writeNoException();
                return true;
            case 4:
                // Code 1 asks for the info contents and returns the adapter's view inside an
                // ObjectHolder; code 2 only prepares the window.
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    MarkerDelegate markerId3 = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    Descriptors.enforceNoDataAvail(data);
                    ((InfoWindowAdapter) this.target).prepareInfoWindow(new MapMarker(markerId3));
                    // prepareInfoWindow returns nothing, so the reply carries a holder around
                    // null.
                    ObjectHolder wrap = new ObjectHolder(null);
                    reply.writeNoException();
                    Descriptors.writeStrongInterface(reply, wrap);
                    return true;
                }
                MarkerDelegate markerId4 = MarkerDelegateStub.asInterface(data.readStrongBinder());
                Descriptors.enforceNoDataAvail(data);
                MapMarker marker2 = new MapMarker(markerId4);
                ObjectHolder wrap2 = new ObjectHolder(((InfoWindowAdapter) this.target).getInfoContents(marker2));
                reply.writeNoException();
                Descriptors.writeStrongInterface(reply, wrap2);
                return true;
            // Reached by type 5, which only the MapLoadTask constructor sets. On code 1, the
            // report activity's map animates to the bounds built from the task's builder, with 250
            // passed alongside them.
            default:
                if (code != 1) {
                    return false;
                }
                MapLoadTask task = (MapLoadTask) this.target;
                ReportMapActivity reportActivity = (ReportMapActivity) task.activity;
                BoundsBuilder latLngBuilder = (BoundsBuilder) task.latLngBuilder;
                GoogleMapWrapper map = reportActivity.mMap;
                map.animateCamera(CameraUpdates.newLatLngBounds(latLngBuilder.build(), 250));
                reply.writeNoException();
                return true;
        }
    }
}
