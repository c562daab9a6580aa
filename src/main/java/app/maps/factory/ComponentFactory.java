package app.maps.factory;

import lifecycle.PageLifecycle;

public interface ComponentFactory {

    /**
     * Returns a ComponentFactory for the given class and page lifecycle.
     */
    ComponentFactory create(Class clazz, PageLifecycle mapPageLifecycle);
}
