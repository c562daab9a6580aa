/*
 * A single class plays one of several roles, picked by the int kind and backed by the Object
 * target; each constructor sets both, and each method casts target to the type its role needs, so
 * calling a method meant for another role throws ClassCastException. Several methods read
 * notification values from a copied Bundle, where a key under the gcm.n. prefix falls back to the
 * gcm.notification. spelling. Other roles wrap a content provider client, a logger cache, a
 * bottom-sheet insets host, a barcode scan result and a geofence place picker. decodeMatrix turns
 * a QR bit grid into text through unmasking, codeword reading, block deinterleaving, Reed-Solomon
 * correction and segment parsing, and decodeWithRetry runs it again on the transposed grid when
 * the first pass fails.
 */
package app.shared;

import app.parsing.InfoMarkerOptions;

import app.remote.BinderProxy;
import app.remote.PdfPermissionAction;

import app.errors.DexterErrorListener;

import app.descriptors.Descriptors;

import app.support.Checks;
import app.support.CameraFactory;
import app.support.SignUpRequest;

import app.callbacks.DialogBuilder;

import app.dispatch.DecodeResult;
import app.dispatch.RemoteCallException;

import app.core.GoogleMapWrapper;
import app.core.InsetsController;

import app.di.ActivityAlertMapBinding;

import app.log.DelegatingLogger;

import app.maps.callbacks.ActivityGeofenceBinding;

import app.tasks.CancelHandler;
import app.tasks.TaskCallback;

import app.logging.Logger;

import app.overlays.CircleOptions;
import app.overlays.MarkerOptions;

import app.decoding.DataBlock;
import app.decoding.DataMask;
import app.decoding.DecodeExtras;
import app.decoding.FormatInfo;
import app.decoding.Mode;
import app.decoding.SegmentDecoder;
import app.decoding.Version;

import app.insets.InsetsCompat;
import app.insets.InsetsCompat30;
import app.insets.OnApplyInsetsListener;

import app.reporting.ReportType2;

import app.ui.ToolbarBinding;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbedex.plus.ui.activity.GeofenceActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.listeners.CancelListener;
import app.listeners.ListenerHolder;
import app.listeners.ListenerTag;

import app.timers.ErrorDialogType;
import app.timers.LiveTrackTimer;
import app.timers.TimerHandle;

import org.json.JSONArray;
import org.json.JSONException;
import org.slf4j.ILoggerFactory;

import app.adapters.ObserverAdapter;

import app.scanning.ScanListener;
import app.places.PlaceListener;
import app.results.ActivityResult;
import app.results.ResultCallback;
import app.runtime.Intrinsics;
import app.correction.ReedSolomonDecoder;
import app.bits.BitReader;
import app.events.ScanResult;
import app.proxies.TimerProxy;
import app.outcomes.Resource;
import app.delivery.ResultDispatcher;
import app.failures.ChecksumFailure;
import app.failures.DecodeFailure;
import app.grid.BitGrid;
import app.grid.EciCharset;
import app.galois.CorrectionFailure;
import app.galois.GaloisField;
import app.sheets.SheetHost;
import app.sheets.WindowInsetsApplier;
import app.blocks.BlockSpec;

public final class DetailViews implements
        CancelListener, TaskCallback, ReportType2, ScanListener, PlaceListener,
        ILoggerFactory, OnApplyInsetsListener, PlaceSelectionListener, ResultCallback {
    /**
     * Role selector, fixed at construction; onCanceled branches on it, and the int-only
     * constructor uses it to choose which collection target starts as.
     */
    public final int kind;
    /**
     * Backing object for the current role; its runtime type must match whatever the called method
     * casts it to.
     */
    public Object target;

    public DetailViews(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * On API 30 and up the view is wrapped in InsetsCompat30 and also stored as its hostView;
     * older releases get the base InsetsController, built with the same code 18.
     */
    public DetailViews(View viewPadProbe) {
        this.kind = 15;
        InsetsController controller;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsCompat30 compat30 = new InsetsCompat30(18, viewPadProbe);
            controller = compat30;
            compat30.hostView = viewPadProbe;
        } else {
            controller = new InsetsController(18, viewPadProbe);
        }
        this.target = controller;
    }

    /**
     * Wraps an existing WindowInsetsController with no host view, so the compat object works only
     * through the controller it is given.
     */
    public DetailViews(WindowInsetsController windowInsetsController) {
        this.kind = 15;
        InsetsCompat30 compat30 = new InsetsCompat30(18, null);
        compat30.insetsController = windowInsetsController;
        this.target = compat30;
    }

    public DetailViews(RelativeLayout rootLayout, Button buttonCount, LinearLayout linearLayoutItems, TextView textViewTotalPrice, TextView textViewItemName, TextView textViewUnitPrice) {
        this.kind = 19;
        this.target = textViewTotalPrice;
    }

    @Override
    public boolean onPreviousPage(View parent) {
        // The new position is one less than the parent pager's current item (item 3 gives 2), but
        // it is applied to the pager held in the target binding's sosCmd field, and only while
        // that pager's A flag is set; true is returned either way.
        int curPos = ((ViewPager2) parent).getCurrentItem() - 1;
        ToolbarBinding holder = (ToolbarBinding) this.target;
        ViewPager2 pager = (ViewPager2) holder.sosCmd;
        if (pager.A) {
            pager.c(curPos);
        }
        return true;
    }

    public DetailViews(ConstraintLayout root, BottomNavigationView bottomNavigationView) {
        this.kind = 18;
        this.target = bottomNavigationView;
    }

    @Override
    public Logger getLogger(String name) {
        // Target must be the ConcurrentHashMap created for kind 13.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
        DelegatingLogger delegatingLogger = (DelegatingLogger) concurrentHashMap.get(name);
        if (delegatingLogger == null) {
            delegatingLogger = new DelegatingLogger(name);
            // Two threads can both miss on get and both build a logger; putIfAbsent keeps the
            // first one stored, and the loser returns that instance instead, so each name maps to
            // exactly one logger.
            DelegatingLogger existing = (DelegatingLogger) concurrentHashMap.putIfAbsent(name, delegatingLogger);
            if (existing != null) {
                delegatingLogger = existing;
            }
        }
        return delegatingLogger;
    }

    public DetailViews(int kind) {
        this.kind = kind;
        // Kind 10 builds the Reed-Solomon decoder that decodeMatrix casts target to, 13 the
        // concurrent map for getLogger, 23 a plain HashMap, and every other value the HashSet that
        // getUnmodifiableSet reads.
        switch (kind) {
            case 10:
                this.target = new ReedSolomonDecoder(15, GaloisField.QR_FIELD);
                return;
            case 13:
                this.target = new ConcurrentHashMap<>();
                return;
            case 23:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public DetailViews(ListenerHolder holder, ListenerTag listenerTag) {
        this.kind = 27;
        this.target = holder;
    }

    @Override
    public void onEvent(Object event) {
        // Any event that is not a ScanResult throws ClassCastException here, before the target's
        // client is called.
        ScanResult gsonEvent = (ScanResult) event;
        ((PdfPermissionAction) this.target).client.zzc();
    }

    @Override
    public void onCanceled() {
        switch (this.kind) {
            case 2:
                // Kind 2 sends transaction code 2 over the timer's binder with flag 1, which is
                // IBinder.FLAG_ONEWAY, so the call does not wait for a reply; a RemoteException is
                // swallowed, and the finally block recycles the parcel on both paths.
                LiveTrackTimer timer = (LiveTrackTimer) ((TimerHandle) this.target);
                Parcel obtain = timer.obtainParcel();
                try {
                    timer.remote.transact(2, obtain, null, 1);
                    break;
                } catch (RemoteException e) {
                    return;
                } finally {
                    obtain.recycle();
                }
            // Every kind other than 2 forwards the cancel to the CancelHandler's delegate.
            default:
                ((CancelHandler) this.target).delegate.cancel();
                return;
        }
    }

    @Override
    public void close() {
        // acquireUnstableContentProviderClient returns null when no provider matches the URI, so a
        // null target means there is nothing to release.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * target is left null; among this class's methods only close and query check for a null
     * target.
     */
    public DetailViews(int kind, boolean discard) {
        this.kind = kind;
    }

    public boolean getBoolean(String key) {
        String string = getString(key);
        // Accepts "1" or any case of "true"; a missing key gives a null string, and
        // Boolean.parseBoolean(null) is false, so an absent value reads as false.
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    public Integer getInteger(String key) {
        Integer numericValue = null;
        String numValue = getString(key);
        // A missing or empty value yields null without a warning; "42" yields 42, while "4x" is
        // logged under the prefix-stripped key and also yields null.
        if (!TextUtils.isEmpty(numValue)) {
            try {
                numericValue = Integer.parseInt(numValue);
            } catch (NumberFormatException e) {
                String stringAccountCreatedKey = stripNotificationPrefix(key);
                Log.w("NotificationParams", "Couldn't parse value of " + stringAccountCreatedKey + "(" + numValue + ") into an int");
            }
        }
        return numericValue;
    }

    public static boolean hasNotificationFlag(Bundle data) {
        // Checks both spellings, gcm.n.e and gcm.notification.e; only the exact string "1" counts,
        // unlike getBoolean, which also accepts "true".
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public DetailViews(Bundle bundle) {
        this.kind = 20;
        // Copies the mapping, so later changes to the caller's bundle do not affect values read
        // through getString.
        this.target = new Bundle(bundle);
    }

    public DetailViews(EditText editText) {
        this.kind = 24;
        // Fails fast on a null EditText instead of failing later inside the binding.
        Checks.checkNotNull(editText, "editText cannot be null");
        this.target = new ActivityAlertMapBinding(editText);
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection clause is fixed as "query = ?", so selectionArgs must supply exactly
            // that one placeholder value; strArr is the projection and no sort order or
            // cancellation signal is passed.
            return contentProviderClient.query(uri, strArr, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A dead or failing provider is logged and reported as a null cursor, the same result
            // as having no client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public DetailViews(Context context, Uri uri) {
        this.kind = 11;
        // The client may be null; callers should pair this constructor with close so an acquired
        // client is released.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DetailViews(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 14;
        // A null handler makes the detector use the Looper of the thread running this constructor.
        this.target = new GestureDetector(context, onGestureListener, null);
    }

    public JSONArray getJsonArray(String str) {
        String string = getString(str);
        // A missing or empty value returns null quietly; malformed JSON is logged with the
        // stripped key and also returns null.
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                String stringAccountCreatedKey = stripNotificationPrefix(str);
                Log.w("NotificationParams", "Malformed JSON for key " + stringAccountCreatedKey + ": " + string + ", falling back to default");
            }
        }
        return null;
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A literal value under the key always wins over a localized resource.
        String shouldTriggerError = getString(key);
        if (!TextUtils.isEmpty(shouldTriggerError)) {
            return shouldTriggerError;
        }
        String localized = null;
        // The resource name comes from key + "_loc_key", looked up through getString, so the
        // gcm.n. to gcm.notification. fallback applies here as well.
        String locKey = getString(key.concat("_loc_key"));
        if (!TextUtils.isEmpty(locKey)) {
            int localizationResourceId = resources.getIdentifier(locKey, "string", packageName);
            // getIdentifier returns 0 when no string resource of that name exists in packageName;
            // the method then logs and returns null.
            if (localizationResourceId == 0) {
                String stringAccountCreatedKey = stripNotificationPrefix(key.concat("_loc_key"));
                Log.w("NotificationParams", stringAccountCreatedKey + " resource not found: " + key + " Default value will be used.");
            } else {
                // Format arguments come from key + "_loc_args"; a missing or malformed array means
                // the resource is used without formatting.
                JSONArray localizationArgsJson = getJsonArray(key.concat("_loc_args"));
                String[] formatArgs = null;
                if (localizationArgsJson == null) {
                    formatArgs = null;
                } else {
                    int count = localizationArgsJson.length();

                    formatArgs = new String[count];

                    for (int i = 0; i < count; i++) {
                        // optString turns each element into text, so a JSON number such as 5
                        // becomes "5".
                        formatArgs[i] = localizationArgsJson.optString(i);
                    }

                }

                if (formatArgs == null) {
                    localized = resources.getString(localizationResourceId);
                } else {
                    // If the resource expects more arguments than the array holds, the exception
                    // is logged and null is returned instead of a partly formatted string.
                    try {
                        localized = resources.getString(localizationResourceId, formatArgs);
                    } catch (MissingFormatArgumentException e) {
                        String stringAccountCreatedKey = stripNotificationPrefix(key);
                        Log.w("NotificationParams", "Missing format argument for " + stringAccountCreatedKey + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                    }
                }
            }
        }
        return localized;
    }

    public Set getUnmodifiableSet() {
        Set PlaceCandidate;
        // The returned set is a read-only view, not a copy: later additions to the backing HashSet
        // show through it, and the lock covers only the creation of the view, not later reads.
        synchronized ((HashSet) this.target) {
            PlaceCandidate = Collections.unmodifiableSet((HashSet) this.target);
        }
        return PlaceCandidate;
    }

    public static String stripNotificationPrefix(String key) {
        // Removes the six-character prefix, so "gcm.n.title" becomes "title"; other keys,
        // including "gcm.notification.title", come back unchanged.
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    public String getString(String key) {
        Bundle bundle = (Bundle) this.target;
        // The exact key is preferred; only when it is absent and carries the gcm.n. prefix is the
        // gcm.notification. spelling tried, and when neither is present the lookup on the original
        // key returns null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        // Bundle.getString also returns null when the stored value is not a String.
        return bundle.getString(key);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        SheetHost sheetHost = (SheetHost) this.target;
        WindowInsetsApplier windowInsetsApplier = sheetHost.insetsApplier;
        // Removes the applier built for the previous insets before making a new one, so the
        // sheet's callback list never holds a stale applier.
        if (windowInsetsApplier != null) {
            sheetHost.sheet.W.remove(windowInsetsApplier);
        }
        sheetHost.insetsApplier = new WindowInsetsApplier(sheetHost.hostContext, insets);
        sheetHost.insetsApplier.attach(sheetHost.getWindow());
        BottomSheetBehavior sheet = sheetHost.sheet;
        WindowInsetsApplier currentApplier = sheetHost.insetsApplier;
        ArrayList callbacks = sheet.W;
        // The contains check keeps the current applier from being registered twice.
        if (!callbacks.contains(currentApplier)) {
            callbacks.add(currentApplier);
        }
        // Returns the insets unchanged, so they are not consumed for other listeners.
        return insets;
    }

    public Bundle copyNonGoogleExtras() {
        Bundle base = (Bundle) this.target;
        Bundle copyBundle = base;
        // Iterates the original's key set while removing from the copy, so the set being looped
        // over is never modified.
        copyBundle = new Bundle(copyBundle);
        for (String key : base.keySet()) {
            // Only keys starting with google.c.a. and the key "from" survive; for example {from,
            // google.c.a.e, title} becomes {from, google.c.a.e}.
            if (key.startsWith("google.c.a.")) {
                continue;
            }
            if (key.equals("from")) {
                continue;
            }
            copyBundle.remove(key);
        }
        return copyBundle;
    }

    public void sendPing() {
        try {
            TimerProxy iTimestamp = (TimerProxy) this.target;
            Parcel bobtain = iTimestamp.obtainParcel();
            int descriptorCode = Descriptors.code;
            // After the parcel from obtainParcel, one int 0 is written and sent as transaction 18.
            bobtain.writeInt(0);
            iTimestamp.send(bobtain, 18);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, so callers do not have to declare
            // it.
            throw new RemoteCallException(e);
        }
    }

    @Override
    public void onScanResult(Object result) {
        ActivityResult shouldEnter = (ActivityResult) result;
        Intent shouldShowHelp = shouldEnter.data;
        // Success needs result code -1, which is Activity.RESULT_OK, plus an intent carrying
        // extra_barcode_result; anything else is delivered as a null resource with the intent's
        // extra_error_code, or 13 when there is no intent.
        if (shouldEnter.resultCode != -1 || shouldShowHelp == null || !shouldShowHelp.hasExtra("extra_barcode_result")) {
            int keyCount;
            if (shouldShowHelp != null) {
                keyCount = shouldShowHelp.getIntExtra("extra_error_code", 13);
            } else {
                keyCount = 13;
            }
            ResultDispatcher.deliver(null, keyCount);
        } else {
            byte[] byteArrayExtra = shouldShowHelp.getByteArrayExtra("extra_barcode_result");
            ErrorDialogType.checkNotNull(byteArrayExtra);
            Parcelable.Creator incidentProtoCreator = SignUpRequest.CREATOR;
            ErrorDialogType.checkNotNull(incidentProtoCreator);
            Parcel obtain = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so setDataPosition(0) is
            // needed before the CREATOR can read the object back.
            obtain.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
            obtain.setDataPosition(0);
            SignUpRequest creatorResult = (SignUpRequest) incidentProtoCreator.createFromParcel(obtain);
            obtain.recycle();
            SignUpRequest distanceMeters = (SignUpRequest) creatorResult;
            // A decoded request is wrapped and delivered with code 0; in both branches the target
            // activity is finished afterwards.
            ResultDispatcher.deliver(new Resource(new DexterErrorListener(25, distanceMeters)), 0);
        }
        ((GmsBarcodeScanningDelegateActivity) this.target).finish();
    }

    public static volatile DetailViews instance;

    /**
     * Target must be the Reed-Solomon decoder from kind 10; this method flips bits of the parser's
     * grid in place while removing the mask.
     */
    public DecodeResult decodeMatrix(InfoMarkerOptions parser, EnumMap enumMap) throws DecodeFailure, ChecksumFailure {
        Version version = parser.readVersion();
        int levelCode = parser.readFormatInfo().ecLevel;
        FormatInfo formatInfo = parser.readFormatInfo();
        Version version2 = parser.readVersion();
        int mask = ObserverAdapter.lookupTable(8)[formatInfo.mask];
        BitGrid bitGrid = (BitGrid) parser.matrix;
        // Both loops run to the grid height, so the grid is treated as square.
        int n = bitGrid.height;
        // Undo the data mask in place
        for (int x = 0; x < n; ++x) {
            for (int y = 0; y < n; ++y) {
                if (DataMask.isMasked(mask, x, y)) {
                    bitGrid.flip(y, x);
                }
            }
        }
        // Mark the function patterns, which carry no codeword bits
        int innerSize = version2.versionNumber * 4;
        // Side length is 4 × version + 17, for example 21 for version 1 and 45 for version 7; the
        // 9×9 region covers the top-left finder with its separator and format bits.
        int dimension = innerSize + 17;
        BitGrid functionPattern = new BitGrid(dimension, dimension);
        functionPattern.setRegion(0, 0, 9, 9);
        // farEdge is the side length minus 8, so the 8-wide regions at that offset cover the
        // top-right and bottom-left finders; for version 1, 13 + 8 reaches 21.
        int farEdge = innerSize + 9;
        functionPattern.setRegion(farEdge, 0, 8, 9);
        functionPattern.setRegion(0, farEdge, 9, 8);
        int[] alignmentPositions = version2.alignmentPositions;
        int aLength = alignmentPositions.length;
        for (int i = 0; i < aLength; ++i) {
            int top = alignmentPositions[i] - 2;
            for (int j = 0; j < aLength; ++j) {
                // Skips only the pairs (first, first), (first, last) and (last, first), the three
                // corners already covered by finders; every other pair gets a 5×5 block whose
                // corner is two modules before the centre, and an empty position list adds none.
                if ((i != 0 || j != 0 && j != aLength - 1) && (i != aLength - 1 || j != 0)) {
                    functionPattern.setRegion(alignmentPositions[j] - 2, top, 5, 5);
                }
            }
        }
        // Timing patterns run along row 6 and column 6 between the finders, from index 9 for
        // innerSize modules.
        functionPattern.setRegion(6, 9, 1, innerSize);
        functionPattern.setRegion(9, 6, innerSize, 1);
        // Versions 7 and up reserve two 6×3 version-information blocks at 4 × version + 6, which
        // is 34 for version 7.
        if (version2.versionNumber > 6) {
            int versionEdge = innerSize + 6;
            functionPattern.setRegion(versionEdge, 0, 3, 6);
            functionPattern.setRegion(0, versionEdge, 6, 3);
        }
        // Read codewords in two-column strips, alternating upward and downward
        int totalCodewords = version2.totalCodewords;
        byte[] rawCodewords = new byte[totalCodewords];
        int lastIndex = n - 1;
        int codewordCount = 0;
        int bitsRead = 0;
        int currentByte = 0;
        boolean readingUp = true;
        // Column 6 holds the vertical timing pattern, so it is skipped and every later strip
        // shifts left by one; for side 21 the strips start at columns 20, 18, …, 8, then 5, 3 and
        // 1.
        for (int column = lastIndex; column > 0; column -= 2) {
            if (column == 6) {
                --column;
            }
            for (int count = 0; count < n; ++count) {
                int row = readingUp ? lastIndex - count : count;
                // The right module of each pair is read before the left one, and bits fill each
                // codeword most significant bit first.
                for (int col = 0; col < 2; ++col) {
                    int x = column - col;
                    if (!functionPattern.get(x, row)) {
                        ++bitsRead;
                        currentByte <<= 1;
                        if (bitGrid.get(x, row)) {
                            currentByte |= 1;
                        }
                        // Every eight free modules form one codeword; fewer than eight bits left
                        // at the end are dropped.
                        if (bitsRead == 8) {
                            rawCodewords[codewordCount++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp;
        }
        // Reading fewer codewords than the version expects means the version or function-pattern
        // layout did not fit the grid.
        if (codewordCount != totalCodewords) {
            throw DecodeFailure.create();
        }
        // The two version reads must agree on the codeword count, or the block layout below would
        // not match the data read.
        if (totalCodewords != version.totalCodewords) {
            throw new IllegalArgumentException();
        }
        // Split the interleaved codewords into their blocks
        int levelIndex = ObserverAdapter.levelIndex(levelCode);
        // levelIndex turns the format info's level code into the index of its error-correction
        // block set.
        DialogBuilder ecBlocks = version.ecBlocks[levelIndex];
        BlockSpec[] blockSpecs = (BlockSpec[]) ecBlocks.blockSpecs;
        int totalBlocks = 0;
        for (BlockSpec spec : blockSpecs) {
            totalBlocks += spec.count;
        }
        DataBlock[] blocks = new DataBlock[totalBlocks];
        int blockCount = 0;
        int ecPerBlock = ecBlocks.ecPerBlock;
        for (BlockSpec spec : blockSpecs) {
            for (int i = 0; i < spec.count; ++i) {
                int dataCodewords = spec.dataCodewords;
                // Every block holds its data codewords followed by the shared ecPerBlock count, so
                // block lengths differ only by their data count.
                blocks[blockCount++] = new DataBlock(dataCodewords, new byte[ecPerBlock + dataCodewords]);
            }
        }
        int shorterLength = blocks[0].codewords.length;
        int lastShorter;
        // Scanning back from the end finds the last block as long as block 0; blocks after it are
        // taken to be one data codeword longer. For example, two blocks of 15 data and two of 16
        // with 18 EC give lengths 33, 33, 34, 34, so longerStart is 2 and shorterDataLength is 15.
        for (lastShorter = totalBlocks - 1; lastShorter >= 0 && blocks[lastShorter].codewords.length != shorterLength; --lastShorter) {
        }
        int longerStart = lastShorter + 1;
        int shorterDataLength = shorterLength - ecPerBlock;
        int rawOffset = 0;
        // Data codewords are interleaved round-robin across all blocks; in that example 15 rounds
        // over 4 blocks take 60 bytes.
        for (int i = 0; i < shorterDataLength; ++i) {
            for (int b = 0; b < blockCount; ++b) {
                blocks[b].codewords[i] = rawCodewords[rawOffset++];
            }
        }
        // Only the longer blocks get one more data byte, two bytes in the example.
        for (int b = longerStart; b < blockCount; ++b) {
            blocks[b].codewords[shorterDataLength] = rawCodewords[rawOffset++];
        }
        int maxLength = blocks[0].codewords.length;
        for (int i = shorterDataLength; i < maxLength; ++i) {
            for (int b = 0; b < blockCount; ++b) {
                // Error-correction bytes then go round-robin to every block; longer blocks store
                // them one position later because their data is one byte longer, which is 18 × 4 =
                // 72 bytes in the example.
                int off = b < longerStart ? i : i + 1;
                blocks[b].codewords[off] = rawCodewords[rawOffset++];
            }
        }
        int totalDataBytes = 0;
        for (int i = 0; i < totalBlocks; ++i) {
            totalDataBytes += blocks[i].count;
        }
        byte[] resultBytes = new byte[totalDataBytes];
        int resultOffset = 0;
        for (int i = 0; i < totalBlocks; ++i) {
            DataBlock dataBlock = blocks[i];
            byte[] blockBytes = dataBlock.codewords;
            int dataCount = dataBlock.count;
            int blockLength = blockBytes.length;
            // Bytes are widened to unsigned values for the decoder, so byte -1 becomes 255.
            int[] blockInts = new int[blockLength];
            for (int k = 0; k < blockLength; ++k) {
                blockInts[k] = blockBytes[k] & 255;
            }
            // The decoder corrects blockInts in place using blockLength - dataCount
            // error-correction symbols; only the data part is copied back and appended to the
            // output, and any uncorrectable block fails the whole decode.
            try {
                ((ReedSolomonDecoder) this.target).decode(blockInts, blockBytes.length - dataCount);
            } catch (CorrectionFailure correctionFailure) {
                throw ChecksumFailure.create();
            }
            for (int k = 0; k < dataCount; ++k) {
                blockBytes[k] = (byte) blockInts[k];
            }
            for (int k = 0; k < dataCount; ++k) {
                resultBytes[resultOffset++] = blockBytes[k];
            }
        }

        char[] alphabet = SegmentDecoder.ALPHABET;
        BitReader bitSource = new BitReader(resultBytes);
        StringBuilder strBu = new StringBuilder(50);
        ArrayList currentByteSegments = new ArrayList<>(1);
        boolean fnc1InEffect = false;
        // Both stay -1 unless a structured-append header is read.
        int parityData = -1;
        int symbolSequence = -1;
        EciCharset currentCharset = null;
        try {
            Mode mode;
            do {
                // When fewer than 4 bits remain, the stream is treated as terminated, so data may
                // end without an explicit terminator.
                if (bitSource.available() >= 4) {
                    // Mode nibbles 6, 10, 11, 12, 14 and 15 have no case here and throw, which the
                    // outer catch turns into DecodeFailure.
                    switch (bitSource.readBits(4)) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                } else {
                    mode = Mode.TERMINATOR;
                }
                int[] countBits = mode.charCountBits;
                // Branches test Mode's ordinal, so this loop depends on the declaration order of
                // Mode's constants; reordering them changes which branch each mode takes.
                int getModeInt = mode.ordinal();
                // continue in a do-while jumps to the loop condition, so a terminator ends the
                // loop while the other header-only modes go on to read the next mode.
                if (getModeInt == 0) {
                    continue;
                }
                if (getModeInt == 3) {
                    // Structured append carries an 8-bit sequence value followed by an 8-bit
                    // parity value.
                    if (bitSource.available() < 16) {
                        throw DecodeFailure.create();
                    }
                    symbolSequence = bitSource.readBits(8);
                    parityData = bitSource.readBits(8);
                    continue;
                }
                if (getModeInt == 5) {
                    int firstByte = bitSource.readBits(8);
                    int eciValue;
                    // The ECI designator is one to three bytes: a leading 0 bit gives 7 bits, a 10
                    // prefix gives 14 bits, and a 110 prefix gives 21 bits; 0x81 then 0x23 gives
                    // (1 << 8) | 0x23 = 291.
                    if ((firstByte & 128) == 0) {
                        eciValue = firstByte & 127;
                    } else if ((firstByte & 192) == 128) {
                        eciValue = (firstByte & 63) << 8 | bitSource.readBits(8);
                    } else {
                        if ((firstByte & 224) != 192) {
                            throw DecodeFailure.create();
                        }
                        eciValue = (firstByte & 31) << 16 | bitSource.readBits(16);
                    }
                    HashMap hashMapA = EciCharset.BY_VALUE;
                    // Values of 900 and above, or with no known charset, are rejected; an accepted
                    // charset stays in force for all later byte segments.
                    if (eciValue < 0 || eciValue >= 900) {
                        throw DecodeFailure.create();
                    }
                    currentCharset = (EciCharset) EciCharset.BY_VALUE.get(eciValue);
                    if (currentCharset == null) {
                        throw DecodeFailure.create();
                    }
                    continue;
                }
                // The FNC1 flag stays set for the rest of the stream and changes how later
                // alphanumeric segments are decoded.
                if (getModeInt == 7 || getModeInt == 8) {
                    fnc1InEffect = true;
                    continue;
                }
                int countBitsVersionNumber = version.versionNumber;
                // Character-count width depends on version: 1 to 9 use index 0, 10 to 26 index 1,
                // 27 and up index 2.
                int countBitsIndex = countBitsVersionNumber <= 9 ? 0 : (countBitsVersionNumber <= 26 ? 1 : 2);
                if (getModeInt != 9) {
                    int count = bitSource.readBits(countBits[countBitsIndex]);
                    int ordinal = mode.ordinal();
                    if (ordinal == 1) {
                        SegmentDecoder.decodeNumeric(bitSource, strBu, count);
                    } else if (ordinal == 2) {
                        SegmentDecoder.decodeAlphanumeric(bitSource, strBu, count, fnc1InEffect);
                    } else if (ordinal == 4) {
                        SegmentDecoder.decodeByte(bitSource, strBu, count, currentCharset, currentByteSegments, enumMap);
                    } else if (ordinal == 6) {
                        SegmentDecoder.decodeKanji(bitSource, strBu, count);
                    } else {
                        throw DecodeFailure.create();
                    }
                } else {
                    // Hanzi segments carry a 4-bit subset before the count; only subset 1 has
                    // characters decoded, and any other subset has just its count read.
                    int subset = bitSource.readBits(4);
                    int count = bitSource.readBits(countBits[countBitsIndex]);
                    if (subset == 1) {
                        SegmentDecoder.decodeHanzi(bitSource, strBu, count);
                    }
                }
            } while (mode != Mode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw DecodeFailure.create();
        }
        String text = strBu.toString();
        // Null, not an empty list, signals that no byte segments were collected.
        ArrayList byteSegments = currentByteSegments.isEmpty() ? null : currentByteSegments;
        String levelName;
        // Level codes 1 to 4 map to L, M, Q and H; any other code reaches throw null, which throws
        // NullPointerException.
        if (levelCode == 1) {
            levelName = "L";
        } else if (levelCode == 2) {
            levelName = "M";
        } else if (levelCode == 3) {
            levelName = "Q";
        } else if (levelCode == 4) {
            levelName = "H";
        } else {
            throw null;
        }
        return new DecodeResult(resultBytes, text, byteSegments, levelName, symbolSequence, parityData);
    }

    public DecodeResult decodeWithRetry(BitGrid matrix, EnumMap enumMap) throws DecodeFailure, ChecksumFailure {

        InfoMarkerOptions parser = new InfoMarkerOptions();
        int n = matrix.height;
        // A valid side is at least 21 and leaves remainder 1 when divided by 4 (21, 25, 29, …),
        // matching 4 × version + 17; 22 is rejected and 25 accepted.
        if (n < 21 || (n & 3) != 1) {
            throw DecodeFailure.create();
        }

        parser.matrix = matrix;
        // Only one of these is set by the first attempt; if the retry also fails, that original
        // failure is rethrown, not the retry's.
        DecodeFailure formatFailure = null;
        ChecksumFailure checksumFailure = null;
        try {
            return decodeMatrix(parser, enumMap);
        } catch (DecodeFailure failure) {
            formatFailure = failure;
        } catch (ChecksumFailure failure) {
            checksumFailure = failure;
        }
        // Retry with the symbol read as mirrored
        try {
            // Cached version and format are cleared and the mirrored flag set, then both are read
            // again before the grid is transposed.
            parser.reset();
            parser.parsedVersion = null;
            parser.parsedFormat = null;
            parser.mirrored = true;
            parser.readVersion();
            parser.readFormatInfo();
            int rotY = 0;
            // Swaps cell (rotY, x) with (x, rotY) for every x above rotY, transposing the grid in
            // place; flipping both cells exchanges them, so nothing changes when they are already
            // equal.
            while (true) {
                BitGrid bitGrid2 = (BitGrid) parser.matrix;
                if (rotY >= bitGrid2.width) {
                    break;
                }
                int cc = rotY + 1;
                for (int x = cc; x < bitGrid2.height; ++x) {
                    if (bitGrid2.get(rotY, x) != bitGrid2.get(x, rotY)) {
                        bitGrid2.flip(x, rotY);
                        bitGrid2.flip(rotY, x);
                    }
                }
                rotY = cc;
            }
            DecodeResult result = decodeMatrix(parser, enumMap);
            // Only a result from the second, mirrored attempt carries DecodeExtras.
            result.extras = new DecodeExtras();
            return result;
        } catch (DecodeFailure | ChecksumFailure failure2) {
            // A format failure from the first attempt takes precedence over a checksum failure.
            if (formatFailure != null) {
                throw formatFailure;
            }
            throw checksumFailure;
        }
    }


    @Override
    public void onError(Status shouldLoadOtherScenes) {
        // Only rejects a null status; the error is otherwise ignored.
        Intrinsics.checkNotNullParameter(shouldLoadOtherScenes, "p0");
    }

    @Override
    public void onPlaceSelected(Place place) {
        Intrinsics.checkNotNullParameter(place, "place");
        // Target must be the geofence activity; the chosen place is stored even when it has no
        // coordinates.
        GeofenceActivity forwardEdge = (GeofenceActivity) this.target;
        forwardEdge.mapPlace = place;
        GoogleMapWrapper g2 = forwardEdge.mMap;
        if (g2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
        // The map is cleared first, so a place without coordinates leaves an empty map and keeps
        // the previous latLng.
        g2.clear();
        LatLng center = place.getLatLng();
        if (center != null) {
            GoogleMapWrapper g23 = forwardEdge.mMap;
            if (g23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                throw null;
            }
            // The circle uses the activity's current radius and colours from its resources; each
            // mMap access is checked again before use.
            CircleOptions pMeters = new CircleOptions();
            pMeters.radius = forwardEdge.radius;
            pMeters.strokeColor = forwardEdge.getResources().getColor(2131035349);
            pMeters.fillColor = forwardEdge.getResources().getColor(2131035348);
            pMeters.center = center;
            g23.addCircle(pMeters);
            GoogleMapWrapper g233 = forwardEdge.mMap;
            if (g233 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                throw null;
            }
            MarkerOptions s = new MarkerOptions();
            s.position = center;
            s.title = place.getAddress();
            g233.addMarker(s);
            GoogleMapWrapper g2333 = forwardEdge.mMap;
            if (g2333 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                throw null;
            }
            // The camera moves to zoom 16 centred on the place, and latLng is updated only after
            // drawing.
            g2333.moveCamera(CameraFactory.zoomTo(center, 16.0F));
            forwardEdge.latLng = center;
        }
        ActivityGeofenceBinding activityGeofenceBinding = forwardEdge.binding;
        if (activityGeofenceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) activityGeofenceBinding.textPlaceName).setText(place.getName());
        ActivityGeofenceBinding activityGeofenceBinding2 = forwardEdge.binding;
        if (activityGeofenceBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The radius text is the number followed by "Mtr", for example 100 gives "100Mtr".
        String strValueOf = forwardEdge.radius + "Mtr";
        ((TextView) activityGeofenceBinding2.IN_AddressBook).setText(strValueOf);
        // The flag is set even when the place had no coordinates.
        forwardEdge.bottomHidden = true;
    }
}
