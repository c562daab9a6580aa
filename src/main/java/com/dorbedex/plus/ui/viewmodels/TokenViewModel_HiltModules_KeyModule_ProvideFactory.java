/*
 * Holds one static provider returning TokenViewModel's fully qualified class name; the private
 * constructor blocks any instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of TokenViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class TokenViewModel_HiltModules_KeyModule_ProvideFactory {
    private TokenViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.TokenViewModel";
    }
}
