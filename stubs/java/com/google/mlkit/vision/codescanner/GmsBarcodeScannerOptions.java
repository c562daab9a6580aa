package com.google.mlkit.vision.codescanner;

/** Stand-in for the code scanner's options (see GmsBarcodeScanning here). */
public final class GmsBarcodeScannerOptions {
    public final boolean manualInput;

    GmsBarcodeScannerOptions(boolean manualInput) {
        this.manualInput = manualInput;
    }

    /**
     * Only manual input; the library builder also sets formats.
     */
    public static final class Builder {
        private boolean manualInput;

        public Builder allowManualInput() {
            manualInput = true;
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions(manualInput);
        }
    }
}
