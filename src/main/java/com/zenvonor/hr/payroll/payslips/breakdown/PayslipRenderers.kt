package com.zenvonor.hr.payroll.payslips.breakdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.ui.form.FormItem
import app.ui.form.FormRenderer
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import payslip.breakdown.navigation.ActionBreakdownPayslipFragmentToBreakdownDetailPayslipFragment
import payslip.breakdown.navigation.ActionBreakdownPayslipFragmentToFullPayslipFragment

/**
 * The payslip's breakdown layout. The first commit's per-country layouts (UKLanvoDex, IELanvoDex,
 * CALanvoDex, ZALanvoDex, DELanvoDex) are lowered Compose that cannot compile as written, so one
 * plain layout serves every country: the payments, the deductions and the full payslip, each a
 * row that opens its screen; [full] lays every section out with its lines (the full payslip).
 */
fun PayslipModel.toFormRenderer(full: Boolean = false): FormRenderer = PlainPayslipLayout(this, full)

private class PlainPayslipLayout(val payslip: PayslipModel, val full: Boolean) : FormRenderer {
    @Composable
    override fun render(onSectionItemClick: (FormItem) -> Unit) {
        val parts = PayslipPart.Kind.values().map { PayslipPart(payslip, it) }.filter { it.isVisible() }
        parts.forEach { part ->
            if (full) {
                if (part.kind != PayslipPart.Kind.FULL) part.update(currentComposer, 0)
            } else {
                part.bind({ onSectionItemClick(part) }, currentComposer, 0)
            }
        }
    }
}

/** One section of the breakdown: its row ([bind]) and its lines on the detail screen ([update]). */
class PayslipPart(val payslip: PayslipModel, val kind: Kind) : FormItem {
    enum class Kind { PAYMENTS, DEDUCTIONS, FULL }

    /** (description, this period, year to date) of the section's lines. */
    private val lines: List<Triple<String?, String?, String?>> = when (kind) {
        Kind.PAYMENTS -> payslip.payments.orEmpty().map { Triple(it.description, it.total, it.totalToDate) }
        Kind.DEDUCTIONS -> payslip.deductions.orEmpty().map { Triple(it.description, it.total, it.totalToDate) }
        Kind.FULL -> emptyList()
    }

    override fun isVisible() = kind == Kind.FULL || lines.isNotEmpty()

    override fun getText(): IText = ResourceText(
        when (kind) {
            Kind.PAYMENTS -> R.string.payslip_detail_payments
            Kind.DEDUCTIONS -> R.string.payslip_detail_deductions
            Kind.FULL -> R.string.payslip_view_full
        },
    )

    override fun createLabel(label: String): NavDirections = when (kind) {
        Kind.FULL -> ActionBreakdownPayslipFragmentToFullPayslipFragment(label)
        else -> ActionBreakdownPayslipFragmentToBreakdownDetailPayslipFragment(label)
    }

    private val summary: String? = when (kind) {
        Kind.PAYMENTS -> lines.firstOrNull()?.let { "${it.first}: ${it.second}" }
        Kind.DEDUCTIONS -> payslip.deductionsTotalFormatted
        Kind.FULL -> payslip.netPayFormatted
    }

    override fun bind(finishLoading: Function0<*>, composer: Composer, changed: Int) = compose(composer, changed) {
        val resources = LocalContext.current.resources
        Column(Modifier.fillMaxWidth().clickable { finishLoading.invoke() }.padding(16.dp)) {
            Text(text.resolve(resources))
            summary?.let { Text(it) }
        }
        HorizontalDivider()
    }

    override fun update(composer: Composer, changed: Int) = compose(composer, changed) {
        Column(Modifier.padding(16.dp)) {
            Text(text.resolve(LocalContext.current.resources))
            lines.forEach { (description, total, toDate) ->
                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Text(description.orEmpty(), Modifier.weight(1f))
                    Text(listOfNotNull(total, toDate).joinToString("  "))
                }
            }
        }
    }
}

/** Runs [content] in the composer that the Java FormItem's members take by hand. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
