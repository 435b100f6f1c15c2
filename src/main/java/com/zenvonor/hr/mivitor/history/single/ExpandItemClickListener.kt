/*
 * Expands a collapsed feedback row when it is tapped. It finds the row's item through the adapter
 * and the view holder's position, clears the matching view-model entry's wrapped flag, then loads
 * that feedback in the view model's coroutine scope.
 */
package com.zenvonor.hr.mivitor.history.single

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.model.QuickFeedbacksItemModel
import app.filter.MiviTorHistoryAdapter
import app.core.BindingViewHolder
import kotlinx.coroutines.launch
import app.ui.binding.ActionHandler
import app.feedback.ui.ViewModelHolder

class ExpandItemClickListener(
    val fragment: MiviTorHistoryAdapter,
    val positionProvider: BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If the cast gives null, the tap does nothing.
        val session = fragment.sessionHolder as ActionHandler?
        if (session != null) {
            val item = fragment.getItem(positionProvider.getPosition())
            val id = (item as QuickFeedbacksItemModel).id
            val viewModel = (session.target as ViewModelHolder).viewModel
            // single throws unless exactly one entry has this id.
            viewModel.feedbackItems.single { qfbItem -> qfbItem.id == id }.wrapped = false
            viewModel.viewModelScope.launch {
                viewModel.getFeedback(id)
            }
        }
    }
}
