/*
 * Shows the freeze/unfreeze bottom sheet for a slider key result, asking for UNFREEZE when
 * rawStatus is true and FREEZE otherwise. Both actions receive the same rawStatus, so exactly one
 * of them can pass the model on. The view's context must be a MainActivity for the fragment
 * manager lookup to work.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import dialog.layout.SliderDialogLayout
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

internal class GoalDetailsRangeViewSetUpContentFreeze(
    private val view: SliderDialogLayout,
    private val model: KeyResultModel,
) : (Boolean) -> Unit {

    override fun invoke(rawStatus: Boolean) = BottomSheetFreezeUnfreezeView(
        when (rawStatus) {
            true -> BottomSheetFreezeUnfreezeView.FreezeState.UNFREEZE
            else -> BottomSheetFreezeUnfreezeView.FreezeState.FREEZE
        },
        GoalDetailsRangeViewBs1(rawStatus, view, model),
        GoalDetailsRangeViewBs2(rawStatus, view, model),
    ).let { bottomSheet ->
        bottomSheet.show((view.context as MainActivity).supportFragmentManager, bottomSheet.tag)
    }
}
