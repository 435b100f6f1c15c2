/*
 * Runs one of five deferred actions picked by kind: delivering an immediate activity result
 * through a ComponentResultRegistry, dispatching a canceled result that carries a send-intent
 * exception, passing a payload to an event sink, notifying each unreleased listener in a set, or
 * applying a timesheet reminder's enabled switch. All state is fixed at construction. Depending on
 * the branch, requestCode is a registry request code, an event id, a flag or an adapter position.
 * Target and payload are cast by kind, so a mismatched pair throws ClassCastException when run.
 */
package activity.back

import app.mivitor.details.DispatchAction
import android.content.Intent
import android.content.IntentSender
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.timesheets.reminders.list.TimesheetReminderListFragment
import contracts.ImmediateResult
import dialogs.ActivityHelper
import dispatch.EventSink
import eventlisteners.ListenerEvent
import eventlisteners.ListenerHolder
import events.EventSource
import results.CallbackAndContract
import results.ResultCallback
import java.util.concurrent.CopyOnWriteArraySet

// Deferred task; [kind] selects what is done with [target] and [payload].
class ActionRunnable(
    val target: Any?,
    val requestCode: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val registry = target as ComponentResultRegistry
                val result = (payload as ImmediateResult).value
                // If the request code has no registered key, the result is dropped silently.
                val parsedRequestKey = registry.requestCodeToKey[requestCode] as String?
                if (parsedRequestKey != null) {
                    val callbackAndContract = registry.keyToCallback[parsedRequestKey] as CallbackAndContract?
                    if (callbackAndContract?.callback == null) {
                        // With no callback yet, the result is parked under its key in
                        // parsedPendingResults, and any entry for that key in pendingResults is
                        // removed.
                        registry.pendingResults.remove(parsedRequestKey)
                        registry.parsedPendingResults[parsedRequestKey] = result
                    } else {
                        val callback = callbackAndContract!!.callback as ResultCallback<Any?>
                        // remove returns true only for a launched key, so a callback fires at most
                        // once per launch and a second result for the same key is discarded.
                        if (registry.launchedKeys.remove(parsedRequestKey)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            1 -> {
                val registry = target as ComponentResultRegistry
                val exception = (payload as IntentSender.SendIntentException)
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (exception))
                // Result code 0 is Activity.RESULT_CANCELED, and the exception travels in the
                // intent extra set above.
                registry.dispatchResult(requestCode, 0, intent)
            }
            2 -> {
                ((target as EventSource).sink as EventSink).send(requestCode, payload)
            }
            3 -> {
                val listeners = target as CopyOnWriteArraySet<*>
                val event = payload as ListenerEvent
                // The copy-on-write iterator walks a snapshot, so listeners added or removed
                // during an invoke do not affect this pass.
                val iter = listeners.iterator() as MutableIterator<Any>
                while (iter.hasNext()) {
                    val holder = iter.next() as ListenerHolder
                    if (!holder.released) run {
                        // A requestCode of -1 notifies the listener without recording a flag.
                        if (requestCode != -1) {
                            holder.flags.add(requestCode)
                        }
                        holder.notified = true
                        event.invoke(holder.listener)
                    }
                }
            }
            else -> {
                // Only the single adapter row at position requestCode is refreshed, and this
                // happens before the switch is acted on.
                val groupId = (payload as Alarm).groupId
                (target as TimesheetReminderListFragment).adapter.requesterArrayList.notifyRangeChanged(requestCode, null, 1)
                if (payload.isEnabled) {
                    if (target.viewModel.alarmScheduler.canSchedule()) {
                        target.viewModel.scheduleAlarms(groupId)
                    } else {
                        // The dialog appears only if the fragment still has a context, but the
                        // switch is turned off either way, so the reminder ends up disabled
                        // whenever scheduling is not permitted.
                        target.context?.let { context ->
                            ActivityHelper.showAlertDialog(
                                value = context,
                                message = target.getString(R.string.timesheet_reminder_permission_alert_text),
                                title = target.getString(R.string.timesheet_reminder_permission_alert_title),
                                positiveButtonText = target.getString(R.string.timesheet_reminder_permission_positive_button),
                                negativeButtonText = target.getString(R.string.timesheet_reminder_permission_negative_button),
                                listener = DispatchAction(
                                    target,
                                    1
                                ),
                                dismissListener = coil3.util.a_2(
                                    2
                                )
                            )
                        }
                        payload.isEnabled = false
                    }
                } else {
                    target.viewModel.cancelAlarms(groupId)
                }
            }
        }
    }
}
