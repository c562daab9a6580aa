/*
 * Singleton MessageEncoder whose class initialization passes nested Descriptors calls to build: a
 * FieldTagValue of 1 innermost, then withTag layers 2, 3 and 4 over FieldTag properties.
 */
package app.support;

import descriptors.Descriptors;
import encoding.EncodingContext;
import encoding.MessageEncoder;

public final class EntryAdapterThree implements MessageEncoder {
    public static final EntryAdapterThree INSTANCE = new EntryAdapterThree();

    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        Class<FieldTag> secondTagType = FieldTag.class;
        Class<FieldTag> thirdTagType = FieldTag.class;
        // EntryAdapterFour builds this same nesting.
        Descriptors.build(Descriptors.withProperty(FieldTag.class, Descriptors.withTag(Descriptors.withProperty(thirdTagType, Descriptors.withTag(Descriptors.withProperty(secondTagType, Descriptors.withTag(Descriptors.withProperty(firstTagType, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        androidx.recyclerview.widget.L_2.r(value);
        // A contextObject that is not an EncodingContext throws ClassCastException.
        EncodingContext context = (EncodingContext) contextObject;
        throw null;
    }
}
