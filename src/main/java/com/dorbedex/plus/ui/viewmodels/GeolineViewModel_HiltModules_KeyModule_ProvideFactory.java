/*
 * Holds one static provider that returns GeolineViewModel's fully qualified class name; the
 * private constructor stops anyone creating an instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of GeolineViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class GeolineViewModel_HiltModules_KeyModule_ProvideFactory {
    private GeolineViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.GeolineViewModel";
    }
}
