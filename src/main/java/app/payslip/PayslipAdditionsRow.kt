/*
 * A form row that shows the additions of one payslip. It reads the additions list, treating null
 * as empty, and keeps the first entry flagged as the sum as the total. The kind value chooses the
 * header text, the content composable in update and the summary line in bind. Every kind except 4
 * uses the additions strings; kind 4 uses the other-amounts strings.
 */
package app.payslip

import androidx.compose.runtime.Composable
import app.payslipdetail.additionsSection
import app.payslipitems.additionsItems
import app.ui.form.DefaultFormItem
import ef.ViewUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipModel
import com.zenvonor.hr.ui.text.CombinedResourceWithString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText

/**
 * Реализация DefaultFormItem, которая отображает строку с начислениями расчётного листка
 */
class PayslipAdditionsRow(
    private val payslip: PayslipModel,
    /** Вариант строки: определяет заголовок и секцию содержимого */
    private val kind: Int
) : DefaultFormItem {

    /**
     * Null becomes an empty list, so isVisible and the search below need no null checks.
     */
    private val additions = payslip.additions ?: emptyList()
    /**
     * This picks the first entry whose sum is true, and a null sum counts as false. For flags
     * [null, true, true] the second entry wins. If no entry matches, the result is null and bind
     * shows an empty total.
     */
    private val sumAddition = additions.find {
        it.sum ?: false
    }

    /**
     * Only kind 4 gives a different header. Kinds 0 to 3, kind 5 and unknown values all use the
     * same text.
     */
    override fun getText(): IText = when (kind) {
        0 -> ResourceText(R.string.payslip_detail_additions)
        1 -> ResourceText(R.string.payslip_detail_additions)
        2 -> ResourceText(R.string.payslip_detail_additions)
        3 -> ResourceText(R.string.payslip_detail_additions)
        4 -> ResourceText(R.string.payslip_detail_other_amounts)
        5 -> ResourceText(R.string.payslip_detail_additions)
        else -> ResourceText(R.string.payslip_detail_additions)
    }

    /**
     * Visibility depends only on the list being non-empty, not on the kind or on whether a sum
     * entry exists.
     */
    override fun isVisible() = additions.isNotEmpty()

    @Composable
    override fun update() = when (kind) {
        0 -> PayslipSections.additionsSection(payslip)
        1 -> additionsItems(payslip)
        2 -> app.lanvodex.PayslipSections.showAdditions(payslip = payslip)
        3 -> app.payslips.ui.PayslipSections.showAdditions(payslip = payslip)
        4 -> app.otheramounts.PayslipSections.showAdditions(payslip = payslip)
        5 -> app.payslip.ui.PayslipSections.AdditionsSection(payslip = payslip)
        else -> additionsSection(payslip = payslip)
    }

    @Composable
    override fun bind(action: Function0<Any?>) = when (kind) {
        0 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
        1 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
        2 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
        3 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
        // Kind 4 changes both strings, but the total still comes from the additions sum entry.
        4 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_other_amounts),
            CombinedResourceWithString(R.string.payslip_other_amounts_total, sumAddition?.total ?: "", " "),
            action = action
        )
        5 -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
        else -> ViewUtils.renderDescription(
            ResourceText(R.string.payslip_detail_additions),
            CombinedResourceWithString(R.string.payslip_total_additions, sumAddition?.total ?: "", " "),
            action = action
        )
    }
}
