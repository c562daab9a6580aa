/*
 * Holds a named configuration with a description, a hint, a nested H_2 value and four m0_2 format
 * lists, each list starting as the same shared E0_2.m reference. Like the other types here, it
 * registers one default instance through h at class load and routes its generic operations through
 * m. Here m also keeps an isInitialized byte that starts at 2, is rewritten by selectors without
 * their own branch and is returned by selector 1.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0;

public final class BarcodeSettings extends g0_2 implements y0 {
    private static final BarcodeSettings defaultInstance = new BarcodeSettings();
    private int bitField;
    /**
     * Starts at 2, a value the m branches never write back, since they store only 0 or 1.
     */
    private byte isInitialized = 2;
    private H_2 settings;
   private String name_ = "";
   private String description_ = "";
   private m0_2 baseFormats_ = E0_2.m;
   private m0_2 extraFormats_ = E0_2.m;
   private m0_2 fallbackFormats_ = E0_2.m;
   private m0_2 customFormats_ = E0_2.m;
    private String hint_ = "";

    static {
        h(BarcodeSettings.class, defaultInstance);
    }

    public static BarcodeSettings getDefaultInstance() {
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
                        // Any selector without its own branch records whether a message was
                        // passed: m(2, null) stores 0, m(2, x) stores 1, and a later m(1, ...)
                        // returns that byte.
                        this.isInitialized = message == null ? (byte) 0 : 1;
                        return null;
                    }
                    return defaultInstance;
                }
                return new BarcodeSettings();
            }
            // The descriptor array mixes class references (I_2, ContactInfo, G_2) with string
            // slots, and ContactInfo appears among them as a nested type.
            Object[] objArr = {"", "", "", "", "", I_2.class, "", ContactInfo.class, "", "", G_2.class, ""};
            return new F0_2(defaultInstance, "", objArr);
        }
        return this.isInitialized;
    }

    public final m0_2 getBaseFormats() {
        return this.baseFormats_;
    }

    public final m0_2 getCustomFormats() {
        return this.customFormats_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final m0_2 getExtraFormats() {
        return this.extraFormats_;
    }

    public final m0_2 getFallbackFormats() {
        return this.fallbackFormats_;
    }

    public final H_2 getSettings() {
        H_2 settings = this.settings;
        // Falls back to H_2.n() instead of handing out the unset null field.
        return settings == null ? H_2.n() : settings;
    }

    public final String getName() {
        return this.name_;
    }
}
