/*
 * Handles a tap on a list item by checking its runtime type. Expense claims, time-off items and
 * surveys start a fetch in the view model's scope. Pending and signable documents are posted as
 * single-use Events to the LiveData that the full-list fragment observes. Items of any other type
 * are ignored.
 */
package com.zenvonor.hr.fulllist

import app.list.adapter.ListItemCallback
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.TimeOffItemModel
import events.Event
import kotlinx.coroutines.launch

class ListItemClickListener(val viewModel: FullListViewModel) : ListItemCallback {

    override fun onItem(item: ListWidgetItem) {
        when (item) {
            is ExpenseClaimModel -> with(viewModel) {
                viewModelScope.launch { getExpenseClaimRequest(item) }
            }
            is TimeOffItemModel -> with(viewModel) {
                viewModelScope.launch { getSingleTimeOffRequest(item) }
            }
            is PendingDocItemModel -> with(viewModel) {
                // setValue delivers the event synchronously to the fragment's observer and must be
                // called on the main thread.
                pendingDocsData.setValue(Event(item))
            }
            is SignableDocumentPendingRequest -> with(viewModel) {
                signableDocsData.setValue(Event(item))
            }
            is SurveyModel -> {
                // Only the SURVEY and FEEDBACK types start a request; both pass just the survey's
                // id.
                when (item.type) {
                    SurveyType.SURVEY -> with(viewModel) {
                        viewModelScope.launch { getSingleSurveyRequest(item.id) }
                    }
                    SurveyType.FEEDBACK -> with(viewModel) {
                        viewModelScope.launch { getSingleFeedbackRequest(item.id) }
                    }
                }
            }

        }
    }


}
