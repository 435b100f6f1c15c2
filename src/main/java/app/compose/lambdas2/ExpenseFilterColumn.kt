/*
 * Adapts a filter list into a LazyListScope builder that emits one filterTextField per filter,
 * labelled with its string resource and sharing one callback and the same two flags.
 */
package app.compose.lambdas2

import androidx.compose.foundation.lazy.LazyListScope
import com.zenvonor.hr.model.ExpenseFilter
import androidx.compose.ui.res.stringResource

class ExpenseFilterColumn(
    private val filters: List<ExpenseFilter>,
    private val content: (ExpenseFilter, Boolean) -> Unit,
    private val isSelectable: Boolean,
    private val isEnabled: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // All filters sit inside a single lazy item, so they are composed together rather than one
        // lazy row each.
        lazyListScope.item {
            for (filter in filters) {
                filterTextField(
                    stringResource(filter.stringId),
                    content,
                    filter,
                    isSelectable,
                    isEnabled
                )
            }
        }
    }
}
