/*
 * Implements many unrelated callback interfaces in one class. Each method casts target to the type
 * that method needs, and methods that serve several cases branch on type. A target that does not
 * match the chosen case fails at the cast with ClassCastException. The cases cover task
 * continuations, completion listeners, object constructors, windowed database maintenance on event
 * tables, and propagation of window insets to registered callbacks.
 */
package app.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.fragment.app.q1_2

import app.timesheet.i2_2

import coil3.EventListener
import coil3.ImageLoader
import coil3.request.ImageRequest

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.pusher.pushnotifications.reporting.ReportingWorker
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.model.SurveyType

import io.ably.lib.push.ActivationContext
import io.ably.lib.types.Callback
import io.intercom.android.sdk.activities.IntercomSheetActivity

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.ScheduledFuture


/**
 * Single-method callback whose behaviour is selected by [type] and which works on [target].
 */
class CallbackAdapter(@JvmField val target: Any?, @JvmField val type: Int) : Continuation<Any?, Any?>,
	OnCompleteListener<Any?>,
	c7.n_2,
	ed.a_2,
	EventListener.Factory,
	ObjectConstructor<Any?>,
	b4.g_2, g.a_2, b5.y_2, p6.d_2, h7.g_2, q1_2,
	q6.q_2, okhttp3.EventListener.Factory {

	@Throws(Exception::class)
	override fun then(task: Task<Any?>): Any? {
		when (type) {
			1 -> {
				// Type 1 ignores the incoming task and returns the task produced by the callable.
				val callable = target as zf.i_2
				return callable.call() as Task<*>?
			}
			2 -> {
				val cancelObserver = target as Runnable
				cancelObserver.run()
				// The continuation yields an already completed task with a null value, so chained
				// work runs right after the Runnable.
				return Tasks.forResult<Void?>(null)
			}
			else -> {
				// An IOException failure of the task is rethrown as is by getResult. Then
				// registration_id wins over unregistered. An error of RST becomes
				// INSTANCE_ID_RESET, and any other error text becomes the message. A null bundle,
				// or one with none of these keys, ends in SERVICE_NOT_AVAILABLE.
				val bundle = task.getResult(IOException::class.java) as Bundle?
				if (bundle == null) {
					throw IOException("SERVICE_NOT_AVAILABLE")
				}
				var iD: String? = bundle.getString("registration_id")
				if (iD != null) {
					return iD
				}
				iD = bundle.getString("unregistered")
				if (iD != null) {
					return iD
				}
				val error = bundle.getString("error")
				if ("RST" == error) {
					throw IOException("INSTANCE_ID_RESET")
				}
				if (error != null) {
					throw IOException(error)
				}
				bundle.toString()
				Throwable()
				throw IOException("SERVICE_NOT_AVAILABLE")
			}
		}
	}

	override fun onComplete(task: Task<Any?>) {
		when (type) {
			3 -> {
				(target as pl.g_2).invoke(task.isSuccessful)
			}
			12 -> {
				com.google.firebase.messaging.f0_2.a(target as Intent)
			}
			13 -> {
				(target as com.google.firebase.messaging.h0_2).b.trySetResult(null)
			}
			// cancel(false) does not interrupt a run already in progress; it only prevents a
			// pending run.
			14 -> {
				(target as ScheduledFuture<*>).cancel(false)
			}
			else -> {
				ActivationContext.a(target as Callback<*>, task)
			}
		}
	}

	override fun c(l: Long, buffer: p6.p_2) {
		h7.b_2.d(l, buffer, (target as n8.j_2).c as Array<h7.g0_2>)
	}

	override fun a(o: Any?) {
		when (type) {
			18 -> {
				val callback = target
				val action1 = callback as l1.u0_2
				val action = action1.value as Function1<Any?, Any?>
				action.invoke(o)
			}
			else -> IntercomSheetActivity.h(target as IntercomSheetActivity, o as ActivityResult)
		}
	}

	override fun construct(): Any? {
		when (type) {
			15 -> {
				// Type 15 builds from a Constructor; every other type builds from a Class.
				return ConstructorConstructor.s(target as Constructor<*>)
			}
			else -> {
				return ConstructorConstructor.e(target as Class<*>)
			}
		}
	}

	override fun f(position: Long): Long {
		val source = target as h7.t_2
		// The multiplication happens before the division by one million. For example, e = 48000
		// and position = 1500000 give 72000, which is passed to h together with 0 and j - 1.
		return p6.y_2.h((source.e * position) / 1000000L, 0L, source.j - 1L)
	}

	override fun h(bundle: Bundle, str: String?) {
		val formsFragment = target as FormsFragment
		val result = bundle.getString("RESULT")
		if (result != null) {
			// A bundle without RESULT, or with any other value, is ignored. YES passes the survey-
			// or feedback-specific event name to e and then calls jy.c_2.a0 on the fragment. NO
			// only passes the event name. The event step is skipped when the view model has no
			// survey.
			when (result) {
				"YES_ACTION" -> {
					var formsViewModel = formsFragment.viewModel
					val formsNavigator = formsViewModel.formsNavigator
					if (formsViewModel.survey != null) {
						when (formsViewModel.requireSurvey().type) {
							SurveyType.SURVEY -> formsNavigator.e(null, "leaveSurveyModal_yesButton_tap")
							SurveyType.FEEDBACK -> formsNavigator.e(null, "leaveFeedbackModal_yesButton_tap")
						}
					}
					jy.c_2.a0(formsFragment)
				}
				"NO_ACTION" -> {
					val formsViewModel = formsFragment.viewModel
					val formsNavigator = formsViewModel.formsNavigator
					if (formsViewModel.survey != null) {
						when (formsViewModel.requireSurvey().type) {
							SurveyType.SURVEY -> formsNavigator.e(null, "leaveSurveyModal_noButton_tap")
							SurveyType.FEEDBACK -> formsNavigator.e(null, "leaveFeedbackModal_noButton_tap")
						}
					}
				}
			}
		}
	}

	override fun b(i: Int, group: m6.n0_2, trackSupport: IntArray): List<*> {
		val receiver = target as c7.j_2
		val simpleTrackList = ImmutableList.j()
		// Builds one entry per index below group.a, so trackSupport must hold at least that many
		// values.
		for (trackIndex in 0 until group.a) {
			simpleTrackList.a(c7.g_2(i, group, trackIndex, receiver, trackSupport[trackIndex]))
		}
		return simpleTrackList.g()
	}

	override fun create(imageRequest: ImageRequest): EventListener {
		return ImageLoader.Builder.a(target as EventListener, imageRequest)
	}

	override fun d(completer: androidx.concurrent.futures.b_2): Any? {
		return ReportingWorker.a(target as ReportingWorker, completer)
	}

	override fun accept(o: Any?) {
		(target as af.i_2).a(o as e8.a_2)
	}

	override fun execute(): Any? {
		when (type) {
			6 -> {
				val store = target as dd.h_2
				zc.a_2.e
				val builder = com.google.firebase.messaging.u()
				builder.b = null
				builder.c = ArrayList()
				builder.d = null
				builder.a = ""
				val map = HashMap<Any?, Any?>()
				val database = store.c()
				// The result counts only if x returns without throwing. Otherwise endTransaction
				// in the finally block ends the transaction without marking it successful, so it
				// rolls back.
				database.beginTransaction()
				try {
					val result = dd.h_2.x(
						database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray<String>()),
						ag.a_2(store, map, builder, 7)
					) as zc.a_2
					database.setTransactionSuccessful()
					return result
				} finally {
					database.endTransaction()
				}
			}
			7 -> {
				val store = target as dd.h_2
				// The cutoff is b.time minus d.d. For example, 1000000 - 600000 gives 400000, so
				// rows with timestamp_ms below 400000 are counted and then deleted.
				val cutoff = store.b.time - store.d.d
				val database = store.c()
				database.beginTransaction()
				try {
					val args = arrayOf(cutoff.toString())
					val cursor = database.rawQuery(
						"SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
						args
					)
					// Counts are reported per transport_name with MESSAGE_TOO_OLD before the
					// delete. Both steps bind the same cutoff argument and run in the same
					// transaction.
					try {
						while (cursor.moveToNext()) {
							val count = cursor.getInt(0)
							val transportName = cursor.getString(1)
							store.p(count, Reason.MESSAGE_TOO_OLD, transportName)
						}
					} finally {
						cursor.close()
					}
					// The returned value is the number of deleted rows.
					val delete = database.delete("events", "timestamp_ms < ?", args)
					database.setTransactionSuccessful()
					return delete
				} finally {
					database.endTransaction()
				}
			}
			8 -> {
				val store = (target as cd.h_2).i as dd.h_2
				val database = store.c()
				database.beginTransaction()
				try {
					// Clears every log_event_dropped row and stores b.time in
					// last_metrics_upload_ms in one transaction, so neither change stays if the
					// other throws.
					val statement = database.compileStatement("DELETE FROM log_event_dropped")
					statement.execute()
					database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" +
							store.b.time).execute()
					database.setTransactionSuccessful()
				} finally {
					database.endTransaction()
				}
				return null
			}
			else -> {
				val scheduler = target as qa.n_2
				for (entry in (scheduler.b as dd.h_2).g(d3.a_2(2)) as Iterable<wc.i_2>) {
					(scheduler.c as a3.h_2).I(entry, 1, false)
				}
				return null
			}
		}
	}

	override fun e(view: View, windowInsets: i2_2): i2_2 {
		val owner = target as e5.g_2
		val callbacks = owner.b
		val impl = windowInsets.a
		val insets = r4.b_2.b(impl.g(519), impl.g(64))
		val insetsIgnoringVisibility = r4.b_2.b(impl.h(519), impl.h(64))
		// Callbacks are notified only when either inset value differs from the stored pair. The
		// new pair is stored first. Then each callback, taken from last to first, receives both
		// values before its c() runs. The incoming insets are returned unchanged.
		if (!insets.equals(owner.c) || !insetsIgnoringVisibility.equals(owner.d)) {
			owner.c = insets
			owner.d = insetsIgnoringVisibility
			var size = callbacks.size - 1
			while (size >= 0) {
				val callback = callbacks.get(size) as e5.c_2
				callback.c = insets
				callback.d = insetsIgnoringVisibility
				callback.c()
				size--
			}
		}
		return windowInsets
	}
}
