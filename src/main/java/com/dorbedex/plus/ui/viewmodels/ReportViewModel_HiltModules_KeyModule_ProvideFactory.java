/*
 * Holds one static provider returning ReportViewModel's fully qualified class name; the private
 * constructor blocks any instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of ReportViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class ReportViewModel_HiltModules_KeyModule_ProvideFactory {
    private ReportViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.ReportViewModel";
    }
}
