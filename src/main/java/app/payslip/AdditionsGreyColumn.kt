/*
 * Renders the grey column of one additions item as up to two labeled rows: a total row whose label
 * depends on id, and a year-to-date row. The caller builds it with an AdditionsItemModel and an
 * id, then invokes it with a scope, a composer that must be a q_2, and a changed bit mask. On each
 * call invoke reads model.total, model.totalToDate and model.sum, and it draws no row for a null
 * value. Every id branch has the same shape: a guard on changed, an optional total row, an
 * optional year-to-date row, and a call to U when the guard fails.
 */
package app.payslip

import com.zenvonor.hr.R
import com.zenvonor.hr.model.AdditionsItemModel
import com.zenvonor.hr.ui.text.StringText
import components.ComposerMp
import content.ComposableContent
import app.layout.a0_2
import app.function.m_2
import app.function.q_2
import navigation.NavArgsUtils

/** Grey column content of an additions item; [id] selects the label of the total row. */
class AdditionsGreyColumn :
    ComposableContent<a0_2, m_2?, Int, Any> {
    @JvmField
    val model: AdditionsItemModel
    /**
     * Chooses the total-row label. Ids 2 and 4 give payslip_detail_this_period, while 0, 1, 3, 5
     * and any other value give total; the year-to-date row is the same for every id.
     */
    @JvmField
    val id: Int

    constructor(model: AdditionsItemModel, id: Int) {
        this.model = model
        this.id = id
    }

    /**
     * Always returns Unit. For the guard, with changed = 0x10, changed and 0x11 is 16, so the
     * second argument is false; with changed = 0x11 it is 17, so the second argument is true, and
     * changed and 1 is 1.
     */
    override fun invoke(scope: a0_2, composer: m_2?, changed: Int): Any {
        // The cast throws if composer is null or is any m_2 other than a q_2, so callers must pass
        // that concrete type.
        val composerImpl = composer as q_2
        // The branches differ only in the numbers passed to a0 and, for ids 2 and 4, in the
        // total-row label. For example, id = 4 shows the this-period label above model.total,
        // while id = 7 falls to else and shows the total label.
        when (id) {
            0 -> {
                // Skipped when nothing has changed since the last composition
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    // A null total leaves the row out entirely rather than showing an empty
                    // string, yet both paths still call a0 and then reach the p(false) below.
                    val total: String? = model.total
                    if (total == null) {
                        // The null and non-null paths pass numbers one apart, 166451914 and
                        // 166451915, and every pair of a0 calls in this method follows that
                        // pattern.
                        composerImpl.a0(166451914)
                    } else {
                        composerImpl.a0(166451915)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    // Runs after either path of the total check, so every a0 call above is
                    // followed by exactly one p(false) before the year-to-date row starts.
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(166712345)
                    } else {
                        composerImpl.a0(166712346)
                        // Drawn only when totalToDate is non-null. model.sum == true turns a null
                        // sum into false for the fourth argument, and this row passes 384 and 48
                        // where the total row passes 0 and 60.
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    // Reached only when the guard is false; no model field is read on this path.
                    composerImpl.U()
                }
            }
            // Same layout and total label as id 0; only the a0 numbers differ.
            1 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(-1592760444)
                    } else {
                        composerImpl.a0(-1592760443)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(-1592500013)
                    } else {
                        composerImpl.a0(-1592500012)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            2 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(-652829929)
                    } else {
                        composerImpl.a0(-652829928)
                        // Uses the label payslip_detail_this_period instead of total, but the
                        // value is still model.total.
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(-652549317)
                    } else {
                        composerImpl.a0(-652549316)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            // Same layout and total label as id 0, with its own a0 numbers.
            3 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(-1199529931)
                    } else {
                        composerImpl.a0(-1199529930)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(-1199269500)
                    } else {
                        composerImpl.a0(-1199269499)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            // Same this-period label as id 2, with its own a0 numbers.
            4 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(391696599)
                    } else {
                        composerImpl.a0(391696600)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_this_period), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(391977211)
                    } else {
                        composerImpl.a0(391977212)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            // Total label again; the only ids that switch the label are 2 and 4.
            5 -> {
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(1819534543)
                    } else {
                        composerImpl.a0(1819534544)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(1819794974)
                    } else {
                        composerImpl.a0(1819794975)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                // Any id outside 0 to 5, negatives included, lands here and uses the total label.
                if (com.zenvonor.hr.R(changed and 1, (changed and 0x11) != 16)) {
                    val total: String? = model.total
                    if (total == null) {
                        composerImpl.a0(-642912134)
                    } else {
                        composerImpl.a0(-642912133)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.total), StringText(total), false, false, null, composerImpl, 0, 60)
                    }
                    composerImpl.p(false)
                    val totalToDate: String? = model.totalToDate
                    if (totalToDate == null) {
                        composerImpl.a0(-642651703)
                    } else {
                        composerImpl.a0(-642651702)
                        ComposerMp.LabeledText(NavArgsUtils.rememberResourceText(false, composerImpl, 0, 1, R.string.payslip_detail_year_to_date), StringText(totalToDate), false, model.sum == true, null, composerImpl, 384, 48)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.U()
                }
            }
        }
        // Unit is returned whether or not the guard let the rows be built.
        return Unit
    }
}
