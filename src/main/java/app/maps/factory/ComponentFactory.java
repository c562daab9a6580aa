/*
 * Builds a ComponentFactory from a class and its creation extras.
 */
package app.maps.factory;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ComponentFactory {

    ComponentFactory create(Class clazz, CreationExtras mapPageLifecycle);
}
