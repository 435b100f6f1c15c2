/*
 * Second sheet action, acting only when rawStatus is true: it sets the title's check status from
 * the model's progress via toInt(), then hands the model to the host's dialog callback if that
 * callback is set.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import app.ui.binding.GoalDetailsBindingBase
import dialog.layout.DialogLayout
import com.zenvonor.hr.model.KeyResultModel

internal class GoalDetailsCompletionViewBs2(
    private val binding: GoalDetailsBindingBase,
    private val model: KeyResultModel,
    private val hostView: DialogLayout,
    private val rawStatus: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (rawStatus) {
            model.apply {
                binding.completableTitle.setCheckStatus(progress.toInt())
            }.run {
                hostView.dialogCallback?.invoke(model)
            }
        }
    }
}
