/*
 * Exposes one shared EntryEncoder instance. Initializing the class builds and completes an
 * ObserverAdapter descriptor out of two nested forType levels, with withNumber tagging them 2
 * around a ClassLiteralWrapper holding 1.
 */
package app.support;

import encoding.EncodingContext;
import encoding.EntryEncoder;

import static descriptors.DescriptorSupport.complete;
import static descriptors.DescriptorSupport.forType;
import static descriptors.DescriptorSupport.withNumber;

public final class ClassMapperTwo implements EntryEncoder {
    public static final ClassMapperTwo INSTANCE = new ClassMapperTwo();
    static {
        complete(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, new ClassLiteralWrapper(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        androidx.recyclerview.widget.L_2.r(obj);
        // A non-null second argument that isn't an EncodingContext fails here with
        // ClassCastException.
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
