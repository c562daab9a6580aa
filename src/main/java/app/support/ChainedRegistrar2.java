/*
 * Keeps one shared Registrar instance. Its static block builds and seals a FieldTag
 * AnnotationChain once, when the class is loaded.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerChecks;

import app.chain.AnnotationChain;
import app.registry.Registrar;
import app.registry.RegistrationEvent;

public final class ChainedRegistrar2 implements Registrar {
    public static final ChainedRegistrar2 instance = new ChainedRegistrar2();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass1 = FieldTag.class;
        // The nesting runs inside out: FieldTag with TagValue(1) at index 2, a second FieldTag
        // wrapped at index 3, then a third FieldTag appended before sealing. All three local class
        // values are FieldTag.class.
        AnnotationChain.seal(AnnotationChain.append(FieldTag.class,
                AnnotationChain.withIndex(AnnotationChain.append(tagClass1,
                        AnnotationChain.withIndex(AnnotationChain.append(tagClass, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void register(Object obj, Object obj2) {
        RecyclerChecks.check(obj);
        RegistrationEvent registrationEvent = (RegistrationEvent) obj2;
        throw null;
    }
}
