package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for play-services-maps' BitmapDescriptor: keeps what BitmapDescriptorFactory was asked
 * for (a drawable resource id or a bitmap), so a test can tell marker icons apart.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id given to fromResource, or 0 (stand-in only). */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap given to fromBitmap, or null (stand-in only). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return bitmap != null ? "BitmapDescriptor{bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "}"
                : "BitmapDescriptor{resource " + resourceId + "}";
    }
}
