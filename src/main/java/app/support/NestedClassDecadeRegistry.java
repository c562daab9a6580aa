/*
 * A singleton ValueEncoder for ObserverAdapter whose class initialization builds field
 * descriptions through ViewInflater. The nested expression starts with an annotation map holding
 * FieldTag 1 and wraps it ten times. Each wrap applies withTag with the next number and then
 * another annotationMap, so the tags run 1 to 11 from the innermost level outward.
 */
package app.support;

import java.util.Collections;
import java.util.HashMap;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedClassDecadeRegistry implements ValueEncoder {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers execute in
     * source order.
     */
    public static final NestedClassDecadeRegistry INSTANCE = new NestedClassDecadeRegistry();
    static {
        // All ten locals and the outermost argument name the same class, ObserverAdapter, so every
        // one of the eleven map levels is keyed by that class.
        Class<ObserverAdapter> cls = ObserverAdapter.class;
        Class<ObserverAdapter> cls2 = ObserverAdapter.class;
        Class<ObserverAdapter> cls3 = ObserverAdapter.class;
        Class<ObserverAdapter> cls4 = ObserverAdapter.class;
        Class<ObserverAdapter> cls5 = ObserverAdapter.class;
        Class<ObserverAdapter> cls6 = ObserverAdapter.class;
        Class<ObserverAdapter> cls7 = ObserverAdapter.class;
        Class<ObserverAdapter> cls8 = ObserverAdapter.class;
        Class<ObserverAdapter> cls9 = ObserverAdapter.class;
        Class<ObserverAdapter> cls10 = ObserverAdapter.class;
        HashMap map = ViewInflater.annotationMap(ObserverAdapter.class, ViewInflater.withTag(ViewInflater.annotationMap(cls10, ViewInflater.withTag(ViewInflater.annotationMap(cls9, ViewInflater.withTag(ViewInflater.annotationMap(cls8, ViewInflater.withTag(ViewInflater.annotationMap(cls7, ViewInflater.withTag(ViewInflater.annotationMap(cls6, ViewInflater.withTag(ViewInflater.annotationMap(cls5, ViewInflater.withTag(ViewInflater.annotationMap(cls4, ViewInflater.withTag(ViewInflater.annotationMap(cls3, ViewInflater.withTag(ViewInflater.annotationMap(cls2, ViewInflater.withTag(ViewInflater.annotationMap(cls, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(map));
        // A second, separate description is built from a single map tagged 12.
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, new FieldTag(12)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
