/*
 * Registers back callbacks against a lifecycle owner and links them into the invoker's callback
 * list. That list can also be attached to a platform OnBackInvokedDispatcher at two priorities.
 * The invoker is created by the lazy delegate on first access.
 */
package activity.back

import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.animation.SwitchLambda
import navigationevent.NavigationEventCallbacks
import navigationevent.OnBackInvokedCallbackHolder

class OnBackPressedDispatcher(val fallbackAction: Runnable?) {
    val _invokerLazy = lazy(SwitchLambda(this, 14))

    fun addCallback(owner: LifecycleOwner,
        onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        // A callback added for an owner that is already destroyed is silently dropped.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val lifecycleCancellable = LifecycleOnBackPressedCancellable(owner, onBackPressedCallback)
        // The cancellable is recorded on the callback and its enabled state is synced before it
        // joins the invoker's list. The lifecycle observer is stored on the callback only after it
        // is attached.
        val cancellable = OnBackPressedCancellable(onBackPressedCallback, lifecycleCancellable)
        onBackPressedCallback.backPressedCallbacks.add(cancellable)
        cancellable.updateEnabledCallbacks(false)
        NavigationEventCallbacks.add(invoker.invokerCallbacks, cancellable)
        val observer = LifecycleOnBackPressedObserver(cancellable, this, lifecycle)
        lifecycle.addObserver(observer)
        onBackPressedCallback.lifecycleCancellables.add(observer)
    }

    val invoker: AnnouncementsDetailsViewModel
            get() = _invokerLazy.value as AnnouncementsDetailsViewModel

    fun registerOnBackInvokedCallbacks(dispatcher: OnBackInvokedDispatcher){
        // The default-priority holder is registered with 1, and the overlay-priority holder with
        // 0.
        invoker.invokerCallbacks.registerOnBackInvokedCallback(
            OnBackInvokedCallbackHolder(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT),
            1)
        invoker.invokerCallbacks.registerOnBackInvokedCallback(
            OnBackInvokedCallbackHolder(dispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY),
            0)

    }
}
