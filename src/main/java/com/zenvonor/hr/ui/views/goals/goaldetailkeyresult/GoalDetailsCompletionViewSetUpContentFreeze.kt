/*
 * Opens the freeze/unfreeze bottom sheet for a key result. A rawStatus of true asks for UNFREEZE
 * and false asks for FREEZE. Both sheet actions get the same rawStatus, and one acts only on false
 * while the other acts only on true, so exactly one of them can respond. The host's context must
 * be a MainActivity, whose fragment manager shows the sheet.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import app.ui.binding.GoalDetailsBindingBase
import dialog.layout.DialogLayout
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

internal class GoalDetailsCompletionViewSetUpContentFreeze(
    private val hostView: DialogLayout,
    private val binding: GoalDetailsBindingBase,
    private val model: KeyResultModel,
) : (Boolean) -> Unit {

    override fun invoke(rawStatus: Boolean) = BottomSheetFreezeUnfreezeView(
        when (rawStatus) {
            true -> BottomSheetFreezeUnfreezeView.FreezeState.UNFREEZE
            else -> BottomSheetFreezeUnfreezeView.FreezeState.FREEZE
        },
        GoalDetailsCompletionViewBs1(binding, model, hostView, rawStatus),
        GoalDetailsCompletionViewBs2(binding, model, hostView, rawStatus),
    ).let { view ->
        view.show((hostView.context as MainActivity).supportFragmentManager, view.tag)
    }
}
