/*
 * Draws each summary as a labelled description and amount in a column, picking total or total to
 * date by variant, then a closing spacer.
 */
package app.payslip2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.SummariesItemModel
import com.zenvonor.hr.ui.text.StringText
import components.LabeledText
import components.VerticalSpacer
import content.ComposableContent

class SummariesColumnContent(
    val summaries: List<SummariesItemModel>,
    val variant: Int
) : ComposableContent {
    @Composable
    override fun ColumnScope.invoke() {
        summaries.forEach { model ->
            VerticalSpacer()
            // A missing chosen amount shows a dash, e.g. variant 3 with a null total to date shows
            // a dash even if a total exists.
            LabeledText(
                title = StringText(model.description.orEmpty()),
                // Variants 0, 2, 4, 6, 8 and 10 show the total, every other variant the total to date.
                text = StringText(if (variant !in listOf(0, 2, 4, 6, 8, 10)) model.totalToDate ?: "-" else model.total ?: "-")
            )
        }
        VerticalSpacer(true)
    }
}
