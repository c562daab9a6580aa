/*
 * A singleton ValueEncoder whose class initialization describes ObserverAdapter through
 * ViewInflater. A map with FieldTag 1 is wrapped twice by withTag, first with 2 and then with 3.
 * Each wrap is followed by another annotationMap for the same class before descriptorOf receives
 * the result.
 */
package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedClassDuoLogRegistry implements ValueEncoder {
    public static final NestedClassDuoLogRegistry INSTANCE = new NestedClassDuoLogRegistry();
    static {
        Class<ObserverAdapter> cls = ObserverAdapter.class;
        Class<ObserverAdapter> cls2 = ObserverAdapter.class;
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, ViewInflater.withTag(ViewInflater.annotationMap(cls2, ViewInflater.withTag(ViewInflater.annotationMap(cls, new FieldTag(1)), 2)), 3)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
