/*
 * Keeps one shared Registrar instance. When the class is first loaded, its static block builds a
 * short AnnotationChain of FieldTag entries and seals it.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerChecks;

import app.chain.AnnotationChain;
import app.registry.Registrar;
import app.registry.RegistrationEvent;

public final class ChainedRegistrar1 implements Registrar {
    public static final ChainedRegistrar1 instance = new ChainedRegistrar1();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        // The chain is built from the inside out: FieldTag with TagValue(1), given index 2, then
        // one more FieldTag appended before the chain is sealed.
        AnnotationChain.seal(AnnotationChain.append(FieldTag.class,
                AnnotationChain.withIndex(AnnotationChain.append(tagClass, new TagValue(1)), 2)));
    }

    @Override
    public final void register(Object obj, Object obj2) {
        RecyclerChecks.check(obj);
        RegistrationEvent registrationEvent = (RegistrationEvent) obj2;
        throw null;
    }
}
