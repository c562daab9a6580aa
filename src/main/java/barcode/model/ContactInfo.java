/*
 * Holds one labeled text entry: a label, a subtitle, a text and a numeric kind. It uses the same
 * shared default instance and m dispatch pattern as the barcode types. The descriptor array built
 * in m carries KindVerifier.INSTANCE beside the field entries, and getKind turns the raw stored
 * kind into a value from 1 to 3 for callers.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0;

public final class ContactInfo extends g0_2 implements y0 {
    private static final ContactInfo defaultInstance = new ContactInfo();
    private int bitField;
    /**
     * Raw kind as stored; callers see it only after getKind has mapped it.
     */
    private int kind_;
   private String label_ = "";
   private String subtitle_ = "";
   private String text_ = "";

    static {
        h(ContactInfo.class, defaultInstance);
    }

    public static ContactInfo getDefaultInstance() {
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
                        return null;
                    }
                    return defaultInstance;
                }
                return new ContactInfo();
            }
            // The third slot holds KindVerifier.INSTANCE instead of a string.
            Object[] objArr = {"", "", KindVerifier.INSTANCE, "", "", ""};
            return new F0_2(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }

    // Maps the stored value 0..2 to 1..3; unknown values fall back to 1.
    public final int getKind() {
        int value = this.kind_;
        int kind = 1;
        if (value != 0) {
            if (value == 1) {
                kind = 2;
            } else {
                kind = 3;
                if (value != 2) {
                    // Reached for any raw value other than 0, 1 or 2, such as 5 or -1, and marks
                    // that fallback case with zero.
                    kind = 0;
                }
            }
        }
        // Turns the zero marker into 1, so getKind only ever returns 1, 2 or 3.
        return kind == 0 ? 1 : kind;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final String getText() {
        return this.text_;
    }
}
