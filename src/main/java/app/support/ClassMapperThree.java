/*
 * Exposes one shared EntryEncoder instance. Initializing the class builds and completes an
 * ObserverAdapter descriptor out of six nested forType levels, with withNumber tagging them 2
 * through 6 around a ClassLiteralWrapper holding 1.
 */
package app.support;

import encoding.EncodingContext;
import encoding.EntryEncoder;

import static descriptors.DescriptorSupport.complete;
import static descriptors.DescriptorSupport.forType;
import static descriptors.DescriptorSupport.withNumber;

public final class ClassMapperThree implements EntryEncoder {
    public static final ClassMapperThree INSTANCE = new ClassMapperThree();
    static {
        // Static initializers run in textual order, so this runs once during class initialization,
        // after INSTANCE is assigned.
        complete(forType(ObserverAdapter.class,
                withNumber(forType(ObserverAdapter.class,
                withNumber(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, withNumber(forType(ObserverAdapter.class, new ClassLiteralWrapper(1)), 2)), 3)), 4)), 5)), 6)));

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
