/*
 * Dispatches on kind to one of six unrelated callbacks, each reading its argument and the two
 * captured objects as different types. Kind 0 adds an over-speed extra to an intent and starts it;
 * kind 1 saves a downloaded response body as an .xlsx file and shows a toast; kind 2 forwards a
 * DataSource to another function and then dismisses a dialog. Kind 3 sets navigation animations
 * and may pop up to the graph's start destination; kind 4 navigates a back stack entry and returns
 * the resulting entry. Any other kind removes a pending runnable from a handler, and every
 * throwable from any branch is rethrown unchanged.
 */
package app.ui.handlers;

import app.support.ViewUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.TripListActivity;
import kotlinx.coroutines.android.HandlerContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import app.data.DataSource;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorState;
import okhttp3.ResponseBody;
import androidx.navigation.AnimBuilder;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

/**
 * A single Function1 whose behaviour is fixed by kind at construction; activity and payload are
 * plain Object fields, so a wrong kind for the captured values fails with a ClassCastException at
 * invoke time.
 */
public final class MultiActionLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 4 select their own branch; every other value runs the default handler-removal
     * branch.
     */
    public final int kind;
    public final Object activity;
    public final Object payload;

    /**
     * The second argument is stored as activity and the third as payload, so callers must pass
     * them in that order for the casts in invoke to succeed.
     */
    public MultiActionLambda(int value, Object payload, Object view) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.kind = value;
        this.activity = payload;
        this.payload = view;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    String speed = (String) obj;
                    Intent va = (Intent) activity;
                    va.putExtra("overSpeed", speed);
                    ((AllReportsActivity) payload).startActivity(va);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String startDate = (String) obj;
                    NetworkResult networkResult = (NetworkResult) activity;
                    // A null result or null data skips the write, and the branch returns Unit
                    // without a toast.
                    ResponseBody getdownload = networkResult != null ? (ResponseBody) networkResult.data : null;
                    if (getdownload != null) {
                        InputStream currentallreport = getdownload.byteStream();
                        if (currentallreport != null) {
                            TripListActivity tripListActivity = (TripListActivity) payload;

                            DataInputStream intent = new DataInputStream(currentallreport);
                            // The body is copied in chunks of up to 1024 bytes, so a 2500-byte
                            // body is written as 1024, 1024 and 452 bytes.
                            byte[] loader = new byte[1024];
                            // For an argument of "x" the target is the external storage root
                            // followed by /download/x.xlsx; an existing file of that name is
                            // overwritten.
                            String stringBuilder = Environment.getExternalStorageDirectory().toString() + '/' + "download" + '/' + startDate + ".xlsx";
                            // Try-with-resources closes the file stream and then the body, even
                            // when a read or write throws.
                            try (ResponseBody body = getdownload;
                                 FileOutputStream container = new FileOutputStream(new File(stringBuilder))) {
                                while (true) {
                                    int number = intent.read(loader);
                                    // read returns -1 at end of stream, which ends the copy.
                                    if (number <= 0) {
                                        break;
                                    }
                                    container.write(loader, 0, number);
                                }
                            }
                            // Reached only after the copy finishes and both resources close; an
                            // I/O failure propagates and no toast is shown.
                            String reportList = "Report downloaded";
                            ViewUtils.showToast(tripListActivity, reportList);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DataSource it = (DataSource) obj;
                    ((Function1) activity).invoke(it);
                    ((AlertDialog) payload).dismiss();
                    return Unit.INSTANCE;
                }
                case 3: {
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    // Enter and exit are set to 0 and the two pop animations to -1, then copied
                    // field by field into the options' anim block.
                    AnimBuilder packagedetails = new AnimBuilder();
                    packagedetails.setEnter(0);
                    packagedetails.setExit(0);
                    packagedetails.setPopEnter(-1);
                    packagedetails.setPopExit(-1);
                    navOptions.anim(anim -> {
                        anim.setEnter(packagedetails.getEnter());
                        anim.setExit(packagedetails.getExit());
                        anim.setPopEnter(packagedetails.getPopEnter());
                        anim.setPopExit(packagedetails.getPopExit());
                        return Unit.INSTANCE;
                    });
                    NavDestination w2 = (NavDestination) activity;
                    // For a destination that is not a graph, only the animations are applied.
                    if (w2 instanceof NavGraph) {
                        // Pops up to the start destination unless the current destination's parent lies in this hierarchy.
                        Iterator iterator = NavDestination.Companion.getHierarchy(w2).iterator();
                        while (iterator.hasNext()) {
                            NavController navController = (NavController) payload;
                            NavDestination i = (NavDestination) iterator.next();
                            NavDestination current = navController.getCurrentDestination();
                            // Returning early leaves the pop-up target unset, so navigation keeps
                            // the existing back stack.
                            if (Intrinsics.areEqual(i, current != null ? current.getParent() : null)) {
                                return Unit.INSTANCE;
                            }
                        }
                        NavController navController = (NavController) payload;
                        // Otherwise the options pop up to the start destination of the
                        // controller's root graph, including that destination itself.
                        navOptions.setPopUpToId$navigation_common_release(NavGraph.Companion.findStartDestination(navController.getGraph()).getId());
                        navOptions.popUpTo(navOptions.getPopUpToId(), popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; });
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Stays null when the entry has no destination or the navigator returns null,
                    // and that null is what invoke returns.
                    NavBackStackEntry entry = null;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                    NavDestination destination = backStackEntry.getDestination();
                    // The instanceof test fails only for null here, so this acts as a null check.
                    if (!(destination instanceof NavDestination)) {
                        destination = null;
                    }
                    if (destination != null) {
                        Bundle arguments = backStackEntry.getArguments();
                        Navigator navigator = (Navigator) activity;
                        NavDestination navOptions1 = navigator.navigate(destination, arguments, (NavOptions) payload, null);
                        if (navOptions1 != null) {
                            // When the navigator lands on the same destination the original entry
                            // is reused; otherwise a new entry is created from the navigator's
                            // state, with the new destination's defaults added to the original
                            // arguments.
                            if (navOptions1.equals(destination)) {
                                entry = backStackEntry;
                            } else {
                                NavigatorState navDeepLinkBuilder = LibraryInternals.stateOf(navigator);
                                Bundle finalArguments = navOptions1.addInDefaultArgs(backStackEntry.getArguments());
                                entry = navDeepLinkBuilder.createBackStackEntry(navOptions1, finalArguments);
                            }
                        }
                    }
                    return entry;
                }
                default: {
                    Throwable th = (Throwable) obj;
                    // The runnable in payload is removed from the handler that LibraryInternals
                    // obtains for the HandlerContext in activity.
                    LibraryInternals.handlerOf((HandlerContext) activity).removeCallbacks((Runnable) payload);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke with its original type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through unchanged, as they would from Kotlin.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
