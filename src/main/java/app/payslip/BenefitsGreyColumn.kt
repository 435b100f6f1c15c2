/*
 * Renders the grey column of one benefits item as a first row, labeled by id, that is always
 * drawn, followed by a year-to-date row drawn only when model.totalToDate is non-null. A null
 * model.total is shown as an empty string rather than dropping the row, and ids 2 and above add a
 * spacer of 6 after the rows. invoke needs a q_2 composer, reads the model on each call and always
 * returns Unit.
 */
package app.payslip

import com.zenvonor.hr.R
import com.zenvonor.hr.model.BenefitsItemModel
import com.zenvonor.hr.ui.text.StringText
import components.ComposerMp
import content.ComposableContent
import app.layout.a0_2
import app.function.m_2
import app.function.q_2
import navigation.NavArgsUtils

/** Grey column content of a benefits item; [id] selects the label of the total row. */
class BenefitsGreyColumn :
    ComposableContent<a0_2, m_2?, Int, Any> {
    @JvmField
    val model: BenefitsItemModel
    /**
     * Label of the first row: 0 gives payslip_value, 1 gives total, 2 gives payslip_detail_amount
     * and any other value gives payslip_detail_this_period.
     */
    @JvmField
    val id: Int

    constructor(model: BenefitsItemModel, id: Int) {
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
                    // The fallback model.total ?: "" keeps this row even when total is null, so a
                    // passing guard always draws at least one row.
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_value), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(1670209061)
                    } else {
                        composerImpl.a0(1670209062)
                        // model.sum == true maps a null sum to false, and this row passes 384 and
                        // 48 where the first row passes 0 and 60.
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    // Reached from both paths of the totalToDate check, so each a0 call is
                    // followed by one p(false).
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            1 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // Same as id 0 except that the label is total.
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(1205554579)
                    } else {
                        composerImpl.a0(1205554580)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            2 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_amount), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(1743160902)
                    } else {
                        composerImpl.a0(1743160903)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                    // Only id 2 and the else branch add this spacer; ids 0 and 1 end right after
                    // the year-to-date check.
                    ComposerMp.VerticalSpacer(6, 0, composerImpl, true)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                // Ids such as 3 or -1, or any other value outside 0 to 2, use the this-period
                // label.
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period), StringText(model.total ?: ""), false, false, null, composerImpl, 0, 60)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(428479255)
                    } else {
                        composerImpl.a0(428479256)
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
