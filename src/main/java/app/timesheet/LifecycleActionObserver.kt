/*
 * Reacts to lifecycle events from one `LifecycleOwner`, with `observerKind` choosing the branch
 * and deciding what the two untyped constructor values must be. Each branch casts `observerOwner`
 * and `outerInstance` only when an event arrives, so a wrong pairing throws `ClassCastException`
 * on the first event, not at construction. No state is kept between events, so each call depends
 * only on the event and the objects it casts.
 */
package app.timesheet

import activity.back.BackDispatcher
import activity.back.BackHandlingActivity
import androidx.lifecycle.Lifecycle
import app.function.ComposeStateHolder
import dialogs.DialogScreenNavigator
import navstate.StackEntry
import permissions.PermissionGranted
import permissions.TrackedPermission

/**
 * Generic lifecycle observer that performs specific actions based on lifecycle state changes.
 * Supports four different behavior patterns based on observerKind:
 * - 0: Observer callback list cleanup
 * - 1: Back dispatcher lifecycle handling
 * - 2: Refreshes a permission status when the given event arrives
 * - 3: Conditional transition completion for a back stack entry
 */
class LifecycleActionObserver(
    val observerKind: Int,
    val observerOwner: Any,
    val outerInstance: Any
) : androidx.lifecycle.u {
    override fun c(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        when (observerKind) {
            0 -> {
                val callbackManager = observerOwner as ListenerRegistry
                val listener = outerInstance as MeetingDetailsTopBannerLambda
                // Only `ON_DESTROY` removes the listener; every other event leaves the registry
                // untouched.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    callbackManager.removeListener(listener)
                }
            }

            1 -> {
                val dispatcher = observerOwner as BackDispatcher
                val componentActivity = outerInstance as BackHandlingActivity
                // Every event is forwarded unfiltered, so the static helper decides which events
                // matter.
                BackHandlingActivity.onBackInvokerLifecycleEvent(dispatcher, componentActivity, source, event)
            }

            2 -> {
                val event2 = observerOwner as Lifecycle.Event
                val stateHolder = outerInstance as TrackedPermission

                // For example, with a target of `ON_RESUME` and a status other than
                // `PermissionGranted`, each resume queries `currentStatus()` again; once the
                // status is granted, later events are ignored.
                if (event == event2 && stateHolder.status != PermissionGranted) {
                    val state = stateHolder.currentStatus()
                    val valueHolder = stateHolder.statusState as ComposeStateHolder
                    // The fresh status is written into `statusState`, so anything reading that
                    // holder sees the updated value.
                    valueHolder.setValue(state)
                }
            }

            else -> {
                val ignoreSizeListener = observerOwner as DialogScreenNavigator
                val onApplyWindowInsetsListener = outerInstance as StackEntry

                if (event == Lifecycle.Event.ON_RESUME) {
                    // This reads the current snapshot of in-progress transitions at the moment of
                    // the event.
                    val listeners = ignoreSizeListener.navigatorState().transitionsInProgress.stateFlow.value as List<*>
                    // On resume, the transition is completed only if this entry is still listed as
                    // in progress.
                    if (listeners.contains(onApplyWindowInsetsListener)) {
                        if (DialogScreenNavigator.isLogEnabled()) {
                            onApplyWindowInsetsListener.toString()
                            source.toString()
                        }
                        val eventBroker = ignoreSizeListener.navigatorState()
                        eventBroker!!.completeTransition(onApplyWindowInsetsListener)
                        return
                    }
                }

                // On destroy, the transition is completed whether or not the entry is in the
                // in-progress list.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (DialogScreenNavigator.isLogEnabled()) {
                        onApplyWindowInsetsListener.toString()
                        source.toString()
                    }
                    val eventBroker2 = ignoreSizeListener.navigatorState()
                    eventBroker2!!.completeTransition(onApplyWindowInsetsListener)
                }
            }
        }
    }
}
