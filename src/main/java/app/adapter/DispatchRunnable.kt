/*
 * Packs many unrelated small jobs into one Runnable. The constructor fixes an integer kind, a
 * target and an argument, and run switches on the kind, casts both values to the types that branch
 * expects and does the work. The branches share no state; each one reads or changes only its own
 * target and argument. Callers must pair each kind with matching target and argument types,
 * because a mismatch fails with ClassCastException when run is called, not at construction. A kind
 * with no branch, such as 19, 20 or 23, makes run return without doing anything.
 */
package app.adapter

import activity.back.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import android.app.job.JobParameters
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import appcheck.AppCheckToken
import appcheck.AppCheckTokenStore
import async.ObservableFuture
import audio.AudioManagerHolder
import callbacks.MultiListener
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.zenvonor.hr.R
import core.EventReceiver
import core.SequentialRunner
import app.coroutine.UnitValue
import app.dispatch.MultiHelper
import flow.PathReceiver
import futures.CancelledResult
import holders.ValueHolder
import listeners.StateListener
import media.DisplaySize
import paths.PathNode
import playback.FocusCallbackWrapper
import playback.PlaybackCounters
import playback.PlayerListenerAdapter
import playback.SizeChangedEvent
import playback.ValueChangedEvent
import player.AudioReadyCallback
import player.PlayerEvent
import app.reporting.RateLimitedReporter
import scheduling.ListenerConfig
import scheduling.TokenDispatcher
import state.SelectSource
import app.state2.TimestampHolder
import support.ExecutionId
import app.support.TaggedHolder
import app.timesheet.LifecycleActionObserver
import app.timesheet.TimesheetFormatter
import tracking.StateTracker
import transition.ViewTagger
import transport.TransportRuntimeHolder
import transport.TransportTarget
import util.NetworkTypeObserver
import util.NetworkTypeResolver
import util.Platform
import util.ValueConsumer
import video.SurfaceListenerHub
import work.ExecutionListener
import work.ExecutionTracker
import work.WorkRunner
import work.WorkToken
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.time.YearMonth
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several small tasks, selected by [kind], on [target] with [argument]. */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,

) : Runnable {
    /**
     * No branch hands its work to another thread. Branch 26 calls verifyApplicationThread on the
     * player, so that kind must be run on the thread that check expects.
     */
    override fun run() {
        when (kind) {
            // Kind 0 passes the argument, which may be null, straight to the consumer.
            0 -> {
                (target as ValueConsumer<Any?>).accept(argument)
            }

            // Kind 1 forwards the argument, which must be a PlayerEvent, to the ActionState.
            1 -> {
                (target as ActionState).handleEvent(argument as PlayerEvent)
            }

            // Kind 2 builds an observer with kind 1, the dispatcher and the activity, and attaches
            // it to the activity's lifecycle. Its work then follows later lifecycle changes
            // instead of running here.
            2 -> {
                val componentActivity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                componentActivity.lifecycle.addObserver(
                    LifecycleActionObserver(
                        1,
                        dispatcher,
                        componentActivity
                    )
                )
            }

            3 -> {
                // Kind 3 hands the target and the LongSparseArray to the formatter's static
                // helper. The cast does not check the map's element type.
                TimesheetFormatter.applyTranslatedText(
                    target as androidx.compose.ui.contentcapture.b_2,
                    argument as LongSparseArray<*>
                )
            }

            4 -> {
                val service = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                JobInfoSchedulerService.a
                // Passing false to jobFinished tells the JobScheduler not to reschedule this job.
                service.jobFinished(jobParameters, false)
            }

            5 -> {
                // Kind 5 shows an error on the date field, built from three string resources
                // joined with newlines.
                val formatter = target as com.google.android.material.datepicker.e_2
                val text = argument as String
                val textInputLayout: TextInputLayout = formatter.a
                val dateFormat: DateFormat = formatter.c
                val context: Context = textInputLayout.getContext()
                val string2: String = context.getString(R.string.mtrl_picker_invalid_format)
                val string3: String = context.getString(R.string.mtrl_picker_invalid_format_use)
                // Spaces in the argument text become non-breaking spaces, so the usage line is not
                // wrapped in the middle of that text.
                val usage = String.format(string3, text.replace(' ', '\u00a0'))
                val string4: String =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example line formats one date with the same DateFormat and the same space
                // replacement, so it reads in the form the field expects.
                val example = dateFormat.format(
                    Date(com.google.android.material.datepicker.d0_2.d().timeInMillis)
                ).replace(' ', '\u00a0')
                textInputLayout.setError(string2 + "\n" + usage + "\n" + String.format(string4, example))
                // The same target is then used as the selector owner, so it must also be an a0_2.
                // Otherwise this cast fails after the error has already been shown.
                val selectorOwner = formatter as com.google.android.material.datepicker.a0_2
                val selector: SingleDateSelector = selectorOwner.B
                selectorOwner.A.error
                selector.javaClass
                selectorOwner.z.a()
            }

            6 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val value = argument as TaskCompletionSource<Any?>
                FirebaseMessaging.k
                // Kind 6 completes the TaskCompletionSource with the call's result or with the
                // thrown exception. A task waiting on it therefore always finishes.
                try {
                    value.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    value.setException(e)
                }
            }

            7 -> {
                val pVar = target as com.google.firebase.messaging.p_2
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                // Kind 7 uses the same completion pattern, with the result taken from c() on the
                // target.
                try {
                    taskCompletionSource.setResult(pVar.c())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            8 -> {
                // Kind 8 requires the holder's second value to be a ListenerConfig; any other
                // value fails the cast.
                val tag = (target as TaggedHolder).second as ListenerConfig
                tag.listener.javaClass
            }
            9 -> {
                // Kind 9 stores the new display size on the player before sending event 25.
                // Listeners that read the player during that event see the new size.
                val tag = (target as MultiHelper)
                val aVar = argument as DisplaySize
                val tag2 = tag.second as FocusCallbackWrapper
                Platform.sdkInt
                val playerView = tag2.player
                playerView.displaySize = aVar
                playerView.listenerSet.sendEvent(
                    25,
                    SizeChangedEvent(
                        aVar,
                    )
                )
            }

            10 -> {
                val tag = (target as MultiHelper)
                val aVar = argument as PlaybackCounters
                synchronized(aVar)
                {

                }
                val tag2 = tag.second as FocusCallbackWrapper
                Platform.sdkInt
                // Kind 10 stamps the event with the time for the period the queue is currently
                // reading. It dispatches the event as 1020, wrapping the counters in a
                // MultiListener of kind 8.
                val collector = tag2.player.analyticsCollector
                val eventTime = collector.eventTimeFor(collector.periodQueue.readingId as PeriodId)
                collector.dispatchEvent(
                    eventTime, 1020, MultiListener(
                        eventTime,
                        aVar,
                        8,
                    )
                )
            }

            11 -> {

                // Kind 11 swaps in a new SurfaceTexture. It keeps the old texture and surface,
                // wraps the new texture in a Surface, and stores both before telling any listener.
                val tag2 = (target as SurfaceListenerHub)
                val surfaceTexture = argument as SurfaceTexture
                val surfaceTexture3 = tag2.surfaceTexture
                val surface3 = tag2.surface
                val surface: Surface = Surface(surfaceTexture)
                tag2.surfaceTexture = surfaceTexture
                tag2.surface = surface
                // Every listener's player is moved to the new surface before the old texture and
                // surface are released. No player is left pointing at a released surface. The
                // CopyOnWriteArrayList lets listeners be added or removed during this loop.
                for (r in (tag2.surfaceListeners as CopyOnWriteArrayList<FocusCallbackWrapper>)) {
                    r.player.setVideoSurface(surface)
                }
                // On the first swap there is no previous texture or surface, so the null-checked
                // calls skip the release.
                surfaceTexture3?.release()
                surface3?.release()
            }

            12 -> {
                val tag2 = (target as RateLimitedReporter)
                val cnt = argument as CountDownLatch
                try {
                    val holder = tag2.transportHolder
                    // Kind 12 re-sends the transport target at HIGHEST priority through the shared
                    // runtime's uploader, with 1 as the second argument.
                    val prioritized = (holder.payload as TransportTarget).withPriority(Priority.HIGHEST)
                    TransportRuntimeHolder.getInstance().uploader.upload(prioritized, 1)
                } catch (e: Exception) {
                }
                // Any exception from the upload is dropped, and the latch is counted down after
                // both success and failure. A thread awaiting it is always released.
                cnt.countDown()
            }

            13 -> {
                val tag = target as ViewTagger
                val value = argument as Array<View>

                // Kind 13 tags every view with the current nanoTime under one key and clears a
                // second key. A key of -1 turns its step off, so with both keys at -1 the views
                // are left untouched.
                if (tag.startTimeTagKey != -1) {
                    for (view in value) {
                        view.setTag(tag.startTimeTagKey, System.nanoTime())
                    }
                }
                if (tag.clearedTagKey != -1) {
                    for (view in value) {
                        view.setTag(tag.clearedTagKey, null)
                    }
                }
            }

            14 -> {
                val tag2 = (target as PathReceiver)
                val path: PathNode = argument as PathNode
                // Kind 14 passes the path node to the receiver unchanged.
                tag2.receive(path)
            }

            15 -> {
                val tag2 = target as ExecutionTracker

                val value = argument as ExecutionId
                // Kind 15 notifies every execution listener with false while holding the tracker's
                // lock. Code using the same lock cannot change the list mid-loop, and each
                // listener runs while the lock is held.
                synchronized(tag2.lock) {
                    for (history in tag2.executionListeners as ArrayList<ExecutionListener>) {
                        history.onExecuted(value, false)
                    }
                }
            }

            16 -> {
                val tag2 = (target as WorkRunner)
                val future = argument as ObservableFuture<*>
                // Kind 16 passes cancellation on: if the runner's result is already a
                // CancelledResult, the given future is cancelled with interruption allowed.
                // Otherwise nothing happens.
                if (tag2.resultFuture.value is CancelledResult) {
                    future.cancel(true)
                }
            }

            17 -> {
                val tag2 = target as SequentialRunner
                val task = argument as Runnable
                // Kind 17 runs one task, and the finally block schedules the next one even when
                // the task throws, so one failing task cannot stall the sequence. The exception
                // still propagates after scheduling.
                try {
                    task.run()
                } finally {
                    tag2.scheduleNext()
                }
            }

            18 -> {
                // Kind 18 enqueues the token on the dispatcher's holder, which must be a
                // TaggedHolder, with 3 as the second argument.
                val dispatcher = target as TokenDispatcher
                val token = argument as WorkToken
                (dispatcher.holder as TaggedHolder).enqueue(token, 3)
            }

            21 -> {
                val res = (target as AppCheckTokenStore)
                val appCheckToken = argument as AppCheckToken
                // Kind 21 saves an App Check token in the store's SharedPreferences under two
                // keys: one for the token data and one for its type.
                val activeToken = res.tokenStorage.preferences
                if (appCheckToken is AppCheckToken) {
                    val edit: SharedPreferences.Editor = (activeToken.get() as SharedPreferences).edit()
                    var activeTokenStr: String? = null
                    try {
                        // The token is stored as JSON with token, receivedAt and expiresIn fields.
                        // If building that JSON throws JSONException, activeTokenStr stays null
                        // and null is what gets written.
                        val activeTokenJson = JSONObject()
                        activeTokenJson.put("token", appCheckToken.token)
                        activeTokenJson.put("receivedAt", appCheckToken.receivedAt)
                        activeTokenJson.put("expiresIn", appCheckToken.expiresIn)
                        activeTokenStr = activeTokenJson.toString()
                    } catch (e: JSONException) {
                        e.message
                    }
                    // apply returns at once and finishes the disk write in the background.
                    edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", activeTokenStr)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "DEFAULT_APP_CHECK_TOKEN"
                        ).apply()
                } else {
                    (activeToken.get() as SharedPreferences).edit()
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.token)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "UNKNOWN_APP_CHECK_TOKEN"
                        ).apply()
                }
            }

            22 -> {
                val f2 = (target as Context)
                val g2 = argument as AudioReadyCallback
                // Kind 22 stores the system AudioManager, which may be null, in the shared holder
                // before calling the callback. The callback can therefore already read it.
                AudioManagerHolder.audioManager = f2.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

                g2.onAudioManagerReady()
            }

            24 -> {
                // Kind 24 gives each listener, in list order, the tracker's currentState, read
                // again for every listener.
                val listeners = ((target as List<StateListener>))
                val tracker = argument as StateTracker
                listeners.forEach { l ->
                    l.onStateChanged(tracker.currentState)
                }
            }

            25 -> {
                val tag2 = (target as SelectSource)
                val tag3 = (argument as TimestampHolder)
                // Kind 25 passes the timestamp holder and the shared UnitValue instance to h on
                // the select object. This requires the target to also be a b_2.
                val tag4 = UnitValue.instance
                ((tag2 as kotlinx.coroutines.selects.b_2)).h(tag3, tag4)
            }

            26 -> {

                val tag2 = (target as ValueHolder)
                val g2 = argument
                // Kind 26 always stores the new value but pushes it to the player only when it
                // differs from the previous one. For example, with current 3 and new 3 nothing is
                // sent.
                val h3 = tag2.current
                tag2.current = g2
                if (h3 != g2) {
                    val player = (tag2.listenerRef as PlayerListenerAdapter).playerImpl
                    val newValue = g2 as Int
                    player.verifyApplicationThread()
                    // The value goes to the renderers as message types 1 and 2, each with 10.
                    // Listeners then get event 21 carrying the same value.
                    player.sendRendererMessage(1, newValue, 10)
                    player.sendRendererMessage(2, newValue, 10)
                    player.listenerSet.sendEvent(21, ValueChangedEvent(newValue, 1))
                }
            }

            27 -> {
                val h = (target as NetworkTypeObserver)
                val context = argument as Context
                // Kind 27 registers an EventReceiver of kind 2 for connectivity-change broadcasts.
                // Later broadcasts reach the observer through that receiver.
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(EventReceiver(h, 2), intentFilter)
            }

            28 -> {
                val ir = (target as EventReceiver)
                val context2 = argument as Context
                val h5 = ir.owner as NetworkTypeObserver

                // Kind 28 turns the current connection into a network type code and gives it to
                // the observer.
                val connectivityManager: ConnectivityManager? =
                    context2.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // Maps the active network's type and subtype to a network type code
                val i4 =
                    if (connectivityManager != null)
                        // A missing ConnectivityManager, or a SecurityException while reading
                        // network info, gives 0. No active network, or one that is not connected,
                        // gives 1.
                        try {
                            val activeNetworkInfo: NetworkInfo? =
                                connectivityManager.getActiveNetworkInfo()
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                            ) {
                                when (activeNetworkInfo.getType()) {
                                    // For types 0, 4 and 5 the subtype picks the code. For
                                    // example, subtype 13 gives 5, subtype 1 gives 3, and any
                                    // unlisted subtype gives 6.
                                    0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                        1, 2 -> 3
                                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                        13 -> 5
                                        18 -> 2
                                        // Subtype 20 gives 9 only on SDK 29 or newer, and 0 before
                                        // that.
                                        20 -> if (Platform.sdkInt >= 29) 9 else 0
                                        else -> 6
                                    }

                                    // Other types map directly; for example, type 1 gives 2, and
                                    // any unlisted type gives 8.
                                    1 -> 2
                                    6 -> 5
                                    9 -> 7
                                    else -> 8
                                }
                            } else 1
                        } catch (e: SecurityException) {
                            0
                        }
                    else 0
                // On SDK 31 or newer, a code of 5 is not passed to updateNetworkType. The resolver
                // gets the context and the observer instead.
                if (Platform.sdkInt >= 31 && i4 == 5) {
                    NetworkTypeResolver.resolve(context2, h5)
                } else {
                    h5.updateNetworkType(i4)
                }
            }

        }
    }

}
