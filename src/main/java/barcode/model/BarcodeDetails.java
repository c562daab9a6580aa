/*
 * Holds the values read for one barcode: display, raw, phone, title and URL strings, each
 * defaulting to empty, plus two Region boxes. One shared default instance is created at class load
 * and passed to h. m is the single dispatch point, and depending on its selector it hands out that
 * instance, a fresh instance, a MessageBuilder or an F0_2 descriptor.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0;

public final class BarcodeDetails extends g0_2 implements y0 {
    private static final BarcodeDetails defaultInstance = new BarcodeDetails();
    private int bitField;
   private Region boundingBox;
    private String displayValue_ = "";
    private Region location;
    private String phone_ = "";
   private String rawValue_ = "";
   private String title_ = "";
   private String url_ = "";

    static {
        h(BarcodeDetails.class, defaultInstance);
    }

    public static BarcodeDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object m(int i, g0_2 message) {
        // Shifts the selector down by one, so i = 1 reaches the 0 branch and i = 5 reaches the
        // builder branch; a selector with no branch, such as 2 or 7, returns null.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex == 4) {
                        return new MessageBuilder(defaultInstance);
                    }
                    if (methodIndex != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new BarcodeDetails();
            }
            Object[] objArr = {"", "", "", "", "", "", "", ""};
            return new F0_2(defaultInstance, "", objArr);
        }
        // This type keeps no initialization byte of its own, unlike BarcodeSettings and GeoPoint,
        // so this branch reports 1 every time.
        return (byte) 1;
    }

    public final Region getBoundingBox() {
        Region region = this.boundingBox;
        // An unset box yields Region.getDefaultInstance() instead of the null field, and location
        // below follows the same rule.
        return region == null ? Region.getDefaultInstance() : region;
    }

    public final String getDisplayValue() {
        return this.displayValue_;
    }

    public final Region getLocation() {
        Region region = this.location;
        return region == null ? Region.getDefaultInstance() : region;
    }

    public final String getPhone() {
        return this.phone_;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getUrl() {
        return this.url_;
    }
}
