package app.support;

import app.components.ComponentManagerOwner;
import app.components.InjectedComponent;

public abstract class ComponentHolders {
    /**
     * Unwraps ComponentManagerOwner holders recursively until an InjectedComponent is reached,
     * then casts that to cls. Any other holder throws IllegalStateException.
     */
    public static Object resolveComponent(Class cls, Object holder) {
        if (holder instanceof InjectedComponent) {
            return cls.cast(holder);
        }
        if (holder instanceof ComponentManagerOwner) {
            return resolveComponent(cls, ((ComponentManagerOwner) holder).getComponent());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement " + InjectedComponent.class + " or " + ComponentManagerOwner.class);
    }
}
