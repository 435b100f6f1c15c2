/*
 * Runs one of many unrelated deferred actions, chosen by an integer selector fixed at
 * construction, against a single stored target object. run() casts the target to the type its
 * selector expects, so a target that does not match its selector fails with a ClassCastException
 * only when the task runs. Some branches repost or remove this same instance on a view, so the
 * same object has to be the one posted. The selector-10 branch depends on getInvalidatedTables(),
 * which reads the same target and is called only from inside that branch while the database read
 * lock is held.
 */
package app.util

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import app.actionbar.ToolbarMenuHost
import app.binding.DataBindingRoot
import app.binding.WeakBindingListener
import app.biometric.FingerprintPrompt
import app.drag.DragController
import app.lists.ScrollIndicator
import app.menu.MenuContainer
import app.playback.SampleStreamHolder
import app.room.TableInvalidationTracker
import app.scroll.AutoScroller
import app.sheet.StateSettler
import app.support.ReleasableSource
import app.support.SqlQuery
import app.timesheet.ViewCompatHelper
import app.updates.DeferredUpdater
import app.work.WorkLogger
import app.workrunner.MeetingDetailsTopBannerLambda
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.zenvonor.hr.R
import java.lang.ref.Reference
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Runs one of several deferred tasks on [target], chosen by [taskType].
 */
class DispatchRunnable(
    val target: Any,
    val taskType: Int
) : Runnable {

    /**
     * Fixes the selector at 6, the branch that waits on the runner's result future.
     */
    constructor(runner: MeetingDetailsTopBannerLambda, label: String) : this(runner, 6)

    /**
     * Selectors 0 through 14 each have their own branch; any other value falls through to the
     * FingerprintPrompt branch.
     */
    override fun run() {
        when (taskType) {
            // Selector 0 resets the pager's scroll state to 0 before it calls p().
            0 -> {
                (target as ViewPager).let { pager ->
                    pager.setScrollState(0)
                    pager.p()
                }
            }

            // Selector 1 first removes this runnable from the view's callbacks so that a queued
            // copy of the same instance does not run a second time.
            1 -> {
                (target as androidx.compose.ui.platform.c_2).let { view ->
                    view.removeCallbacks(this)
                    // Nothing is forwarded when L0 holds no event.
                    view.L0?.let { motionEvent ->
                        val isToolTypeTouchpad = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                        val isSecondaryActionMasked = motionEvent.actionMasked
                        // The event is forwarded unless it is ACTION_UP, or unless it is
                        // ACTION_HOVER_EXIT from a mouse; a touch ACTION_HOVER_EXIT is still
                        // forwarded.
                        if ((isToolTypeTouchpad && isSecondaryActionMasked != MotionEvent.ACTION_HOVER_EXIT && isSecondaryActionMasked != MotionEvent.ACTION_UP)
                            || (!isToolTypeTouchpad && isSecondaryActionMasked != MotionEvent.ACTION_UP
                                    )) {
                            // Hover enter and hover move are passed on as ACTION_HOVER_MOVE and
                            // every other action as ACTION_MOVE; for example, a mouse
                            // ACTION_HOVER_ENTER becomes ACTION_HOVER_MOVE and a touch ACTION_DOWN
                            // becomes ACTION_MOVE.
                            view.I(
                                motionEvent,
                                if (isSecondaryActionMasked != MotionEvent.ACTION_HOVER_MOVE && isSecondaryActionMasked != MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_HOVER_MOVE,
                                view.M0,
                                false
                            )
                        }
                    }

                }
            }

            // Selector 2 clears updateScheduled before calling performUpdate(), so the flag
            // already reads false while the update runs.
            2 -> {
                (target as DeferredUpdater).let { updater ->
                    updater.updateScheduled = false
                    updater.performUpdate()
                }

            }

            // Selector 3 resets and releases every sample buffer first, then the holder's shared
            // source.
            3 -> {
                val holder = target as SampleStreamHolder
                val buffers = holder.sampleBuffers
                var i = 0
                val length = buffers.size
                while (i < length) {
                    // reset(true) runs on each buffer; a present session is released with that
                    // buffer's own event dispatcher, and both fields are nulled so a later pass
                    // finds nothing to release.
                    buffers[i].let { buffer ->
                        buffer.reset(true)
                        buffer.session?.let { session ->
                            session.release(buffer.eventDispatcher)
                            buffer.session = null
                            buffer.sessionData = null
                        }
                    }
                    i++
                }
                // A non-null source must be a ReleasableSource or the cast throws; a null source
                // skips release, but input is cleared in either case.
                val sourceHolder = holder.sourceHolder
                (sourceHolder.source as ReleasableSource?)?.let { source ->
                    source.release()
                    sourceHolder.source = null
                }
                sourceHolder.input = null
            }

            // Selector 4 scrolls for one frame and reposts itself with postOnAnimation; the loop
            // ends when helper.animating is set to false, and nothing happens if it is already
            // false.
            4 -> {
                (target as AutoScroller).let { helper ->
                    val scrollTarget = helper.target
                    helper.scroller.let { scroller ->
                        if (helper.animating) {
                            // Starting a fresh ramp sets the start and delta times to now, and
                            // stopTime -1 marks it as not stopping.
                            if (helper.needsReset) {
                                helper.needsReset = false
                                val l = AnimationUtils.currentAnimationTimeMillis()
                                scroller.startTime = l
                                scroller.stopTime = -1
                                scroller.deltaTime = l
                                scroller.stopValue = .5f
                            }

                            // Scrolling continues while no stop time is set, or until
                            // rampDownDuration has passed after stopTime; for example, stopTime
                            // 1000 with rampDownDuration 500 keeps it going until 1500.
                            if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                                if (helper.shouldAnimate()) {
                                    // Cancel the target's current touch handling before scrolling it.
                                    if (helper.needsCancel) {
                                        // The flag is cleared before the cancel is sent, so later
                                        // frames skip it until the flag is set again; the event is
                                        // recycled right after the target has consumed it.
                                        helper.needsCancel = false
                                        val uptimeMillis = SystemClock.uptimeMillis()
                                        val cancel =
                                            MotionEvent.obtain(
                                                uptimeMillis,
                                                uptimeMillis,
                                                MotionEvent.ACTION_CANCEL,
                                                .0f,
                                                .0f,
                                                0
                                            )
                                        scrollTarget.onTouchEvent(cancel)
                                        cancel.recycle()
                                    }

                                    // A deltaTime of 0 means no start time was recorded; the reset
                                    // block above sets it, so this throws only if scrolling runs
                                    // without that reset ever happening.
                                    if (scroller.deltaTime == 0L) {
                                        throw RuntimeException("Cannot compute scroll delta before " +
                                                "calling start()"
                                        )
                                    }

                                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                                    val value = scroller.getValueAt(currentTime)
                                    // Elapsed time is measured from the previous frame, and
                                    // deltaTime advances to now so the next frame counts only its
                                    // own interval.
                                    val timePassed = currentTime - scroller.deltaTime
                                    scroller.deltaTime = currentTime

                                    // The factor -4v²+4v is 0 at v=0 and v=1 and peaks at 1 when
                                    // v=0.5; for example, 16 ms at v=0.5 with targetVelocity 2
                                    // gives 16*1*2 = 32 pixels, truncated by toInt.
                                    val delta = (timePassed * (-4 * value * value + 4 * value) * scroller.targetVelocity).toInt()
                                    helper.listView.scrollListBy(delta)
                                    ViewCompatHelper.viewMap
                                    // Posting this same instance keeps the loop going on the next
                                    // animation frame.
                                    scrollTarget.postOnAnimation(this)
                                } else {
                                    // Stopping here ends the loop, because no further frame is
                                    // posted.
                                    helper.animating = false
                                }
                            } else {
                                helper.animating = false
                            }
                        }
                    }

                }
            }

            // Selector 5 passes the result of a() to a.i; a Throwable thrown inside the try, from
            // either call, goes to a.j instead of leaving run().
            5 -> {
                (target as Worker).let { worker ->
                    try {
                        val result = worker.a()
                        worker.a.i(result)
                    } catch (th: Throwable) {
                        worker.a.j(th)
                    }
                }


            }

            // Selector 6 blocks the running thread in get() until the future finishes.
            // runner.result is set only for a non-null result; cancellation, interruption and
            // execution failures are only logged, and finish() runs in every case.
            6 -> {
                (target as MeetingDetailsTopBannerLambda).let { runner ->
                    try {
                        val result = runner.resultFuture.get()
                        if (result == null) {
                            WorkLogger.get()
                        } else {
                            WorkLogger.get()
                            result.toString()
                            runner.result = result
                        }
                    } catch (unused: CancellationException) {
                        WorkLogger.get()
                    } catch (th: InterruptedException) {
                        WorkLogger.get()
                    } catch (th: ExecutionException) {
                        WorkLogger.get()
                    } finally {
                        runner.finish()
                    }
                }

            }

            // Selector 7 rebuilds the panel menu; when the menu is a MenuContainer, item updates
            // stay paused during the rebuild and resume in finally even if a callback throws.
            7 -> {
                (target as ToolbarMenuHost).let { host ->
                    val callback = host.windowCallback
                    val menu = host.obtainMenu()
                    val menuContainer = if (menu is MenuContainer) menu else null
                    menuContainer?.pauseItemUpdates()
                    try {
                        menu.clear()
                        // Because of short-circuiting, onPreparePanel is not called when
                        // onCreatePanelMenu returns false; if either returns false, the menu is
                        // cleared again so that no partly built menu stays.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(
                                0, null, menu
                            )
                        ) {
                            menu.clear()
                        }
                    } finally {
                        menuContainer?.resumeItemUpdates()
                    }
                }


            }

            // Selector 8 starts a fade to 0 only from state 1, which cancels the running animator
            // first, or from state 2; any other state returns without changes.
            8 -> {
                (target as ScrollIndicator).let { indicator ->
                    val valueAnimator = indicator.animator
                    val mBottomSheetState = indicator.animationState
                    if (mBottomSheetState == 1) {
                        valueAnimator.cancel()
                    } else if (mBottomSheetState != 2) {
                        return
                    }
                    // State 3 is set first, then the animator runs from its current value down to
                    // 0 over 500 ms; for example, a value of 0.7 falls to 0 in half a second.
                    indicator.animationState = 3
                    val animatorValue: Float = valueAnimator.animatedValue as Float
                    valueAnimator.setFloatValues(animatorValue, 0f)
                    valueAnimator.duration = 500
                    valueAnimator.start()
                }


            }

            9 -> {
                (target as StaggeredGridLayoutManager).E0()
            }

            // Selector 10 holds the read lock for the whole check and releases it in finally,
            // including on the early returns below, which exit run() itself.
            10 -> {
                (target as TableInvalidationTracker).let { tracker ->
                    val readLock = tracker.database.readWriteLock.readLock()
                    readLock.lock()
                    val invalidatedTables: Set<Int> = try {
                        if (!tracker.ensureInitialized()) {
                            return
                        }
                        // Check if we need to refresh.
                        if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                            return
                        }
                        if (tracker.database.openHelper().writableDatabase().v()) {
                            return
                        }
                        val writableDatabase = tracker.database.openHelper().writableDatabase()
                        writableDatabase.f()
                        // getInvalidatedTables() runs between f() and h(); D() is reached only if
                        // it returns without throwing, and h() runs either way.
                        try {
                            val tables = getInvalidatedTables()
                            writableDatabase.D()
                            tables
                        } finally {
                            writableDatabase.h()
                        }
                    } catch (th: IllegalStateException) {
                        // may happen if db is closed.
                        emptySet()
                    } catch (th: SQLiteException) {
                        // may happen if db is closed.
                        emptySet()
                    } finally {
                        readLock.unlock()
                    }

                    // Observers are notified after the read lock is released, while the
                    // observerMap monitor is held, and every observer receives the same set of
                    // table ids.
                    if (invalidatedTables.isNotEmpty()) {
                        synchronized(tracker.observerMap) {
                            for (entry in tracker.observerMap) {
                                entry.value.onTablesInvalidated(invalidatedTables)
                            }
                        }
                    }
                }
            }

            11 -> {
                (target as DragController).setDragState(0)
            }

            // Selector 12 clears rebindPending while holding the monitor of this runnable
            // instance, not the root's.
            12 -> {
                (target as DataBindingRoot).let { root ->
                    synchronized(this) {
                        root.rebindPending = false
                    }
                    // The reference queue is drained completely; WeakBindingListener entries are
                    // unregistered and any other reference is dropped.
                    while (true) {
                        val mRef: Reference<*> = DataBindingRoot.referenceQueue.poll() ?: break
                        if (mRef !is WeakBindingListener) {
                            continue
                        }
                        mRef.unregister()
                    }

                    // While detached, re-register the reattach listener; otherwise rebind now.
                    if (!root.rootView.isAttachedToWindow) {
                        // The listener is removed before it is added, so repeated runs while
                        // detached leave it registered just once.
                        root.rootView.removeOnAttachStateChangeListener(DataBindingRoot.reattachListener)
                        root.rootView.addOnAttachStateChangeListener(DataBindingRoot.reattachListener)
                    } else {
                        root.rebind()
                    }
                }
            }

            // Selector 13 clears posted first, so that a new settle pass can be posted; if the
            // drag controller still reports settling, settleTo is called with the same target
            // state.
            13 -> {
                (target as StateSettler).let { settler ->
                    settler.posted = false

                    (settler.behavior as BottomSheetBehavior<*>).let { bottomSheetBehavior ->
                        val dragController = bottomSheetBehavior.O
                        if (dragController != null && dragController.continueSettling()) {
                            settler.settleTo(settler.targetState)
                        } else if (bottomSheetBehavior.N == 2) {
                            bottomSheetBehavior.L(settler.targetState)
                        }
                    }
                }

            }

            // Selector 14 clicks the text view, then calls jumpDrawablesToCurrentState so that
            // drawable changes from the click appear without their transition animation.
            14 -> {
                (target as TextInputLayout).c.x.let { textView ->
                    textView.performClick()
                    textView.jumpDrawablesToCurrentState()
                }
            }

            else -> {
                (target as FingerprintPrompt).let { prompt ->
                    prompt.context?.let { context ->
                        prompt.state.setIconState(1)
                        // Both updates happen only while prompt.context is non-null; the help text
                        // is the fingerprint_dialog_touch_sensor string read from that context.
                        prompt.state.setHelpText(context.getString(R.string.fingerprint_dialog_touch_sensor))
                    }

                }
            }

        }
    }

    /**
     * Reads the ids of invalidated tables and runs the cleanup statement when any were found.
     */
    fun getInvalidatedTables(): Set<Int> {
        // The target is assumed to be a TableInvalidationTracker; this is reached through selector
        // 10 while the read lock is held.
        val observer = target as TableInvalidationTracker
        val invalidatedTableIds: Set<Int> = buildSet {
            // Column 0 of each row is read as a table id; the set drops duplicates, and use closes
            // the cursor even if reading throws.
            val cursor: Cursor =
                observer.database.query(SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1))
            cursor.use {
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when at least one id was found; a null cleanupStatement
        // makes checkNotNull throw IllegalStateException.
        if (!invalidatedTableIds.isEmpty()) {
            checkNotNull(observer.cleanupStatement)
            val statement = observer.cleanupStatement
            requireNotNull(statement)
            statement.executeUpdate()
        }
        return invalidatedTableIds
    }
}
