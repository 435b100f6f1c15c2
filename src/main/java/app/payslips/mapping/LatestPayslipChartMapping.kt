package app.payslips.mapping

import androidx.compose.ui.graphics.Color
import app.payslips.chart.GraphSegment
import app.payslips.chart.LegendItem
import app.payslips.chart.TrendSection
import com.zenvonor.hr.R
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import com.zenvonor.hr.model.LatestPayslipPayslipModel
import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.payroll.payslips.list.mapper.Trend
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import java.util.Locale
import kotlin.math.abs

/*
 * The latest payslip's chart, legend and trend on the payslips screen (written from their caller,
 * LatestLanvoDexMapper). The chart details come from the server in graph order; "gross_pay" is the
 * total the other parts add up to, so it is a legend summary row and not a bar segment.
 */

private const val GROSS_PAY = "gross_pay"

/** The segments of the latest payslip's bar: each part with a positive amount, in graph order. */
fun LatestPayslipPayslipModel.toChartEntries(): List<GraphSegment> =
    orderedChartDetails()
        .filter { it.type != GROSS_PAY && (it.cents ?: 0) > 0 }
        .map { GraphSegment(parseColor(it.color), (it.cents ?: 0) / 100f) }

/** The legend rows: every part with its amount and colours; gross pay is the summary row. */
fun LatestPayslipPayslipModel.toChartItems(): List<LegendItem> =
    orderedChartDetails().map {
        LegendItem(
            StringText(it.title.orEmpty()),
            StringText(it.value.orEmpty()),
            parseColor(it.color),
            parseColor(it.border ?: it.color),
            it.type == GROSS_PAY,
        )
    }

/**
 * How this payslip's net pay compares with the one before it in [selectedYearPayslips] (the list
 * of the selected year, newest first): the difference, the direction and the earlier payslip's
 * date. Null when this payslip is not in the list or is its oldest one.
 */
fun LatestPayslipPayslipModel.buildEvolution(selectedYearPayslips: List<PayslipsItemModel>): TrendSection? {
    val index = selectedYearPayslips.indexOfFirst { it.id == id }
    val previous = selectedYearPayslips.getOrNull(if (index < 0) return null else index + 1) ?: return null
    val current = amountOf(netPayFormatted) ?: return null
    val before = amountOf(previous.netPayFormatted) ?: return null
    val difference = current - before
    val trend = when {
        difference > 0.0 -> Trend.UP
        difference < 0.0 -> Trend.DOWN
        else -> Trend.SAME
    }
    val currency = netPayFormatted.orEmpty().takeWhile { !it.isDigit() && it != '-' }
    return TrendSection(
        trend = trend,
        trendAmount = if (trend == Trend.SAME) null else StringText(currency + String.format(Locale.getDefault(), "%,.2f", abs(difference))),
        trendDate = StringText(previous.processedAtFormatted),
        trendResourceText = ResourceText(
            when (trend) {
                Trend.UP -> R.string.header_evolution_up
                Trend.DOWN -> R.string.header_evolution_down
                Trend.SAME -> R.string.header_evolution_equal
            }
        ),
    )
}

private fun LatestPayslipPayslipModel.orderedChartDetails(): List<LatestPayslipChartDetailsItemModel> =
    chartDetails.orEmpty().sortedBy { it.graphOrder?.toIntOrNull() ?: Int.MAX_VALUE }

/** "#RRGGBB" (or "#AARRGGBB") as a Compose colour's packed value; transparent when missing or malformed. */
private fun parseColor(hex: String?): Long {
    val argb = runCatching { android.graphics.Color.parseColor(hex) }.getOrNull() ?: return Color.Transparent.value.toLong()
    return Color(argb).value.toLong()
}

/** "£3,120.00" -> 3120.0 */
private fun amountOf(text: String?): Double? =
    text?.filter { it.isDigit() || it == '.' || it == '-' }?.toDoubleOrNull()
