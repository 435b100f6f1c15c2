package app.timesheet

import androidx.lifecycle.Lifecycle
import app.backhandler.DismissAction
import binder.LifecycleBinder
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Lifecycle event handler with two behaviors based on kind:
 * - kind 0: Event listener management for callback lists
 * - any other kind: runs an action on start and dismisses its result on stop
 */
class LifecycleEventHandler(
    val outerInstance: Any,
    val targetState: Serializable,
    val targetEvent: Any,
    val handlerType: Int
) : androidx.lifecycle.u {

    /**
     * Any handlerType other than 0 takes the start/stop path. The casts assume the constructor
     * arguments match the kind.
     */
    override fun c(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        when (handlerType) {
            0 -> {
                // Event listener management: manage callback lists based on event state
                val callbackManager = outerInstance as ListenerRegistry
                val updateCallback = callbackManager.invalidateCallback
                val callbacks = callbackManager.listeners
                val minState = targetState as Lifecycle.State
                val listener = targetEvent as MeetingDetailsTopBannerLambda

                when (event) {
                    Lifecycle.Event.upTo(minState) -> {
                        // The listener is added before invalidating, so the callback sees the
                        // updated list.
                        callbacks.add(listener)
                        updateCallback.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Destruction removes the listener through the registry itself, not the
                        // raw list.
                        callbackManager.removeListener(listener)
                    }
                    androidx.lifecycle.o_2.a(minState) -> {
                        callbacks.remove(listener)
                        updateCallback.run()
                    }
                    else -> { /* no-op */ }
                }
            }

            else -> {
                // Runs the action while the lifecycle is started
                val componentManager = outerInstance as LifecycleBinder
                // The ref carries the action's result from ON_START to ON_STOP.
                val launchedUiJob = targetState as Ref.ObjectRef<DismissAction?>
                val actionLambda = targetEvent as (LifecycleBinder) -> DismissAction?

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        launchedUiJob.element = actionLambda.invoke(componentManager)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        launchedUiJob.element?.dismiss()
                        // Clearing the ref means a repeated ON_STOP does not dismiss the same
                        // result twice.
                        launchedUiJob.element = null
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }
}
