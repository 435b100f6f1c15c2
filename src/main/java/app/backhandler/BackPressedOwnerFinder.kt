/*
 * Finds the BackPressedOwner for the current composition, taking the first hit in this order: the
 * value provided through backPressedOwnerKey, a tag on the current view or one of its ancestors,
 * and then a BackPressedOwner in the context wrapper chain; it returns null when all three fail.
 */
package app.backhandler

import activity.back.BackPressedOwner
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import ef.CalendarMonthNavigator
import com.zenvonor.hr.R

@Composable
fun findBackPressedOwner(): BackPressedOwner? {
    var owner = backPressedOwnerKey.current
    if (owner == null) {
        // Walk up the view tree looking for an owner stored as a tag.
        var view: View? = LocalView.current
        while (view != null) {
            owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? BackPressedOwner
            if (owner != null) break
            // The walk ends as soon as the value from parentOf is not a View, null included.
            val parent: Any? = CalendarMonthNavigator.parentOf(view)
            view = parent as? View
        }
    }
    if (owner == null) {
        // Fall back to unwrapping the context chain.
        var context: Context? = LocalContext.current
        // Only ContextWrapper instances are tested, so the plain base Context at the end of the
        // chain is never checked as an owner.
        while (context is ContextWrapper) {
            if (context is BackPressedOwner) {
                owner = context
                break
            }
            context = context.baseContext
        }
    }
    return owner
}

val backPressedOwnerKey: ProvidableCompositionLocal<BackPressedOwner?> = staticCompositionLocalOf { null }
