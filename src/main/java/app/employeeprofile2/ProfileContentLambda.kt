package app.employeeprofile2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.SectionHeader
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SummariesItemModel
import com.zenvonor.hr.ui.text.StringText
import app.payslip3.ComposeUtils

/** List item showing a section title followed by a divider. */
internal fun sectionHeaderItem(section: Section): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
    SectionHeader(Modifier.padding(start = 24.dp), stringResource(section.title))
    Spacer(Modifier.height(8.dp))
    Divider(Modifier.padding(start = 24.dp))
}

/** Content of the grey payslip column: the period total and, when known, the year-to-date total. */
internal fun payslipTotalsContent(summary: SummariesItemModel): @Composable ColumnScope.() -> Unit = {
    ComposeUtils.LabeledText(
        stringResource(R.string.payslip_detail_this_period),
        StringText(summary.total ?: "-")
    )
    val totalToDate = summary.totalToDate
    if (totalToDate != null) {
        // The year-to-date row is left out entirely when unknown. The period total is different:
        // it always shows and falls back to "-".
        ComposeUtils.LabeledText(
            stringResource(R.string.payslip_detail_year_to_date),
            StringText(totalToDate)
        )
    }
    ComposeUtils.VerticalSpacer(true)
}

/** Scaffold content that applies the scaffold's inner padding around the captured content. */
internal fun profileContent(
    capturedLambda: @Composable (() -> Unit)
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(modifier = Modifier.padding(innerPadding)) {
        // The captured content is drawn inside the scaffold's inner padding, so it stays clear of
        // the space the scaffold reserves.
        capturedLambda()
    }
}
