/*
 * Singleton MessageEncoder whose class initialization passes nested Descriptors calls to build: a
 * FieldTagValue of 1 inside a single withTag layer numbered 2.
 */
package app.support;

import descriptors.Descriptors;
import encoding.EncodingContext;
import encoding.MessageEncoder;

public final class EntryAdapterSix implements MessageEncoder {
    public static final EntryAdapterSix INSTANCE = new EntryAdapterSix();

    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        // EntryAdapterTwo builds this same nesting.
        Descriptors.build(Descriptors.withProperty(FieldTag.class, Descriptors.withTag(Descriptors.withProperty(firstTagType, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        androidx.recyclerview.widget.L_2.r(value);
        // A contextObject that is not an EncodingContext throws ClassCastException.
        EncodingContext context = (EncodingContext) contextObject;
        throw null;
    }
}
