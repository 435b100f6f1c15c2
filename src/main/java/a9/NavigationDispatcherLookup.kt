/*
 * Resolves a navigation event dispatcher inside a composition. The composition-local value is read
 * first. Only when it is null does the code walk up the Android view hierarchy from the local
 * view, checking a tag on each view. Both paths call a0 with a distinct constant and end with
 * p(false).
 */
package a9

import app.animation.q1_2

import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.zenvonor.hr.R

import ef.b_2

import app.function.m_2
import app.function.q_2
import app.function.z_2

import z8.d_2

@JvmField
val localNavigationDispatcher = z_2(q1_2(1))

/**
 * Returns the dispatcher provided by [localNavigationDispatcher], or else the first one
 * found as a tag on the current view or one of its parents.
 */
fun currentDispatcher(composer: m_2): d_2? {
    val composerImpl = composer as q_2
    val provided = composerImpl.j(localNavigationDispatcher) as d_2?
    if (provided == null) {
        composerImpl.a0(950836184)
        var view1 = composerImpl.j(AndroidCompositionLocals_androidKt.f) as View?
        var composeNavigationEventDispatcher: d_2?
        while (true) {
            // The walk ends with null when no view is provided or when it has passed the topmost
            // view.
            if (view1 == null) {
                composeNavigationEventDispatcher = null
                break
            }
            val tag = view1.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
            composeNavigationEventDispatcher = tag as? d_2
            if (composeNavigationEventDispatcher != null) {
                break
            } else {
                val parent = b_2.E(view1)
                // A parent that is not a View sets view1 to null, so the next iteration ends the
                // walk with null.
                view1 = if (parent is View) parent else null
            }
        }
        composerImpl.p(false)
        return composeNavigationEventDispatcher
    }
    composerImpl.a0(950834231)
    composerImpl.p(false)
    return provided
}
