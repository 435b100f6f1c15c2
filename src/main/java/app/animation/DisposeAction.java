/*
 * Undoes one earlier registration when disposed: kind selects which pairing of receiver and
 * payload is torn down, from removing child transitions and animations from a TransitionRunner to
 * unregistering component callbacks, listeners and observers. Receiver and payload are stored
 * untyped and cast inside dispose, so each kind needs the objects its case expects, or a
 * ClassCastException follows. Kinds 0 to 14 each have their own case, and every other value falls
 * to the default, which removes a list of navigation entries from a navigator's state.
 */
package app.animation;

import android.content.Context;
import android.view.View;

import app.backhandler.CallbackAction;
import app.events.ListenerRegistry;
import app.function.ComposeModifierState;
import app.function.ComposeState;
import app.function.ComposeStateHolder;
import app.function.Disposable;
import app.interaction.ExpenseStateHolder;
import app.interaction.InteractionEmitter;
import app.interaction.PressEvent;
import app.interaction.ReleaseEvent;
import app.layout.MapSnapshot;
import app.navigation.NavigationEntry;
import app.navigator.Navigator;
import app.navigator.NavigatorObserver;
import app.observer.ClickListenerHelper;
import app.resources.ConfigurationCallbacks;
import app.resources.ResourceCallbacks;
import app.state.ObserverHolder;
import app.timesheet.ViewCompatHelper;
import app.timesheet.ViewInsetsHelper;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DisposeAction implements Disposable {
    /**
     * Selects the case in dispose; receiver and payload must match the types that case casts to.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public DisposeAction(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                androidx.compose.animation.core.c_2 animation = (androidx.compose.animation.core.c_2) receiver;
                ActiveAnimation listener = (ActiveAnimation) payload;
                animation.a.j(listener);
                break;
            }
            case 1: {
                TransitionRunner runner = (TransitionRunner) receiver;
                TransitionRunner other = (TransitionRunner) payload;
                // Detaches a child transition from this runner's list of children.
                runner.childTransitions.remove(other);
                break;
            }
            case 2: {
                TransitionRunner runner = (TransitionRunner) receiver;
                StateSlot slot = (StateSlot) payload;
                // The slot's cell may hold null, and in that case no animation is removed.
                StateValueHolder value = (StateValueHolder) ((ComposeStateHolder) slot.stateCell).getValue();
                if (value != null) {
                    ChildAnimation store = value.store;
                    runner.animations.remove(store);
                }
                break;
            }
            case 3: {
                TransitionRunner runner = (TransitionRunner) receiver;
                ChildAnimation store = (ChildAnimation) payload;
                runner.animations.remove(store);
                break;
            }
            case 4:
                ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) payload);
                break;
            case 5:
                ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) payload);
                break;
            case 6:
                ((ListenerRegistry) receiver).removeListener((CallbackAction) payload);
                break;
            case 7:
                ((ListenerRegistry) receiver).removeListener((androidx.activity.compose.a_2) payload);
                break;
            case 8: {
                MapSnapshot snapshot = (MapSnapshot) receiver;
                View view = (View) payload;
                // useCount drops by one on each disposal, and only when it reaches zero are the
                // view's insets callback, insets listener and attach-state listener removed.
                if (--snapshot.useCount == 0) {
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    ViewInsetsHelper.setInsetsCallback(view, null);
                    ViewCompatHelper.setInsetsListener(view, null);
                    view.removeOnAttachStateChangeListener(snapshot.attachListener);
                }
                break;
            }
            case 9:
                ((ObserverHolder) receiver).observers.remove(payload);
                break;
            case 10:
                ((androidx.lifecycle.q_2) receiver).c((androidx.lifecycle.u) payload);
                break;
            case 11: {
                ComposeModifierState state = (ComposeModifierState) receiver;
                // Only a press still held in the state is ended: a ReleaseEvent for it is emitted
                // when a holder is present, and the state is cleared either way.
                PressEvent value = (PressEvent) state.getValue();
                if (value != null) {
                    ReleaseEvent release = new ReleaseEvent(value);
                    ExpenseStateHolder holder = (ExpenseStateHolder) payload;
                    // With no holder the release is not emitted, but the pressed state is still
                    // set back to null.
                    if (holder != null) {
                        ((InteractionEmitter) holder).emit(release);
                    }
                    state.setValue(null);
                }
                break;
            }
            case 12:
                ((androidx.compose.foundation.text.h_2) receiver).c.remove((Function1) payload);
                break;
            case 13:
                ((androidx.lifecycle.f0_2) receiver).j((ClickListenerHelper) payload);
                break;
            case 14:
                ((NavigationEntry) receiver).host.observers.remove((NavigatorObserver) payload);
                break;
            default:
                // Each entry in the state's current list is removed from the navigator's state.
                for (NavigationEntry item : (List<NavigationEntry>) ((ComposeState) receiver).getValue()) {
                    ((Navigator) payload).getState().remove(item);
                }
                break;
        }
    }
}
