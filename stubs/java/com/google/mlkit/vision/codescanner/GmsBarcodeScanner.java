package com.google.mlkit.vision.codescanner;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Stand-in for the Play services code scanner (play-services-code-scanner), whose camera UI is a
 * Play services module: see GmsBarcodeScanning here for how a scan is answered.
 */
public final class GmsBarcodeScanner implements OptionalModuleApi {
    GmsBarcodeScanner() {
    }

    /** A scan that completes when the camera's part answers it (GmsBarcodeScanning.scanned / cancelled / failed). */
    public Task<Barcode> startScan() {
        return GmsBarcodeScanning.open();
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }
}
