package com.google.mlkit.vision.codescanner;

import android.content.Context;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Stand-in for the Play services code scanner's entry point. The real scanner opens a camera
 * screen from a Play services module; here the scan that startScan() opens stays pending until the
 * camera's part answers it: scanned(value) hands in the barcode read, cancelled() and failed(message)
 * the user's back press and a scanner error. A run or test plays that part.
 */
public final class GmsBarcodeScanning {
    private static CancellationTokenSource cancellation;
    private static TaskCompletionSource<Barcode> pending;

    private GmsBarcodeScanning() {
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        // The options are ignored here, so allowManualInput has no effect; the library's scanner
        // then also lets the user type the code in.
        return new GmsBarcodeScanner();
    }

    static synchronized Task<Barcode> open() {
        cancellation = new CancellationTokenSource();
        pending = new TaskCompletionSource<>(cancellation.getToken());
        return pending.getTask();
    }

    /** The camera read value: the open scan succeeds with it. */
    public static synchronized void scanned(String value) {
        pending.setResult(new Barcode(value));
    }

    /** The user left the scanner: the open scan is cancelled. */
    public static synchronized void cancelled() {
        cancellation.cancel();
    }

    /** The scanner failed: the open scan fails with the message. */
    public static synchronized void failed(String message) {
        pending.setException(new Exception(message));
    }
}
