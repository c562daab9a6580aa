/*
 * Holds one static provider returning LoginViewModel's fully qualified class name; the private
 * constructor blocks any instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of LoginViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory {
    private LoginViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.LoginViewModel";
    }
}
