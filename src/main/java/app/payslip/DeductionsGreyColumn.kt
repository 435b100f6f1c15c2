/*
 * Renders the grey column of one deductions item, where id chooses both the labels and how null
 * values are treated. Id 0 always draws three rows (taxable, this period and balance) and fills
 * any null with an empty string. Ids 2 and 3 always draw the first row and add the year-to-date
 * row only when it has a value, while id 1 and any other id drop each row whose value is null.
 * When the guard passes, every branch ends with a spacer of 6; invoke needs a q_2 composer and
 * returns Unit.
 */
package app.payslip

import com.zenvonor.hr.R
import com.zenvonor.hr.model.DeductionsItemModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import components.ComposerMp
import content.ComposableContent
import app.layout.a0_2
import app.function.m_2
import app.function.q_2
import navigation.NavArgsUtils

/** Grey column content of a deductions item; [id] selects which rows are shown. */
class DeductionsGreyColumn :
    ComposableContent<a0_2, m_2?, Int, Any> {
    /**
     * Read on every invoke; id 0 is the only branch that uses taxable.
     */
    @JvmField
    val model: DeductionsItemModel
    /**
     * 0 selects the taxable, this-period and balance layout; 2 selects the amount label, 3 the
     * this-period label, and 1 or any other value the total layout.
     */
    @JvmField
    val id: Int

    constructor(model: DeductionsItemModel, id: Int) {
        this.model = model
        this.id = id
    }

    override fun invoke(scope: a0_2, composer: m_2?, changed: Int): Any {
        // Throws if composer is null or is not a q_2.
        val composerImpl = composer as q_2
        when (id) {
            0 -> {
                // Skipped when nothing has changed since the last composition
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // The taxable label is built with ResourceText directly, while every other
                    // label in this method goes through rememberResourceText.
                    ComposerMp.LabeledText(ResourceText(R.string.payslip_taxable_label), StringText(model.taxable ?: ""), false, false, null, composerImpl, 0, 60)
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    // Shows model.totalToDate under payslip_ie_balance and passes model.sum ==
                    // true as both the third and fourth arguments, whereas the year-to-date rows
                    // elsewhere pass false as the third. It also ends with 0 and 48 instead of 384
                    // and 48.
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_ie_balance), StringText(model.totalToDate ?: ""), model.sum == true, model.sum == true, null, composerImpl, 0, 48)
                    // When the guard passes, every branch in this method ends with this spacer,
                    // including those that dropped null rows.
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
            1 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Id 1 leaves out the total row when total is null instead of showing an empty
                    // string.
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(528817384)
                    } else {
                        composerImpl.a0(528817385)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    // Runs after either path of the total check, so the a0 call above is always
                    // followed by one p(false) before the next check.
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(529077815)
                    } else {
                        composerImpl.a0(529077816)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
            2 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Id 2 keeps this row and shows an empty string when total is null; only the
                    // year-to-date row can be dropped.
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_amount), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(742075882)
                    } else {
                        composerImpl.a0(742075883)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
            3 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Id 3 has the same shape as id 2 but labels the first row
                    // payslip_detail_this_period.
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(107416307)
                    } else {
                        composerImpl.a0(107416308)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                // Any id other than 0 to 3 shares the layout of id 1 and differs only in the a0
                // numbers, for example -1498346775 here versus 528817384 for id 1.
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(-1498346775)
                    } else {
                        composerImpl.a0(-1498346774)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(-1498086344)
                    } else {
                        composerImpl.a0(-1498086343)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
        }
        // Unit is returned whether or not the guard let the rows be built.
        return Unit
    }
}
