package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import android.view.View
import databinding.CompletionBinding
import com.zenvonor.hr.model.KeyResultModel

/**
 * Acts only when rawStatus is false. It shows the content, hides the edit field, pads the slider
 * feedback 36 px at the bottom, then notifies the dialog callback.
 */
internal class GoalDetailsCompletionViewBs1(
    private val binding: CompletionBinding,
    private val model: KeyResultModel,
    private val hostView: DialogCallbackHolder,
    private val rawStatus: Boolean,
) : () -> Unit {

    override fun invoke() {
        if (!rawStatus) {
            binding.completionProgressView.completionView.apply {
                viewContent.visibility = View.VISIBLE
                txtValueEdit.visibility = View.GONE
                sliderFeedback.setPadding(0, 0, 0, 36)
            }
            hostView.dialogCallback?.invoke(model)
        }
    }
}
