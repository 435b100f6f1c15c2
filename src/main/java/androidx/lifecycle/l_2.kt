package androidx.lifecycle

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.State

object l_2 {

    // Event that moves the lifecycle up into the given state.
    @JvmStatic
    fun c(state: State): Event? = when (state) {
        // INITIALIZED and DESTROYED have no upward event leading into them, so they give null.
        State.CREATED -> Event.ON_CREATE
        State.STARTED -> Event.ON_START
        State.RESUMED -> Event.ON_RESUME
        else -> null
    }

    // Event that moves the lifecycle up out of the given state.
    @JvmStatic
    fun b(state: State): Event? = when (state) {
        // RESUMED is the top state and DESTROYED is final, so both give null.
        State.INITIALIZED -> Event.ON_CREATE
        State.CREATED -> Event.ON_START
        State.STARTED -> Event.ON_RESUME
        else -> null
    }

    // Event that moves the lifecycle down out of the given state.
    @JvmStatic
    fun a(state: State): Event? = when (state) {
        // Leaving CREATED downward ends in DESTROYED; INITIALIZED and DESTROYED give null.
        State.CREATED -> Event.ON_DESTROY
        State.STARTED -> Event.ON_STOP
        State.RESUMED -> Event.ON_PAUSE
        else -> null
    }
}
