/*
 * A singleton ValueEncoder whose class initialization describes ObserverAdapter as seven nested
 * annotation maps through ViewInflater. The innermost map holds FieldTag 1. Six withTag calls add
 * 2 through 7 going outward, each followed by another annotationMap, and the outermost result is
 * passed to descriptorOf.
 */
package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class NestedClassSixRegistry implements ValueEncoder {
    public static final NestedClassSixRegistry INSTANCE = new NestedClassSixRegistry();
    static {
        // cls through cls6 and the outermost argument all name ObserverAdapter, so every level of
        // the nesting is keyed by that one class.
        Class<ObserverAdapter> cls = ObserverAdapter.class;
        Class<ObserverAdapter> cls2 = ObserverAdapter.class;
        Class<ObserverAdapter> cls3 = ObserverAdapter.class;
        Class<ObserverAdapter> cls4 = ObserverAdapter.class;
        Class<ObserverAdapter> cls5 = ObserverAdapter.class;
        Class<ObserverAdapter> cls6 = ObserverAdapter.class;
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, ViewInflater.withTag(ViewInflater.annotationMap(cls6, ViewInflater.withTag(ViewInflater.annotationMap(cls5, ViewInflater.withTag(ViewInflater.annotationMap(cls4, ViewInflater.withTag(ViewInflater.annotationMap(cls3, ViewInflater.withTag(ViewInflater.annotationMap(cls2, ViewInflater.withTag(ViewInflater.annotationMap(cls, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
