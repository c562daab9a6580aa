/*
 * Holds one static provider returning MainViewModel's fully qualified class name; the private
 * constructor blocks any instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of MainViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory {
    private MainViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.MainViewModel";
    }
}
