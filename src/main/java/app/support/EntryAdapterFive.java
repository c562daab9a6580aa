/*
 * Singleton MessageEncoder whose class initialization passes the deepest nesting in these adapters
 * to Descriptors.build: a FieldTagValue of 1 innermost, wrapped by withTag layers numbered 2
 * through 7.
 */
package app.support;

import descriptors.Descriptors;
import encoding.EncodingContext;
import encoding.MessageEncoder;

public final class EntryAdapterFive implements MessageEncoder {
    public static final EntryAdapterFive INSTANCE = new EntryAdapterFive();

    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        Class<FieldTag> secondTagType = FieldTag.class;
        Class<FieldTag> thirdTagType = FieldTag.class;
        Class<FieldTag> fourthTagType = FieldTag.class;
        Class<FieldTag> fifthTagType = FieldTag.class;
        Class<FieldTag> sixthTagType = FieldTag.class;
        // INSTANCE is assigned before this block runs, because static initializers execute in
        // textual order. The six FieldTag locals feed the layers from firstTagType innermost
        // outwards, and the outermost withProperty takes FieldTag.class directly.
        Descriptors.build(Descriptors.withProperty(FieldTag.class,
                Descriptors.withTag(Descriptors.withProperty(sixthTagType,
                Descriptors.withTag(Descriptors.withProperty(fifthTagType,
                Descriptors.withTag(Descriptors.withProperty(fourthTagType, Descriptors.withTag(Descriptors.withProperty(thirdTagType, Descriptors.withTag(Descriptors.withProperty(secondTagType, Descriptors.withTag(Descriptors.withProperty(firstTagType, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        androidx.recyclerview.widget.L_2.r(value);
        // A contextObject that is not an EncodingContext throws ClassCastException.
        EncodingContext context = (EncodingContext) contextObject;
        throw null;
    }
}
