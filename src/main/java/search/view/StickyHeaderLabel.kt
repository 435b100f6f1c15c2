/*
 * Composable sticky header that shows its one character through SectionTitle, whatever scope and
 * index are passed in.
 */
package search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import utils.SectionTitle

class StickyHeaderLabel(
    private val symbol: Char,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        SectionTitle(symbol.toString())
    }
}
