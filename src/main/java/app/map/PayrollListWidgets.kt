/*
 * Builds the Compose pieces of a payroll summary card and a proportional bar chart.
 * drawPayrollCard renders a header row, then calls drawCardContainer, which stacks drawAmountRow,
 * drawSegmentedBar and, when a trend is given, drawChangeIndicator inside one clickable card. Data
 * moves down only as parameters, and the only remembered value is the click callback. IText values
 * are resolved against the current context's resources at composition time, and each text carries
 * a test tag for UI tests.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import app.payslips.chart.GraphSegment
import com.zenvonor.hr.payroll.payslips.list.mapper.Trend
import app.payslips.chart.TrendSection
import com.zenvonor.hr.ui.theme.appColors

/**
 * Colors are stored as the packed Color.value bits reinterpreted as Long, and drawSegmentedBar
 * turns them back with toULong. With these values the total is 184.34, so the shares are about
 * 0.652, 0.066 and 0.283.
 */
val defaultSegments = listOf(
    GraphSegment(Color.Blue.value.toLong(), 120.11f),
    GraphSegment(Color.Green.value.toLong(), 12.12f),
    GraphSegment(Color.Red.value.toLong(), 52.11f)
)

// Horizontal bar split into segments whose widths follow each segment's share of the total
@Composable
fun drawSegmentedBar(list: List<GraphSegment>) {
    // When the total is zero or less, every share becomes 0 and no segment is drawn, which leaves
    // an empty 14dp box.
    val sum = list.map { it.value }.sum()
    Box(Modifier.fillMaxWidth().height(14.dp)) {
        Row(Modifier.fillMaxSize()) {
            list.forEachIndexed { index, item ->
                val percent = if (sum > 0f) (item.value / sum) else 0f
                // Compose's weight modifier rejects values that are not above zero, so segments
                // with zero or negative shares are skipped rather than drawn.
                if (percent > 0f) {
                    // Weight splits the width left after the spacers in proportion to each share,
                    // so the shares do not need to add up to exactly 1.
                    Box(Modifier.fillMaxHeight().weight(percent).background(Color(item.color.toULong())))
                    // A 4dp gap follows each drawn segment unless its index is the last in the
                    // list. The check uses list position, not whether a later segment is actually
                    // drawn.
                    if (index != list.lastIndex) {
                        Spacer(Modifier.width(4.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun drawPayrollCard(
    headerTitle: IText,
    headerValue: IText,
    graphSegments: List<GraphSegment>,
    payAmount: String,
    payInfoText: String,
    trend: TrendSection?,
    onInfoCardClick: () -> Unit
) {
    Column {
        Spacer(Modifier.height(31.dp))
        Row {
            // The trailing space keeps the title apart from the bold value that follows it in the
            // same row.
            Text(
                text = headerTitle.resolve(LocalContext.current.resources) + " ",
                modifier = Modifier.testTag("aut_payroll_list_widget_latest"),
                color = appColors().foreground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp
            )
            Text(
                text = headerValue.resolve(LocalContext.current.resources),
                modifier = Modifier.testTag("aut_payroll_list_widget_date"),
                color = appColors().foreground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 17.sp
            )
        }
        Spacer(Modifier.height(16.dp))
        // Segments, amount, info text, trend and click handler pass through unchanged to the card.
        drawCardContainer(graphSegments, payAmount, payInfoText, trend, onInfoCardClick)
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun drawAmountRow(payAmount: String, payInfoText: String) {
    // Bottom alignment lines up the 24sp amount and the 12sp info text along their lower edges.
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = payAmount,
            modifier = Modifier.testTag("aut_payroll_list_widget_amount"),
            color = appColors().foreground,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 28.sp
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = payInfoText,
            modifier = Modifier.testTag("aut_payroll_list_widget_home_pay"),
            color = appColors().foreground,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp
        )
    }
}

// Clickable card holding the amount, the segment bar and the change indicator
@Composable
fun drawCardContainer(
    list: List<GraphSegment>,
    payAmount: String,
    payInfoText: String,
    trend: TrendSection?,
    onInfoCardClick: () -> Unit
) {
    // Keyed on onInfoCardClick, the same lambda instance is kept until the caller passes a
    // different one.
    val onClick = remember(onInfoCardClick) { onInfoCardClick }
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = androidx.compose.material.MaterialTheme.shapes.medium,
        backgroundColor = appColors().foreground.copy(alpha = 0.2f)
    ) {
        Column {
            drawAmountRow(payAmount, payInfoText)
            drawSegmentedBar(list = list)
            // Bottom row shows label and change indicator if available
            if (trend != null) {
                drawChangeIndicator(trend)
            }
        }
    }
}

@Composable
fun drawChangeIndicator(trend: TrendSection) {
    // Both when blocks are exhaustive over Trend, so a new enum value needs a branch in each.
    val iconRes = when (trend.trend) {
        Trend.UP -> R.drawable.ic_arrow_up_small
        Trend.DOWN -> R.drawable.ic_arrow_down_small
        Trend.SAME -> R.drawable.ic_arrow_right
    }
    val tintColor = when (trend.trend) {
        Trend.UP -> appColors().trendUp
        Trend.DOWN -> appColors().trendDown
        Trend.SAME -> appColors().trendNeutral
    }
    Row {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = tintColor
        )
        Spacer(Modifier.width(8.dp))
        val resources = LocalContext.current.resources
        val amount = trend.trendAmount?.resolve(resources)
        // Null parts are dropped before joining, so a missing trend amount leaves only the
        // resource text and the date text, separated by a single space.
        val label = listOfNotNull(amount, trend.trendResourceText.resolve(resources), trend.trendDate.text).joinToString(separator = " ")
        Text(
            text = label,
            modifier = Modifier.testTag("aut_payroll_list_widget_variation"),
            color = appColors().foreground,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}
