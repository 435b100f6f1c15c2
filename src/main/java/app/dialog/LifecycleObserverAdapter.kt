/*
 * A lifecycle observer whose work is chosen by `kind`, with `owner` cast to a different type in
 * each branch. Kind 0 runs once at the first ON_CREATE: it reads class names from restored saved
 * state, creates each class through its no-argument constructor, and for each one passes every
 * stored view model to `k.a` before running the registry restore. Kind 1 calls
 * `ensureViewModelStore` once and then unregisters. Kind 2 disables a `SyncController` on each
 * event. Any other kind keeps a `DialogStack` in step with a `DialogFragment`, matching entries by
 * fragment tag.
 */
package app.dialog

import activity.back.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.k
import app.dialogs.DialogStack
import app.sync.SyncController
import java.lang.reflect.Constructor

class LifecycleObserverAdapter(val owner: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val owner = owner as RestartableOwner
                // Kind 0 accepts only ON_CREATE as its first event and throws AssertionError
                // otherwise, so it must be registered before the owner is created.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw AssertionError("Next event must be ON_CREATE")
                }
                // The observer removes itself before doing any work, so this branch runs at most
                // once per registration even if a later step throws.
                source.lifecycle.removeObserver(this)
                // When nothing was saved under this key the bundle is null and the branch does
                // nothing more.
                val bundle = owner.savedStateRegistry.consumeRestoredState("androidx.savedstate.Restarter")
                if (bundle != null) {
                    val classes = bundle.getStringArrayList("classes_to_restore")
                    if (classes == null) {
                        throw IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"")
                    }
                    for (
                    className in
                    classes
                    ) {
                        val clazz = try {
                            // Passing `false` loads the class without running its static
                            // initializers. `asSubclass` throws ClassCastException if the named
                            // class is not a `RestorableComponent`.
                            Class
                                .forName(className, false, LifecycleObserverAdapter::class.java.classLoader)
                                .asSubclass(RestorableComponent::class.java)
                        } catch (e: ClassNotFoundException) {
                            throw RuntimeException("Class $className wasn't found", e)
                        }
                        val constructor: Constructor<out RestorableComponent>
                        try {
                            constructor = clazz.getDeclaredConstructor()
                        } catch (e: NoSuchMethodException) {
                            throw IllegalStateException(
                                "Class ${clazz.simpleName} must have default constructor in order to be automatically recreated",
                                e,
                            )
                        }
                        // This lets the call succeed even when the no-argument constructor is not
                        // public.
                        constructor.isAccessible = true
                        val instance = try {
                            constructor.newInstance()
                        } catch (e: Exception) {
                            throw RuntimeException("Failed to instantiate $className", e)
                        }
                        // The check sits inside the loop, so it only runs when at least one class
                        // name was restored.
                        check(owner is ViewModelStoreOwner) {
                            "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: $owner"
                        }
                        val store = owner.viewModelStore
                        val registry = owner.savedStateRegistry
                        for (key in store.keys()) {
                            val viewModel = store[key]
                            if (viewModel != null) {
                                k.a(viewModel, registry, owner.lifecycle)
                            }
                        }
                        // Both loops run once for each restored class name. For example, with two
                        // names and three store keys, `k.a` runs six times and `runRestore` runs
                        // twice. With an empty store, `runRestore` is skipped.
                        if (store.keys().isNotEmpty()) {
                            registry.runRestore()
                        }
                    }
                }
            }
            1 -> {
                val owner = owner as ComponentActivity
                // The observer unregisters on whatever event arrives first, so
                // `ensureViewModelStore` runs only once.
                owner.ensureViewModelStore()
                owner.lifecycle.removeObserver(this)
            }
            2 -> {
                (owner as SyncController).setEnabled(false)
            }
            else -> {
                val owner = owner as DialogStack

                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        val controller = source as DialogFragment

                        // Matching is by tag. For example, a recreated dialog tagged "a" is
                        // dismissed when the stack holds only "b".
                        if (owner.state().stack.flow.value.none { it.tag == controller.tag }) {
                            // The dialog has no entry in the stack, so dismiss it.

                            controller.dismiss()
                        }
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        val controller = source as DialogFragment

                        // `lastOrNull` pops only the newest visible entry with this tag, so
                        // duplicate tags are removed one event at a time.
                        owner.state().visible.flow.value
                            .lastOrNull { it.tag == controller.tag }
                            ?.let { owner.state().pop(it) }
                    }

                    Lifecycle.Event.ON_STOP -> {
                        val controller = source as DialogFragment

                        // `requireDialog` throws if the fragment has no dialog. The entry is
                        // removed only when the dialog is no longer showing, so a dialog that is
                        // still showing when stopped keeps its entry.
                        if (!controller.requireDialog().isShowing) {
                            val previousStack = owner.state().stack.flow.value
                            // When no entry matches, the index is -1 and `getOrNull` returns null,
                            // so `removeAt` is skipped.
                            val stackIndex = previousStack.indexOfLast { it.tag == controller.tag }
                            val stopped = previousStack.getOrNull(stackIndex)

                            if (previousStack.lastOrNull() != stopped) {
                                // The stopped dialog is not the top of the stack.
                                controller.toString()
                            }
                            stopped?.let { owner.removeAt(stackIndex, it, false) }
                        }
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        val controller = source as DialogFragment

                        owner.state().visible.flow.value
                            .lastOrNull { it.tag == controller.tag }
                            ?.let { owner.state().pop(it) }

                        // Removing the observer on destroy stops it from receiving this fragment's
                        // later events.
                        controller.lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
