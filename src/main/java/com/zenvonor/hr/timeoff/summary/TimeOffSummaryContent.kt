/*
 * Renders the time-off summary screen by turning each of its view model's LiveData, plus one
 * collected flow, into Compose state and passing those values to timeOffScreen in a fixed
 * positional order. Input travels back the other way: every button, tab, page tap, back press and
 * dialog choice becomes an action object sent through viewModel.onAction. Two confirmation
 * dialogs, for cancel and reject, are drawn whenever their visibility flags are true. Opening an
 * attachment is triggered from a side effect keyed on the view model's file event.
 */
package com.zenvonor.hr.timeoff.summary

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.e1
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.ui.text.ResourceText
import dialogs.InfoMessage
import events.Event
import app.attachment.EmptyFileModel
import app.timeoff.ui2.BottomAppBarState
import app.timeoff.ui2.CancelDialogResources
import app.timeoff.ui2.RejectDialogResources
import summaryui.timeOffScreen

@Composable
fun TimeOffSummaryContent(fragment: TimeOffSummaryFragment) {
    val resources = LocalContext.current.resources

    // observeAsState returns the given initial value until the LiveData first emits. Properties
    // observed without an initial value start as null, so the matching timeOffScreen parameters
    // receive null until data arrives.
    val isLoading by fragment.viewModel.isLoading.observeAsState(false)
    val errorMessage by fragment.viewModel.statusChangeMessage.observeAsState(false)
    val headerText by fragment.viewModel.headerText.observeAsState("")
    val toastMessage by fragment.viewModel.toastMessage.observeAsState("")
    val selectedFilter by fragment.viewModel.selectedFilter.observeAsState("")
    val isRefreshing by fragment.viewModel.isRefreshing.observeAsState(null)
    val isFirstLoad by fragment.viewModel.isFirstLoad.observeAsState()
    val contentVisibility by fragment.viewModel.contentVisibility.observeAsState()
    val filters by fragment.viewModel.filters.observeAsState()
    val filterState by fragment.viewModel.filterState.observeAsState()
    val emptyStateVisibility by fragment.viewModel.emptyStateVisibility.observeAsState()
    val timeOffGroups by fragment.viewModel.timeOffGroups.observeAsState()
    val origin by fragment.viewModel.origin.observeAsState(TimeOffSummaryOrigin.LIST)
    // selectedItems is read with collectAsState and no initial value, unlike the LiveData around
    // it, so its source supplies its own current value.
    val selectedItems by fragment.viewModel.selectedItems.collectAsState()
    val timeOffItems by fragment.viewModel.timeOffItems.observeAsState(emptyList())
    val eventState by fragment.viewModel.eventState.observeAsState(Event(EmptyFileModel()))
    val visibleDate by fragment.viewModel.visibleDate.observeAsState("")
    val eventsText by fragment.viewModel.eventsText.observeAsState("")
    val shiftItems by fragment.viewModel.shiftItems.observeAsState(false)
    val bottomAppBarState by fragment.viewModel.bottomAppBarState.observeAsState(
        BottomAppBarState(false, false, false, false)
    )
    val bottomBarDialogVisible by fragment.viewModel.bottomBarDialogVisible.observeAsState(false)
    val cancelResources by fragment.viewModel.cancelResources.observeAsState(CancelDialogResources())
    val rejectResources by fragment.viewModel.rejectResources.observeAsState(RejectDialogResources())
    val approveEnabled by fragment.viewModel.approveEnabled.observeAsState()
    val rejectEnabled by fragment.viewModel.rejectEnabled.observeAsState()
    val cancelEnabled by fragment.viewModel.cancelEnabled.observeAsState()
    val rejectDialogVisible by fragment.viewModel.rejectDialogVisible.observeAsState(false)

    // The system back press is intercepted only when the screen was opened from the request flow.
    // For the other origins, back falls through to default handling.
    BackHandler(enabled = origin == TimeOffSummaryOrigin.REQUEST_FLOW) {
        fragment.viewModel.onAction(BackClicked)
    }

    // The result callback is empty. The launcher is remembered across recompositions and handed to
    // openAttachment below.
    val launcher = rememberLauncherForActivityResult(e1(5)) { }

    // Reacts to each new file event emitted by the view model
    LaunchedEffect(eventState) {
        // The effect restarts only when eventState changes. selectedItems is read when the effect
        // launches but is not a key, so a change in selection alone does not rerun it. It also
        // runs once on first composition, with the initial Event wrapping EmptyFileModel.
        fragment.openAttachment(eventState, selectedItems, launcher)
    }

    // The cancel and reject dialogs use separate flags, so if both are true, both InfoMessage
    // calls compose. Their texts are resolved against the current Resources on every
    // recomposition.
    if (bottomBarDialogVisible) {
        val text = cancelResources.title.resolve(resources)
        val message = cancelResources.message.resolve(resources)
        val positiveButtonText = cancelResources.positiveButtonText.resolve(resources)
        val negativeButtonText = cancelResources.negativeButtonText.resolve(resources)
        InfoMessage(
            title = text,
            message = message,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            okClicked = {
                fragment.viewModel.onAction(
                    CancelDialogClickHandler(
                        data = cancelResources
                    )
                )
            },
            cancelClicked = { fragment.viewModel.onAction(CancelDialogDismissClicked) },
        )
    }

    // Confirming sends back the rejectResources read at the last recomposition, the same way the
    // cancel dialog sends cancelResources.
    if (rejectDialogVisible) {
        val text = rejectResources.title.resolve(resources)
        val message = rejectResources.message.resolve(resources)
        val positiveButtonText = rejectResources.positiveButtonText.resolve(resources)
        val negativeButtonText = rejectResources.negativeButtonText.resolve(resources)
        InfoMessage(
            title = text,
            message = message,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            okClicked = {
                fragment.viewModel.onAction(
                    RejectDialogClickHandler(
                        data = rejectResources
                    )
                )
            },
            cancelClicked = { fragment.viewModel.onAction(RejectDialogDismissClicked) },
        )
    }

    // The arguments are positional, so their order must match timeOffScreen's parameter list
    // exactly; inserting or moving one shifts every later argument. The day-part flag is true only
    // outside the request flow and when bottomAppBarState.isDayPartFromListAllowed is set.
    timeOffScreen(
        isLoading,
        origin,
        errorMessage,
        origin != TimeOffSummaryOrigin.REQUEST_FLOW && bottomAppBarState.isDayPartFromListAllowed,
        { fragment.viewModel.onAction(SelectDayPartClicked(origin)) },
        bottomAppBarState,
        ResourceText(
            when (origin) {
                // Only the LIST origin gets the pending-colleague title. REQUEST_FLOW and any
                // other origin fall through to the summary title.
                TimeOffSummaryOrigin.LIST -> R.string.colleagues_timeoff_detail_title_pending
                else -> R.string.time_off_summary_title
            },
        ),
        headerText,
        toastMessage,
        selectedFilter,
        isRefreshing,
        isFirstLoad,
        contentVisibility,
        filters,
        filterState,
        emptyStateVisibility,
        shiftItems,
        visibleDate,
        eventsText,
        origin == TimeOffSummaryOrigin.REQUEST_FLOW,
        { fragment.viewModel.onAction(OnPageClicked) },
        { fragment.viewModel.onAction(OnListTabChanged(it)) },
        timeOffGroups,
        timeOffItems.orEmpty(),
        approveEnabled,
        { fragment.viewModel.onAction(Approve) },
        { fragment.viewModel.onAction(Reject) },
        { fragment.viewModel.onAction(CancelClicked) },
        cancelEnabled,
        rejectEnabled,
        rejectEnabled == TimeOffRequestStatus.APPROVE_CANCELATION,
    )
}
