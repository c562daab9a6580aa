/*
 * Exposes one shared EntryEncoder instance. Initializing the class builds and completes a
 * descriptor for ObserverAdapter out of three nested forType levels, with withNumber tagging them
 * 2 and 3 around a ClassLiteralWrapper holding 1.
 */
package app.support;

import encoding.EncodingContext;
import encoding.EntryEncoder;

import static descriptors.DescriptorSupport.complete;
import static descriptors.DescriptorSupport.forType;
import static descriptors.DescriptorSupport.withNumber;

public final class ClassMapperOne implements EntryEncoder {
    public static final ClassMapperOne INSTANCE = new ClassMapperOne();
    static {
        // Static initializers run in textual order, so this runs once, right after INSTANCE is
        // assigned.
        complete(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, new ClassLiteralWrapper(1)), 2)), 3)));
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
