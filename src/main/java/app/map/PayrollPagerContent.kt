package app.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.helpers.bottomSheetContent
import com.zenvonor.hr.R
import en.PayslipsItemUiModel
import app.payslips.chart.SelectableItem

/**
 * Page content of the payroll pager. It handles three states:
 * - Show the bottom sheet content when showEmptyState is set or there are no items
 * - Show an info message if the first item is a header
 * - Show the payslip list otherwise
 */
class PayrollPagerContent(
    val items: List<SelectableItem>,
    val onItemClick: (PayslipsItemUiModel) -> Unit,
    val showEmptyState: Boolean
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        pageIndex: Int
    ) {
        // items.first() below is reached only for a non-empty list, so it never throws. The
        // showEmptyState flag takes precedence even when items exist.
        if (!showEmptyState && items.isNotEmpty()) {
            // Only the first item is checked. A header there replaces the whole page with a
            // message, and all later items are ignored.
            if (items.first() is SelectableItem.Header) {
                val item = items.first()
                showInfoMessage(item.title.resolve(LocalContext.current.resources), item.subtitle.resolve(LocalContext.current.resources), R.drawable.ic_purchase_order)
            } else {
                // Every item is mapped, including any header that is not first.
                val list = items.map { PayslipsItemUiModel(it.title, it.subtitle, it.id) }
                showPayslipList(list, false, payslipListDefaults, onItemClick)
            }
        } else {
            bottomSheetContent(Modifier.fillMaxSize().size(64.dp))
        }
    }
}
