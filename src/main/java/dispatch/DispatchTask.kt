/*
 * Runs one of many unrelated deferred actions when run() is called. The integer type given at
 * construction picks the branch, and that branch casts target and argument to the classes it
 * expects. A type paired with the wrong objects therefore fails in a cast at run time, not at
 * construction. Types 0 to 18 each have their own branch. Every other value, including the 19 set
 * by the secondary constructor, reports the argument Throwable through the crash controller. Only
 * the player branch reads the moved flag that run() declares.
 */
package dispatch

import analytics.AnalyticsCollector
import analytics.ListenerInvocation
import analytics.MetricsReporter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import cancellation.CancellationMarker
import components.LazyProviderSlot
import components.LazySetSlot
import core.StateUpdate
import crash.PointerEvent
import crash.ViewBindingBase
import decoder.DecoderStats
import foreground.ForegroundInfoRunnable
import futures.PendingResult
import imaging.BitmapReceiver
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import media.MediaTimeline
import media.PeriodInfo
import metadata.EventInfo
import metadata.KeyMap
import metadata.KeyStore
import playback.ActionState
import playback.ImageBinding
import playback.PlaybackLock
import playback.PlayerListenerBridge
import playback.SourceSnapshot
import playback.UserActionListener
import app.ui.binding.LoginPresenter
import providers.ValueProvider
import registry.Entry
import registry.EntryCollection
import registry.Registry
import registry.RegistryOwner
import renderer.EventRunnable
import renderer.RendererHost
import reports.ReportCoordinator
import source.PeriodKey
import support.ListenerDispatcher
import tasks.ResultSink
import threads.ThreadConfig
import threads.ThreadResultSink
import util.Checks
import util.PlatformInfo
import work.RetryResult
import workconfig.WorkerDefaults

/**
 * Deferred action whose behaviour is chosen by [type];
 * [target] and [argument] are the objects it works on.
 */
class DispatchTask(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * The keys on the current map are replaced and the reference is marked inside the same
     * synchronized block on the store, so both changes happen under one lock.
     */
    private fun applyKeys() {
        val core = target as ViewBindingBase
        @Suppress("UNCHECKED_CAST")
        val keys = argument as Map<String, String>
        val store = core.controller.d.e as KeyStore
        synchronized(store) {
            ((store.reference as AtomicMarkableReference<*>).reference as KeyMap).setKeys(keys)
            @Suppress("UNCHECKED_CAST")
            val reference = store.reference as AtomicMarkableReference<KeyMap>
            // Keeps the same map but sets the reference's mark to true.
            reference.set(reference.reference as KeyMap, true)
        }
        // Called after the synchronized block ends, so scheduling the write does not hold the
        // store's lock.
        store.scheduleWrite()
    }

    override fun run() {
        var moved = true
        when (type) {
            0 -> (target as AnnouncementsDetailsViewModel)
                .applyTypeface(argument as Typeface)
            1 -> BitmapReceiver.deliverBitmap(target as BitmapReceiver, argument as Bitmap)
            2 -> {
                val runnable = target as ForegroundInfoRunnable
                val foregroundFuture = argument as androidx.work.impl.utils.futures.SettableFuture<Any?>
                // If the runnable's future holds a CancellationMarker, the foreground future is
                // cancelled with interruption allowed. Otherwise the worker's foregroundInfoAsync
                // is passed to its k method.
                if (runnable.future.a !is CancellationMarker) {
                    foregroundFuture.k(runnable.worker.foregroundInfoAsync)
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            3 -> {
                val owner = target as RegistryOwner
                val entry = argument as Entry
                val registry: Registry = owner.registry
                // The collection is created on first use.
                if (registry.entries == null) {
                    registry.entries = EntryCollection()
                }
                registry.entries.put(entry)
            }
            4 -> {
                val player = target as ImageBinding
                val update = argument as StateUpdate
                // Each update settles update.acks of the pending acknowledgements, and state is
                // applied only when none remain. For example, 3 pending minus 2 leaves 1, so only
                // the discontinuity flags are kept.
                player.pendingAcks -= update.acks
                val remainingAcks = player.pendingAcks
                // A discontinuity from an earlier update in the same batch stays recorded until
                // the count reaches zero.
                if (update.hasDiscontinuity) {
                    player.pendingReason = update.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val timeline: MediaTimeline = (update.state as ActionState).timeline
                    // When the timeline goes from non-empty to empty, the masked index and
                    // position are reset.
                    if (!player.state.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskIndex = -1
                        player.maskPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val children = Arrays.asList(*(timeline as UserActionListener).children)
                        // Each child timeline is assigned to the snapshot at the same index, so
                        // the two counts must match.
                        Checks.checkState(children.size == player.snapshots.size)
                        for (index in 0 until children.size) {
                            (player.snapshots[index] as SourceSnapshot).timeline = children[index] as MediaTimeline
                        }
                    }
                    val pendingDiscontinuity = player.hasPendingDiscontinuity
                    // Keeps this initial value unless a discontinuity moves the position.
                    var positionUs = -9223372036854775807L
                    if (pendingDiscontinuity) {
                        // A discontinuity on the same period key that starts at the current
                        // position does not count as a move.
                        if ((update.state as ActionState).periodKey.equals(player.state.periodKey) &&
                            (update.state as ActionState).startPositionUs == player.state.positionUs
                        ) {
                            moved = false
                        }
                        if (moved) {
                            // For a non-ad period in a non-empty timeline, the start is shifted by
                            // the period's offset: start 5_000 plus offset 1_000 gives 6_000.
                            // Otherwise the raw start position is used.
                            if (!timeline.isEmpty() && !(update.state as ActionState).periodKey.isAd()) {
                                val state = update.state as ActionState
                                val key: PeriodKey = state.periodKey
                                val startUs = state.startPositionUs
                                val uid = key.uid
                                val period: PeriodInfo = player.period
                                timeline.fillPeriod(uid, period)
                                positionUs = startUs + period.offsetUs
                            } else {
                                positionUs = (update.state as ActionState).startPositionUs
                            }
                        }
                    } else {
                        moved = false
                    }
                    // Cleared before updateState, so the next batch of acknowledgements starts
                    // with no pending discontinuity.
                    player.hasPendingDiscontinuity = false
                    player.updateState(update.state as ActionState, 1, moved, player.pendingReason, positionUs, -1, false)
                }
            }
            5 -> {
                val slot = target as LazyProviderSlot
                val provider = argument as ValueProvider
                // The delegate can be replaced only while it still holds the EMPTY sentinel, so a
                // second call throws.
                if (slot.delegate !== LazyProviderSlot.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The delegate and handler are swapped under the slot's lock. The previous handler
                // is invoked after the lock is released.
                val handler = synchronized(slot) {
                    val pending = slot.handler
                    slot.handler = null
                    slot.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            6 -> {
                val slot = target as LazySetSlot
                val provider = argument as ValueProvider
                synchronized(slot) {
                    // Providers are queued until the values set exists. After that, each
                    // provider's value is added at once.
                    if (slot.values == null) {
                        slot.pendingProviders.add(provider)
                    } else {
                        slot.values.add(provider.get())
                    }
                }
            }
            7 -> MetricsReporter.reportTrackChange(target as MetricsReporter, argument as TrackChangeEvent)
            8 -> MetricsReporter.reportNetworkEvent(target as MetricsReporter, argument as NetworkEvent)
            9 -> MetricsReporter.reportPlaybackError(target as MetricsReporter, argument as PlaybackErrorEvent)
            10 -> MetricsReporter.reportPlaybackMetrics(target as MetricsReporter, argument as PlaybackMetrics)
            11 -> MetricsReporter.reportPlaybackState(target as MetricsReporter, argument as PlaybackStateEvent)
            12 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as PendingResult
                // Both paths run under the worker's b lock. When c is true, the future receives a
                // RetryResult instead of the inner future.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        WorkerDefaults.level
                        future.i(RetryResult())
                    } else {
                        worker.d.k(innerFuture)
                    }
                }
            }
            13 -> {
                val config = target as ThreadConfig
                val task = argument as Runnable
                // The priority and StrictMode policy apply to the current thread and stay set
                // after the task returns.
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                // A null policy leaves the thread's existing StrictMode policy in place.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            14 -> {
                val callable = target as Callable<*>
                val sink: ResultSink = (argument as LoginPresenter).payload as ThreadResultSink
                // Only an Exception is caught and passed to setError. An Error thrown by the
                // callable propagates out of run().
                try {
                    sink.setResult(callable.call())
                } catch (e: Exception) {
                    sink.setError(e)
                }
            }
            15 -> {
                val dispatcher = target as ListenerDispatcher
                // Waits until no other thread holds the lock.
                synchronized(argument as PlaybackLock) {}
                val bridge = dispatcher.listener as PlayerListenerBridge
                PlatformInfo.sdkLevel
                val collector: AnalyticsCollector = bridge.player.analytics
                // The event time is taken for the current key of the collector's period queue.
                collector.dispatch(
                    collector.eventTime(collector.periodQueue.currentKey as PeriodKey),
                    1013,
                    ListenerInvocation(25)
                )
            }
            16 -> {
                val presenter = target as LoginPresenter
                val stats = argument as DecoderStats
                val dispatcher = (presenter.payload as RendererHost).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(EventRunnable(dispatcher, stats, 2))
                }
            }
            17 -> (target as com.google.firebase.crashlytics.internal.common.a_2)
                .c(argument as String, false)
            18 -> applyKeys()
            else -> {
                val core = target as ViewBindingBase
                val throwable = argument as Throwable
                val attributes = Collections.EMPTY_MAP
                val controller = core.controller
                val thread = Thread.currentThread()
                // The value is in milliseconds. For example, 12_345 ms becomes 12 s after the
                // integer division below.
                val now = System.currentTimeMillis()
                val handler: PointerEvent? = controller.n
                // The event is skipped while the handler's busy flag is set, and also when the
                // controller returns no session id.
                if (handler == null || !handler.busy.get()) {
                    // Event timestamps are in seconds.
                    val timestampSeconds = now / 1000L
                    val sessionId = controller.d()
                    if (sessionId != null) {
                        val info = EventInfo(sessionId, timestampSeconds, attributes)
                        val coordinator: ReportCoordinator = controller.m
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        // Persisted with the calling thread, the "error" label and an empty
                        // attribute map.
                        coordinator.persistEvent(throwable, thread, "error", info, false)
                    }
                }
            }
        }
    }

    /**
     * Sets type to 19, which no branch names, so run() takes the else branch and reports the
     * throwable.
     */
    constructor(
        viewBinding: ViewBindingBase,
        t: Throwable
    ) : this(19, viewBinding, t)
}
