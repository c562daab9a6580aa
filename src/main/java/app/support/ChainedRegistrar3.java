/*
 * Keeps one shared Registrar instance. When the class loads, its static block builds the deepest
 * FieldTag AnnotationChain in this group and seals it.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerChecks;

import app.chain.AnnotationChain;
import app.registry.Registrar;
import app.registry.RegistrationEvent;

public final class ChainedRegistrar3 implements Registrar {
    public static final ChainedRegistrar3 instance = new ChainedRegistrar3();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        // Reading from the innermost call outward: FieldTag with TagValue(1) is indexed 2, and
        // each further FieldTag append is indexed 3, 4 and then 5. A fifth and final FieldTag
        // append comes before seal. Every tagClass local is the same FieldTag.class.
        AnnotationChain.seal(AnnotationChain.append(FieldTag.class,
                AnnotationChain.withIndex(AnnotationChain.append(tagClass3,
                        AnnotationChain.withIndex(AnnotationChain.append(tagClass2,
                                AnnotationChain.withIndex(AnnotationChain.append(tagClass1,
                                        AnnotationChain.withIndex(AnnotationChain.append(tagClass, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void register(Object obj, Object obj2) {
        RecyclerChecks.check(obj);
        RegistrationEvent registrationEvent = (RegistrationEvent) obj2;
        throw null;
    }
}
