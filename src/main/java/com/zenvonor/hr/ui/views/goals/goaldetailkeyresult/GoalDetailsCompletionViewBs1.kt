/*
 * Acts as the first action handed to the freeze/unfreeze sheet and does something only when
 * rawStatus is false. It shows the completion content, hides the value editor and sets 36 px of
 * bottom padding on the slider feedback. It then passes the model to the host's dialog callback if
 * one is set.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import android.view.View
import app.ui.binding.GoalDetailsBindingBase
import dialog.layout.DialogLayout
import com.zenvonor.hr.model.KeyResultModel

internal class GoalDetailsCompletionViewBs1(
    private val binding: GoalDetailsBindingBase,
    private val model: KeyResultModel,
    private val hostView: DialogLayout,
    private val rawStatus: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (!rawStatus) {
            binding.completableTitle.completionView.apply {
                viewContent.visibility = View.VISIBLE
                txtValueEdit.visibility = View.GONE
                sliderFeedback.setPadding(0, 0, 0, 36)
            }
            hostView.dialogCallback?.invoke(model)
        }
    }
}
