/*
 * Adds rows to a Compose lazy list, the constructor's kind picking the layout: kinds 0 to 2 add
 * one indexed block sized to the list, and any other kind adds a fixed leading row plus one row
 * per entry.
 */
package app.dispatch2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import announcements.ui.IndexGetLambda
import app.dispatch.ComposeLambda
import app.emergencycontacts.ListEntry
import app.emergencycontacts.ui.EmergencyContactsScreens

class LazyListItems(
    val items: List<Any?>?,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            // For kinds 0 to 2 the list must be non-null, or the !! throws; a null key leaves item
            // identity to its position.
            0 -> p1.items(items!!.size, null, IndexGetLambda(items, 1), a_2(ComposableLambdaHolder(items, 0), 802480018, true))
            1 -> p1.items(items!!.size, null, IndexGetLambda(items, 2), a_2(ComposableLambdaHolder(items, 1), 802480018, true))
            2 -> p1.items(items!!.size, null, IndexGetLambda(items, 10), a_2(ComposableLambdaHolder(items, 2), 802480018, true))
            else -> {
                p1.item(content = EmergencyContactsScreens.leadingItem)
                // A null list adds only the leading row, and every entry must be a ListEntry or
                // the cast throws.
                items?.forEach { entry ->
                    p1.item(content = a_2(ComposeLambda(entry as ListEntry, 25), 59810154, true))
                }
            }
        }
    }
}
