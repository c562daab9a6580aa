package app.support;

import app.base.ViewInflater;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class SingleClassRegistry implements ValueEncoder {
    public static final SingleClassRegistry INSTANCE = new SingleClassRegistry();
    static {
        // A single level: ObserverAdapter mapped directly to field tag 1.
        ViewInflater.descriptorOf(ViewInflater.annotationMap(ObserverAdapter.class, new FieldTag(1)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
