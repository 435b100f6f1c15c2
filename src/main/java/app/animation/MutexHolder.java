/*
 * Holds the ScrollJob given to the constructor and keeps no other state.
 */
package app.animation;

import androidx.compose.animation.core.MutatePriority;

import app.coroutines.ScrollJob;

public final class MutexHolder {
    public final ScrollJob mutex;

    public MutexHolder(ScrollJob mutex) {
        MutatePriority priority = MutatePriority.Default;
        this.mutex = mutex;
    }
}
