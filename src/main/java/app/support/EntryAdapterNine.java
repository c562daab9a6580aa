/*
 * Singleton MessageEncoder whose class initialization passes one withProperty of FieldTag and
 * FieldTagValue(1) to Descriptors.build, with no withTag layer.
 */
package app.support;

import descriptors.Descriptors;
import encoding.EncodingContext;
import encoding.MessageEncoder;

public final class EntryAdapterNine implements MessageEncoder {
    public static final EntryAdapterNine INSTANCE = new EntryAdapterNine();

    static {
        Descriptors.build(Descriptors.withProperty(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        androidx.recyclerview.widget.L_2.r(value);
        // A contextObject that is not an EncodingContext throws ClassCastException.
        EncodingContext context = (EncodingContext) contextObject;
        throw null;
    }
}
