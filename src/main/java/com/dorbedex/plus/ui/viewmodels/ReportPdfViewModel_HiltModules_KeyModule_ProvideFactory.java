/*
 * Holds one static provider that returns ReportPdfViewModel's fully qualified class name; the
 * private constructor stops anyone creating an instance.
 */
package com.dorbedex.plus.ui.viewmodels;

/**
 * The view model key of ReportPdfViewModel: its class name, under which the view model component
 * lists its provider.
 */
public final class ReportPdfViewModel_HiltModules_KeyModule_ProvideFactory {
    private ReportPdfViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.dorbedex.plus.ui.viewmodels.ReportPdfViewModel";
    }
}
