/*
 * Routes values observed by the full list screen to navigation, toolbar, empty-state and toast
 * updates, with a mode fixed at construction choosing how each value is cast. Modes 0 to 3 and 6
 * to 7 unwrap one-shot Event values with getContentIfNotHandled, so content already consumed is
 * skipped. Modes 0 to 3 open time-off, form, signable-document or pending-document screens, modes
 * 4 and 5 set the toolbar title and empty text, modes 6 and 7 show success or error toasts, and
 * any other mode passes the value to onErrorToast.
 */
package app.fulllist

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.fulllist.FullListFragment
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.model.TimeOffRequestModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import app.utils.ComposeUtils.Companion.navigateTo
import app.ui.binding.ListWidgetBinding
import events.Event

/**
 * Handles the observed values of the full list screen; [mode] selects which one.
 */
class FullListFragmentEventHandler(
    val fragment: FullListFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // Each instance must observe only the source its mode expects, because a value of another
        // type fails the cast with ClassCastException.
        when (mode) {
            0 -> {
                val model = (event as Event<*>).getContentIfNotHandled() as TimeOffRequestModel?
                if (model != null) {
                    val timeOff = model.timeOff
                    // A canceled request gets the cancellation title; any other status, including
                    // null, gets the plain request title, both formatted with the employee's full
                    // name.
                    val sendersName = if (timeOff.statusCode == StatusCodeModel.CANCELED) {
                        fragment.resources.getString(
                            R.string.time_off_request_cancellation_from,
                            timeOff.employee?.fullName
                        )
                    } else {
                        fragment.resources.getString(
                            R.string.request_timeoff_from,
                            timeOff.employee?.fullName
                        )
                    }
                    val permissions = model.timeOff.permissions
                    // True when either replacement permission is granted; a missing permissions
                    // object counts as false for both.
                    val isActionAllowed = listOf(
                        permissions?.approveReplacement == true,
                        permissions?.declineReplacement == true,
                    ).any { it }

                    val origin = TimeOffSummaryOrigin.TASK
                    // Missing request or employee ids are passed as empty strings instead of
                    // stopping navigation.
                    val directions = TimeOffActionNavigation(
                        model.timeOff.id ?: "",
                        sendersName,
                        model.timeOff.employee?.id ?: "",
                    )
                    // The summary opens only when neither the approve nor the decline replacement
                    // permission is set.
                    if (!isActionAllowed) {
                        fragment.navigateTo(directions)
                    }
                }
            }
            1 -> {
                val model = (event as Event<*>).getContentIfNotHandled() as FullSurveyModel?
                if (model != null) {
                    fragment.navigateTo(FormsNavigationAction(model))
                }
            }
            2 -> {
                val item = (event as Event<*>).getContentIfNotHandled() as ListWidgetItem?
                if (item != null) {
                    // The view model's employee id fills both the first and the third argument.
                    fragment.navigateTo(
                        DocumentsSignDetailsAction(
                            fragment.viewModel.employeeId,
                            (item as SignableDocumentPendingRequest).id,
                            fragment.viewModel.employeeId,
                            DocumentsSignOrigin.DOCUMENT_TASK,
                            "signable_documents"
                        )
                    )
                }
            }
            3 -> {
                val item = (event as Event<*>).getContentIfNotHandled() as ListWidgetItem?
                if (item != null) {
                    // A missing category id is sent as 0.
                    val model = item as PendingDocItemModel
                    fragment.navigateTo(
                        PendingDocumentsDetailsAction(
                            model.category_id ?: 0,
                            model.id
                        )
                    )
                }
            }
            4 -> {
                (event as IText).resolve(fragment.resources).takeIf { it.isNotBlank() }?.let {
                    fragment.showToolbar(it)
                }
            }
            5 -> {
                // A raw string resource id, not an Event, so each emission, repeats included, sets
                // the empty text again.
                val message = event as Int?
                val emptyListWidget = (fragment.binding!! as ListWidgetBinding).listWidget
                emptyListWidget.setEmptyText(message!!)
            }
            6 -> {
                val text = (event as Event<*>).getContentIfNotHandled() as IText?
                if (text != null) {
                    // The success and error toasts differ only in type; both are aligned to the
                    // top.
                    fragment.showToast(
                        CustomToastView.Type.SUCCESS,
                        CustomToastView.Align.TOP,
                        text.resolve(fragment.resources)
                    )
                }
            }
            7 -> {
                val text = (event as Event<*>).getContentIfNotHandled() as IText?
                if (text != null) {
                    fragment.showToast(
                        CustomToastView.Type.ERROR,
                        CustomToastView.Align.TOP,
                        text.resolve(fragment.resources)
                    )
                }
            }
            else -> {
                // Fallback for any mode outside 0 to 7; here the value is a plain IText, not an
                // Event.
                val errorText = event as IText
                fragment.onErrorToast(errorText)
            }
        }
    }
}
