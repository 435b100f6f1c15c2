/*
 * Draws each details entry as a labelled title and value in a column, with a spacer before each
 * entry and a closing spacer.
 */
package app.payslip2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.DetailsItemModel
import com.zenvonor.hr.ui.text.StringText
import components.LabeledText
import components.VerticalSpacer
import content.ComposableContent

class DetailsColumnContent(
    val details: DetailsItemModel,
    val variant: Int
) : ComposableContent {
    @Composable
    override fun ColumnScope.invoke() {
        // Null data draws no entries but still reaches the closing spacer; a missing title shows
        // empty and a missing value shows a dash.
        details.data?.forEach {
            VerticalSpacer()
            LabeledText(
                title = StringText(it.title.orEmpty()),
                text = StringText(it.value ?: "-")
            )
        }
        VerticalSpacer(true)
    }
}
