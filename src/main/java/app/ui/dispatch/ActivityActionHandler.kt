/*
 * Routes one argument to one of eighteen behaviours chosen by the integer kind fixed at
 * construction, casting both the argument and the owner to the types that branch expects. Most
 * branches are screen callbacks: they pass a network result to handleResult with branch-specific
 * loading, success and error handlers, start an activity, copy text, or update selection state.
 * The other branches are generic helpers for collections, strings, ranges and a semaphore. The
 * constructor checks nothing, so a wrong owner or argument type for a kind fails with a
 * ClassCastException only when invoke runs.
 */
package app.ui.dispatch

import app.ui.account.MinuteIntervalFragment
import app.ui.account.NearbyFragment
import app.ui.account.OtpResultHandler
import app.ui.account.SelectedItem
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.ViewCompat
import callbacks.LoadingCallback
import com.dorbedex.plus.network.NetworkResult
import com.dorbedex.plus.network.handleResult
import com.dorbedex.plus.ui.activity.AllReportsActivity
import com.dorbedex.plus.ui.activity.ChangePasswordActivity
import com.dorbedex.plus.ui.activity.DeviceExpiryActivity
import com.dorbedex.plus.ui.activity.DeviceInfoActivity
import com.dorbedex.plus.ui.activity.LanguageActivity
import com.dorbedex.plus.ui.activity.MonitorActivity
import com.dorbedex.plus.ui.activity.ReportActivity
import com.dorbedex.plus.ui.activity.VPRActivity
import com.dorbedex.plus.ui.fragment.OtpFragment
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import com.google.gson.Gson
import app.ui.handlers.DeviceExpiryResultHandler
import app.ui.handlers.MonitorRefreshHandler
import app.ui.handlers.MultiActionLambda
import app.ui.handlers.NoOpLambda
import app.ui.handlers.PasswordChangeLambda
import app.ui.handlers.ReportType2
import app.ui.handlers.ResultHandler
import app.ui.handlers.VprReportBinder
import app.support.DialogHelper
import app.support.ViewUtils
import kotlin.jvm.internal.Lambda
import app.timer.AnimatedCarController

/** Single-argument function whose behaviour is selected by [kind]; [owner] is the object each variant acts on. */
class ActivityActionHandler(
	val kind: Int,
	val owner: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * The no-argument constructor uses kind 14 with an empty function, so invoking it ignores the
	 * argument and returns that function's result, Unit.
	 */
	constructor() : this(14, {})

	/**
	 * The when is the return value: callback branches end in Unit, while branches 1 and 13 return
	 * a Boolean.
	 */
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			// The identity check lets a collection that contains itself print a placeholder
			// instead of recursing into its own toString.
			if (p1 === (owner as AbstractCollection<*>)) "(this Collection)"
			else p1.toString()
		}

		1 -> {
			// This is true when the entry's view has a transition name listed in owner. A view
			// without a transition name yields null, which matches only if owner holds null.
			p1 as Map.Entry<*, *>
			(owner as Iterable<String?>).contains(
				ViewCompat.getTransitionName(p1.value as View)
			)
		}

		2 -> {
			p1 as ReportType2
			owner as AllReportsActivity
			val intent = Intent(
				owner,
				ReportActivity::class.java
			).apply {
				this.putExtra("type", p1)
				this.putExtra("data",
					Gson().toJson(owner.vehicleData))
			}
			// For Speed reports the prepared intent goes into a MultiActionLambda, which is passed
			// as the dialog callback. Every other type starts ReportActivity at once.
			when (p1) {
				ReportType2.Speed -> {
					val string = owner.getString(com.dorbedex.plus.R.string.vprspeedwarning)
					DialogHelper.showDialog(
						owner,
						"0",
						string,
						MultiActionLambda(0, intent, owner))
				}

				else -> owner.startActivity(intent)
			}
			Unit
		}

		3 -> {
			p1 as NetworkResult<*>
			owner as ChangePasswordActivity
			val obj1 = NoOpLambda.NO_OP_0
			// Branches 4, 7, 8 and 11 use the same call shape: a loading callback, then two
			// handlers bound to this result, then a trailing 8 passed unchanged.
			handleResult(p1, owner, obj1, PasswordChangeLambda(owner, p1, 0), PasswordChangeLambda(owner, p1, 2), 8)
			Unit
		}

		4 -> {
			p1 as NetworkResult<*>
			owner as DeviceExpiryActivity
			handleResult(p1, owner, LoadingCallback(3, owner), DeviceExpiryResultHandler(owner, p1, 0),
				DeviceExpiryResultHandler(owner, p1, 1), 8)
			Unit
		}

		5 -> {
			p1 as String
			owner as DeviceInfoActivity
			(owner.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
				ClipData.newPlainText(
					"label",
					p1))
			ViewUtils.showToast(owner, "Imei copied")
			Unit
		}

		6 -> {
			p1 as Number
			owner as LanguageActivity
			owner.selectedIndex = p1.toInt()
			// The chosen index is stored first, then the language held in app storage is copied
			// into the shared static field.
			LanguageActivity.selectedLanguage = (owner.settingViewModelLazy.value as SettingViewModel).appStorage.language
			Unit
		}

		7 -> {
			p1 as NetworkResult<*>
			owner as MonitorActivity
			val obj = NoOpLambda.NO_OP_10
			handleResult(p1, owner, obj, ResultHandler(1, owner, p1), MonitorRefreshHandler(owner, 1), 8)
			Unit
		}

		8 -> {
			p1 as NetworkResult<*>
			owner as VPRActivity
			handleResult(p1, owner, LoadingCallback(7, owner), VprReportBinder(owner, p1, 0),
				VprReportBinder(owner, p1, 1), 8)
			Unit
		}

		9 -> {
			p1 as Pair<Number, Number>?
			p1?.let {
				val numVertices = p1.second.toInt()
				owner as AnimatedCarController
				// Only a change in vertex count resets the duration. The first value is scaled by
				// 1000, so 2.5 gives 2500 ms.
				if (owner.vertexCount != numVertices) {
					owner.vertexCount = numVertices
					owner.durationMillis = 1000L
					owner.durationMillis = (p1.first.toDouble() * 1000L).toLong()
				}
				Unit
			}
			Unit
		}

		10 -> {
			p1 as SelectedItem
			val destination = p1.name
			owner as NearbyFragment
			// The item's name becomes the search term, and the fragment's location becomes the map
			// centre at zoom 16.
			val gmmIntentUri = Uri.parse(
				"https://www.google.co.in/maps/search/$destination/@${owner.location.latitude},${owner.location.longitude},16z/data=!3m1!4b1")
			owner.startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
			Unit
		}

		11 -> {
			p1 as NetworkResult<*>
			owner as OtpFragment
			// handleResult receives the hosting activity while the handlers keep the fragment.
			// requireActivity throws if the fragment is detached.
			val activity = owner.requireActivity()
			handleResult(p1, activity, LoadingCallback(9, owner), OtpResultHandler(owner, p1, 0),
				OtpResultHandler(owner, p1, 1), 8)
			Unit
		}

		12 -> {
			p1 as String
			owner as MinuteIntervalFragment
			owner.onMinuteSelected(p1)
			owner.dismiss()
			Unit
		}

		13 -> {
			p1 as String
			owner as Triple<List<String>, kotlinx.coroutines.flow.StateFlow<Map<*, List<String>>>, kotlinx.coroutines.flow.StateFlow<List<String>>>
			val element = owner.first
			val value = owner.second.value
			val max = ArrayList<String>()
			for (e in value.values) {
				max.addAll(e)
			}
			// This returns true only when p1 is in none of three places: owner.first, any list
			// among the map values, or the third flow's list. Each flow is read once per call.
			// Example: first ["a"], map {k:["b"]}, third ["c"]; "d" gives true and "b" gives
			// false.
			!(element + max + owner.third.value).contains(p1)
		}

		14 -> (owner as Function0<*>).invoke()

		15 -> {
			owner as Function1<Any?, *>
			owner.invoke(
				p1
			)
		}

		16 -> {
			p1 as IntRange
			owner as CharSequence
			// The substring covers an inclusive range, so 1..3 on "kotlin" gives "otl".
			owner.substring(p1)
		}

		else -> {
			// Any kind outside 0–16 lands here. The throwable is only cast, and one semaphore
			// permit is released.
			p1 as Throwable
			owner as kotlinx.coroutines.sync.Semaphore
			owner.release()
			Unit
		}

	}

}
