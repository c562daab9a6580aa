package app.ui.handlers;

import util.GraphUtils;
import util.ViewUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.activity.AllReportsActivity;
import com.dorbedex.plus.ui.activity.TripListActivity;
import dispatch.MainHandlerContext;
import entries.BackStackEntries;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import model.DataSource;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.DestinationNavigator;
import navigation.NavOptionsDsl;
import navigation.NavigationController;
import navigation.NavigationLambdas;
import navigation.NavigationOptions;
import navigation.NavigationState;
import okhttp3.ResponseBody;
import transitions.TransitionAnims;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;

/**
 * One Function1 shared by several unrelated callbacks; kind picks the branch and fixes how
 * activity and payload are cast, so a mismatched pair fails with ClassCastException at invoke
 * time.
 */
public final class MultiActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object activity;
    public final Object payload;

    /**
     * The second argument is stored as activity and the third as payload, whatever their names
     * say.
     */
    public MultiActionLambda(int value, Object payload, Object view) {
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
                    // A null result or null data skips the whole download and still returns Unit.
                    ResponseBody getdownload = networkResult != null ? (ResponseBody) networkResult.data : null;
                    if (getdownload != null) {
                        InputStream currentallreport = getdownload.byteStream();
                        if (currentallreport != null) {
                            TripListActivity tripListActivity = (TripListActivity) payload;

                            DataInputStream intent = new DataInputStream(currentallreport);
                            byte[] loader = new byte[1024];
                            // The file name is the string passed in plus ".xlsx" under the
                            // download folder of external storage; an existing file of that name
                            // is overwritten.
                            String stringBuilder = Environment.getExternalStorageDirectory().toString() + '/' + "download" + '/' + startDate + ".xlsx";
                            FileOutputStream container = new FileOutputStream(new File(stringBuilder));
                            // Copies in 1024-byte chunks until read reports end of stream (-1); a
                            // zero count also ends the loop.
                            while (true) {
                                int number = intent.read(loader);
                                if (number <= 0) {
                                    break;
                                }
                                container.write(loader, 0, number);
                            }
                            // The toast appears only after the whole body has been written; a
                            // failed write throws before it.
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
                    NavOptionsDsl navOptions = (NavOptionsDsl) obj;
                    TransitionAnims packagedetails = navOptions.anims;
                    // Enter and exit animations are 0 while pop animations are -1, so the two
                    // pairs are set to different values.
                    packagedetails.enterAnim = 0;
                    packagedetails.exitAnim = 0;
                    packagedetails.popEnterAnim = -1;
                    packagedetails.popExitAnim = -1;
                    Destination w2 = (Destination) activity;
                    // Only a graph destination changes the pop target; any other destination keeps
                    // the animation settings alone.
                    if (w2 instanceof DestinationGraph) {
                        // Pops up to the start destination unless the current destination's parent lies in this hierarchy.
                        Iterator iterator = SequencesKt.generateSequence(w2, NavigationLambdas.PARENT).iterator();
                        while (iterator.hasNext()) {
                            NavigationController navController = (NavigationController) payload;
                            Destination i = (Destination) iterator.next();
                            Destination current = navController.getCurrentDestination();
                            // A match on any ancestor returns early and leaves popUpToId unset.
                            if (Intrinsics.areEqual(i, current != null ? current.parent : null)) {
                                return Unit.INSTANCE;
                            }
                        }
                        NavigationController navController = (NavigationController) payload;
                        // Pops inclusively to the graph's start destination, clearing it from the
                        // back stack too.
                        navOptions.popUpToId = GraphUtils.findStartDestination(navController.getGraph()).id;
                        navOptions.popUpInclusive = true;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Stays null unless the navigator returns a destination, and null is returned
                    // as the result.
                    BackStackEntry entry = null;
                    BackStackEntry backStackEntry = (BackStackEntry) obj;
                    Destination destination = backStackEntry.destination;
                    if (!(destination instanceof Destination)) {
                        destination = null;
                    }
                    if (destination != null) {
                        Bundle arguments = backStackEntry.getArguments();
                        DestinationNavigator navigator = (DestinationNavigator) activity;
                        Destination navOptions1 = navigator.navigate(destination, arguments, (NavigationOptions) payload);
                        if (navOptions1 != null) {
                            // The same destination keeps the existing entry; a different one gets
                            // a new entry whose arguments have that destination's defaults
                            // applied.
                            if (navOptions1.equals(destination)) {
                                entry = backStackEntry;
                            } else {
                                NavigationState navDeepLinkBuilder = navigator.getState();
                                Bundle finalArguments = navOptions1.withDefaultArgs(backStackEntry.getArguments());
                                NavigationController navController2 = navDeepLinkBuilder.controller;
                                entry = BackStackEntries.create(navController2.context, navOptions1, finalArguments, navController2.getHostLifecycleState(), navController2.viewModel);
                            }
                        }
                    }
                    return entry;
                }
                default: {
                    // The throwable is ignored; any completion, failed or not, removes the pending
                    // runnable.
                    Throwable th = (Throwable) obj;
                    ((MainHandlerContext) activity).handler.removeCallbacks((Runnable) payload);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through unchanged, as they would from Kotlin.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
