/*
 * Holds map setup state for a host fragment. Operations passed to onCreate run at once when a map
 * already exists; otherwise they are queued while initializeMap tries to build the map.
 * initializeMap gets a MapFragmentDelegate through the activity's creator and hands the listener a
 * GoogleMapWrapper around it. It then registers each queued MapReadyCallback with the map and
 * empties that queue. The view constructor fills the same Object-typed fields with views instead.
 */
package app.maps.callbacks;

import app.core.GoogleMapWrapper;
import app.dispatch.RemoteCallException;
import handlers.DelegateCallback;
import remote.MapCreator;
import remote.MapFragmentDelegate;
import services.ServicesUnavailableException;
import support.CreatorProvider;
import wrappers.DeferredOperation;
import wrappers.ObjectHolder;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.E_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class ActivityGeofenceBinding {

    /**
     * Read as a GoogleMapWrapper by onCreate and initializeMap; while it is null, map creation is
     * still pending.
     */
    public Object map;

    public Object savedState;

    public Object pendingCallbacks;

    public final Object mapReadyListener;

    public Object readyListener;

    public final Object fragment;

    /**
     * Must hold a non-null Activity before initializeMap does anything; the fragment constructor
     * leaves it null.
     */
    public KeyEvent.Callback activity;

    public final Object readyCallbacks;

    public ActivityGeofenceBinding(ConstraintLayout root, ImageView imageView1, View view, ImageView imageView2, View view2, Object extra, View view3, TextView textView, TextView textView2) {
        this.map = imageView1;
        this.savedState = view;
        this.pendingCallbacks = imageView2;
        this.mapReadyListener = view2;
        this.readyListener = extra;
        this.fragment = view3;
        this.activity = textView;
        this.readyCallbacks = textView2;
    }

    public ActivityGeofenceBinding(E_2 fragment) {
        // The listener receives this instance, and onCreate later copies it into readyListener so
        // initializeMap's guard can pass.
        this.mapReadyListener = new DelegateCallback(11, this);
        this.readyCallbacks = new ArrayList();
        this.fragment = fragment;
    }

    /**
     * Drops operations from the tail while their state is at or above maxLevel: for states 1, 3, 5
     * and maxLevel 3 it removes 5, then 3, and leaves 1. pendingCallbacks must already be a list.
     */
    public final void trimCallbacks(int maxLevel) {
        while (!((LinkedList) this.pendingCallbacks).isEmpty() && ((DeferredOperation) ((LinkedList) this.pendingCallbacks).getLast()).getState() >= maxLevel) {
            ((LinkedList) this.pendingCallbacks).removeLast();
        }
    }

    public final void onCreate(Bundle bundle, DeferredOperation lifecycleDelegate) {
        GoogleMapWrapper fragment = (GoogleMapWrapper) this.map;
        if (fragment != null) {
            // With a map in place the operation runs right away, and nothing is queued or saved.
            lifecycleDelegate.run();
            return;
        }
        LinkedList pending = (LinkedList) this.pendingCallbacks;
        if (pending == null) {
            pending = new LinkedList();
            this.pendingCallbacks = pending;
        }
        pending.add(lifecycleDelegate);
        if (bundle != null) {
            Bundle saved = (Bundle) this.savedState;
            if (saved == null) {
                // The first bundle is cloned, so later changes to the caller's bundle don't reach
                // the saved state; later bundles are merged in, and their keys overwrite earlier
                // ones.
                this.savedState = (Bundle) bundle.clone();
            } else {
                saved.putAll(bundle);
            }
        }
        this.readyListener = (DelegateCallback) this.mapReadyListener;
        this.initializeMap();
    }

    public final void initializeMap() {
        Activity current = (Activity) this.activity;
        // All three conditions must hold, so a call made after a map exists, or before an activity
        // is set, does nothing.
        if (current != null && this.readyListener != null && (GoogleMapWrapper) this.map == null) {
            try {
                synchronized (MapInitializer.class) {
                    MapInitializer.initialize(current);
                }
                MapCreator factory = CreatorProvider.getCreator((Activity) this.activity);
                Activity activity = (Activity) this.activity;
                ObjectHolder wrapper = new ObjectHolder(activity);
                MapFragmentDelegate delegate = factory.newMapFragmentDelegate(wrapper);
                // A null delegate ends setup without notifying the listener and leaves
                // readyCallbacks queued.
                if (delegate == null) {
                    return;
                }
                DelegateCallback listener = (DelegateCallback) this.readyListener;
                E_2 hostFragment = (E_2) this.fragment;
                listener.onDelegateCreated(new GoogleMapWrapper(hostFragment, delegate));
            } catch (ServicesUnavailableException unavailable) {
                return;
            } catch (RemoteException remoteError) {
                throw new RemoteCallException(remoteError);
            }

            ArrayList callbacks = (ArrayList) this.readyCallbacks;
            Iterator iterator = ((Iterable) callbacks).iterator();

            while (iterator.hasNext()) {
                MapReadyCallback callback = (MapReadyCallback) iterator.next();
                GoogleMapWrapper map = (GoogleMapWrapper) this.map;

                try {
                    map.getMapAsync(callback);
                } catch (RemoteException remoteError) {
                    throw new RemoteCallException(remoteError);
                }
            }

            // Clearing after registration hands each callback to the map only once.
            callbacks.clear();
        }
    }
}
