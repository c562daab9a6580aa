/*
 * A singleton ValueEncoder whose class initialization describes ObserverAdapter as five nested
 * annotation maps. The innermost map holds FieldTag 1, and each following withTag adds the next
 * number, 2 through 5, before the result goes to descriptorOf.
 */
package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedClassQuadRegistry implements ValueEncoder {
    public static final NestedClassQuadRegistry INSTANCE = new NestedClassQuadRegistry();
    static {
        // cls through cls4 and the outermost argument all name ObserverAdapter, so each of the
        // five map levels is keyed by the same class.
        Class<ObserverAdapter> cls = ObserverAdapter.class;
        Class<ObserverAdapter> cls2 = ObserverAdapter.class;
        Class<ObserverAdapter> cls3 = ObserverAdapter.class;
        Class<ObserverAdapter> cls4 = ObserverAdapter.class;
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, ViewInflater.withTag(ViewInflater.annotationMap(cls4, ViewInflater.withTag(ViewInflater.annotationMap(cls3, ViewInflater.withTag(ViewInflater.annotationMap(cls2, ViewInflater.withTag(ViewInflater.annotationMap(cls, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
