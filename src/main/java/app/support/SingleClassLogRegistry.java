package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class SingleClassLogRegistry implements ValueEncoder {
    public static final SingleClassLogRegistry INSTANCE = new SingleClassLogRegistry();
    static {
        // A single level: ObserverAdapter mapped directly to field tag 1, with no withTag wrapper.
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, new FieldTag(1)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
