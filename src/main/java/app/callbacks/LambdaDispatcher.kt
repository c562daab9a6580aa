/*
 * Implements a zero-argument function whose invoke switches on kind and casts target to the type
 * that branch expects, so each kind must be paired with a target of the matching type or the cast
 * throws ClassCastException. Most branches hide or show views on an activity or fragment binding
 * and return Unit. Others build and return objects: a list of X509Certificate, the result of a
 * DeviceIconBinding lookup, a SavedStateViewModelFactory, or, for kind 13, a controller wired to a
 * NavHostFragment with restored saved state and possibly a graph. Nothing is kept between calls
 * except the two constructor values, so every call runs its branch again.
 */
package app.callbacks

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.X_2
import androidx.lifecycle.a0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import android.app.Application
import app.support.DeviceIconBinding
import app.support.hide
import app.support.show
import app.ui.account.AlertReportFragment
import app.ui.dispatch.BackStackBuilder
import app.ui.dispatch.DispatchUtils
import com.dorbedex.plus.network.Base
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.ui.activity.AddDeviceActivity
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity
import com.dorbedex.plus.ui.activity.GeofenceListActivity
import com.dorbedex.plus.ui.activity.ReportMapActivity
import com.dorbedex.plus.ui.activity.VPRActivity
import com.dorbedex.plus.ui.fragment.OtpFragment
import com.github.ybq.android.spinkit.SpinKitView
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import l0.A_2
import l0.B_2

// Zero-argument callback whose behaviour is selected by kind; target is the
// object the selected callback works on.
class LambdaDispatcher(
    val kind: Int,
    val target: Any?,
) : () -> Any? {

    /**
     * Kinds 0 through 14 each have a branch; any other value falls through to the final cast of
     * target to List.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val source = target as StatusCardClickListener
                // The !! throws NullPointerException when the listener has no certificateSource,
                // and the loop below throws ClassCastException for any element that is not an
                // X509Certificate.
                val certBytes = source.certificateSource!!.certificates()
                // sizeOf only presizes the list; the loop decides its contents.
                val result = ArrayList<X509Certificate>(DispatchUtils.sizeOf(certBytes))
                @Suppress("UNCHECKED_CAST")
                for (element in certBytes as Iterable<Certificate>) {
                    result.add(element as X509Certificate)
                }
                return result
            }
            1 -> {
                val owner = target as ViewModelStoreOwner
                val factory = X_2(0)
                return DeviceIconBinding(owner, factory).get(a0_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM")
            }
            2 -> {
                val source = target as AddDeviceActivity
                (source.binding.loader as SpinKitView).hide()
                return Unit
            }
            3 -> {
                val source = target as DeviceExpiryActivity
                (source.binding.loader as SpinKitView).hide()
                return Unit
            }
            4 -> {
                // This switches the geofence screen from its zone layout back to the list view.
                val source = target as GeofenceListActivity
                (source.binding.rvList as RecyclerView).show()
                (source.binding.zoneLayout as ConstraintLayout).hide()
                return Unit
            }
            5 -> {
                val source = target as ReportMapActivity
                source.finish()
                return Unit
            }
            6 -> {
                val numbers = ArrayList<String>()
                val source = target as NetworkResult<*>
                // Both casts throw if data is null or not a Base; the branch returns Unit whatever
                // the list holds.
                source.data as Base
                numbers.add("+910000000000")
                source.data as Base
                return Unit
            }
            7 -> {
                val source = target as VPRActivity
                source.binding.loader.hide()
                return Unit
            }
            8 -> {
                val source = target as AlertReportFragment
                source.binding.progressBar.hide()
                return Unit
            }
            9 -> {
                val source = target as OtpFragment
                (source.binding.loader as SpinKitView).hide()
                return Unit
            }
            10 -> {
                val entry = target as l0.g_2
                // j may be null, and the safe cast also gives null when the context is not an
                // Application, so the factory can be built without an Application.
                val application = entry.j?.applicationContext
                return SavedStateViewModelFactory(application as? Application, entry, entry.a())
            }
            11 -> {
                val controller = target as A_2
                return B_2(controller.a_2, controller.u_3)
            }
            // The target is handed back unchanged.
            12 -> return target
            13 -> {
                val fragment = target as NavHostFragment
                // context is null until the fragment is attached, so this branch must run only
                // after attachment.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = A_2(context)
                // The lifecycle observer r_2 is moved from the fragment stored in n to this one,
                // so only one fragment lifecycle feeds it; if the fragment is already n, nothing
                // changes.
                if (fragment != navController.n) {
                    val prev = navController.n
                    val observer = navController.r_2
                    if (prev != null) {
                        prev.lifecycle?.removeObserver(observer)
                    }

                    navController.n = fragment
                    fragment.lifecycle.addObserver(observer)
                }

                val storeOwner = fragment.viewModelStore
                val factory = l0.p_2.b
                // o may be replaced only while g is empty, so the store has to be set before
                // anything is added to g.
                if (navController.o != DeviceIconBinding(storeOwner, factory, 0).get(l0.p_2::class.java)) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }

                    navController.o = DeviceIconBinding(storeOwner, factory, 0).get(l0.p_2::class.java)
                }

                val requireContext = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val navigatorProvider = navController.u_3
                navigatorProvider.a(n0.d_2(requireContext, childFragmentManager))
                var id = fragment.getId()
                // Fragments without their own id use the default container id
                if (id == 0 || id == -1) {
                    id = 2131296883
                }

                navigatorProvider.a(n0.k_2(fragment.requireContext(), fragment.childFragmentManager, id))
                // A null bundle means there is nothing to restore, and the whole block below is
                // skipped.
                val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    // m is cleared before it is refilled, so no entries from before the restore
                    // survive.
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two arrays are paired by position: destIds [5, 9] with backStackIds
                    // ["x", "y"] puts 5 to "x" and 9 to "y" into l, so backStackIds must be at
                    // least as long as destIds or indexing throws.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, backStackIds[index])
                            index++
                        }
                    }

                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            // Each state id has its own key with the id appended; for example, id
                            // "abc" reads "android-support-nav:controller:backStackStates:abc",
                            // and ids with no stored array are skipped.
                            val states = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (states != null) {
                                // The store is presized to the array length, and each entry must
                                // be an l0.h_2 or the cast throws.
                                val store = BackStackBuilder(states.size)
                                for (state in states) {
                                    store.add(state as l0.h_2)
                                }
                                backStackStates.put(stateId, store)
                            }
                        }
                    }

                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // The key is the same one read above, which pairs this registration with the
                // restore path.
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", U_2(2, navController))
                val graphIdState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    // A restored graph id is written to l, and it outranks the arguments below
                    // because l is checked first.
                    fragment.l = graphIdState.getInt("android-support-nav:fragment:graphId")
                }

                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", U_2(3, fragment))
                val graphId = fragment.l
                val navInflater = navController.B
                // A nonzero l wins and is passed with null arguments. Otherwise the graph id from
                // the fragment arguments is used with the startDestinationArgs bundle. If both are
                // 0, t is never called.
                if (graphId != 0) {
                    navController.t((navInflater.value as B_2).b(graphId), null)
                } else {
                    val arguments = fragment.getArguments()
                    val argumentsGraphId = if (arguments != null) {
                        arguments.getInt("android-support-nav:fragment:graphId")
                    } else {
                        0
                    }

                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.t((navInflater.value as B_2).b(argumentsGraphId), startDestinationArgs)
                    }
                }

                // The returned controller carries the fragment observer, the store from o, both
                // navigators and any restored state set above.
                return navController
            }
            14 -> {
                val view = target as x5.d_2
                // x5.a(view, 3) is handed to view.post instead of being run here, and the branch
                // returns Unit at once.
                view.post(x5.a(view, 3))
                return Unit
            }
            else -> return target as List<*>
        }
    }
}
