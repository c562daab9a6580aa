/*
 * A singleton ValueEncoder whose class initialization passes ViewInflater.descriptorOf a
 * description of ObserverAdapter. That description is a map with FieldTag 1, wrapped by withTag
 * with 2 and mapped once more for the same class.
 */
package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedClassDuoBinder implements ValueEncoder {
    public static final NestedClassDuoBinder INSTANCE = new NestedClassDuoBinder();
    static {
        Class<ObserverAdapter> cls = ObserverAdapter.class;
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, ViewInflater.withTag(ViewInflater.annotationMap(cls, new FieldTag(1)), 2)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
