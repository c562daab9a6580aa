/*
 * Holds a latitude and longitude as doubles, both 0.0 until set, with one shared default instance
 * registered through h at class load. Its m dispatcher follows the same selector layout as
 * BarcodeSettings. That includes the isInitialized byte, which starts at 2 and is rewritten to 0
 * or 1 by selectors without their own branch.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0;

public final class GeoPoint extends g0_2 implements y0 {
    private static final GeoPoint defaultInstance = new GeoPoint();
    private int bitField;
    private double latitude_;
    private double longitude_;
    private byte isInitialized = 2;

    static {
        h(GeoPoint.class, defaultInstance);
    }

    public static GeoPoint getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object m(int i, g0_2 message) {
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex == 4) {
                        return new MessageBuilder(defaultInstance);
                    }
                    if (methodIndex != 5) {
                        // For example m(7, null) leaves 0 here, and m(1, ...) then reports that 0.
                        this.isInitialized = message == null ? (byte) 0 : 1;
                        return null;
                    }
                    return defaultInstance;
                }
                return new GeoPoint();
            }
            Object[] objArr = {"", "", ""};
            return new F0_2(defaultInstance, "", objArr);
        }
        return this.isInitialized;
    }

    public final double getLatitude() {
        return this.latitude_;
    }

    public final double getLongitude() {
        return this.longitude_;
    }
}
