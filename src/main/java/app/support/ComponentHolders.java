/*
 * Turns a component holder into a component of the requested class. A GeneratedComponent is cast
 * with cls.cast, and a GeneratedComponentManager is unwrapped through generatedComponent() and
 * checked again recursively. Any other holder raises IllegalStateException naming its class.
 */
package app.support;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentHolders {
    public static Object resolveComponent(Class cls, Object holder) {
        if (holder instanceof GeneratedComponent) {
            return cls.cast(holder);
        }
        if (holder instanceof GeneratedComponentManager) {
            return resolveComponent(cls, ((GeneratedComponentManager) holder).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement " + GeneratedComponent.class + " or " + GeneratedComponentManager.class);
    }
}
