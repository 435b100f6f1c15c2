/*
 * Sheet action for the slider view that passes the model to the view's dialog callback only when
 * rawStatus is false and that callback is set.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import dialog.layout.SliderDialogLayout
import com.zenvonor.hr.model.KeyResultModel

internal class GoalDetailsRangeViewBs1(
    private val rawStatus: Boolean,
    private val view: SliderDialogLayout,
    private val model: KeyResultModel,
) : () -> Unit {

    override fun invoke() {
        if (!rawStatus) {
            view.dialogCallback?.invoke(model)
        }
    }
}
