/*
 * Builds the time-off summary screen from the fragment's view model. It observes the request and
 * the loading flag as LiveData and shows a spinner until a request is present. Once loaded, it
 * shows a scrolling column of labelled rows and then the status buttons that the request's
 * permissions allow. Each button passes its status to viewModel.updateStatus. The same loading
 * flag disables the outlined buttons and is handed to the primary ones while a call is running.
 */
package com.zenvonor.hr.timeoff.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import scaffold.AppScaffold

/**
 * One request's summary, written from the fragment and its content (TimeOffSummaryContent): the
 * employee, policy, dates and part of day, amount, status, details, replacement and approver,
 * then the actions the request's permissions allow: approve and decline (a manager), cancel or
 * ask to cancel (the owner), approve or decline a cancellation.
 */
@Composable
fun TimeOffSummaryScreen(fragment: TimeOffSummaryFragment) {
    val viewModel = fragment.viewModel
    val timeOff by viewModel.timeOff.observeAsState()
    // Until the LiveData delivers a value, the flag reads as true, so the first frame shows the
    // spinner rather than an empty box.
    val isLoading by viewModel.isLoading.observeAsState(true)
    // An empty title argument falls back to the default title resource.
    val title = viewModel.args.title.ifEmpty { stringResource(R.string.time_off_summary_title) }

    AppScaffold(
        title = { Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        onNavigationIconClick = { fragment.findNavController().popBackStack() },
    ) {
        // The delegated state is copied into a local val so that the null check below can
        // smart-cast it to TimeOffModel.
        val item = timeOff
        if (item == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // If loading has finished and there is still no request, for example after a
                // failed load, the box stays empty.
                if (isLoading == true) CircularProgressIndicator()
            }
        } else {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                SummaryDetails(item)
                // A null loading flag compares unequal to true, so the buttons are then treated as
                // idle.
                SummaryActions(item, isLoading == true) { status -> viewModel.updateStatus(status) }
            }
        }
    }
    // This is composed after the scaffold, so the fragment's messages are drawn outside the
    // scaffold's content.
    fragment.MessageContent()
}

@Composable
private fun SummaryDetails(item: TimeOffModel) {
    val resources = LocalContext.current.resources
    // The employee, details, replacement and approver rows are left out when their value is
    // missing, and details and approver are also left out when blank. The policy and status rows
    // always appear, showing empty text when their value is missing.
    item.employee?.fullName?.let { Row(stringResource(R.string.timeoff_summary_employee), it) }
    Row(stringResource(R.string.time_off_policy), item.policy?.name ?: "")
    Row(stringResource(R.string.date), item.getInfoFromResources(resources))
    Row(stringResource(R.string.total_time_off), item.getITextSubtitle(2).resolve(resources))
    // The status row prefers the humanized text, then the status code's enum name, then an empty
    // string.
    Row(stringResource(R.string.status), item.statusHumanized ?: item.statusCode?.name ?: "")
    item.details?.takeIf { it.isNotBlank() }?.let { Row(stringResource(R.string.details), it) }
    item.replacement?.let { Row(stringResource(R.string.replacement_person_label), it.fullName) }
    item.approvedBy?.takeIf { it.isNotBlank() }?.let { Row(stringResource(R.string.approved_by), it) }
}

@Composable
private fun Row(label: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(label, color = ComposeUtils.getThemeColors().secondaryText, fontSize = 13.sp)
        Text(value, color = ComposeUtils.getThemeColors().primaryText, fontSize = 15.sp)
    }
    HorizontalDivider()
}

/** The status changes the request's permissions allow, each sending its status. */
@Composable
private fun SummaryActions(item: TimeOffModel, isLoading: Boolean, onStatus: (TimeOffRequestStatus) -> Unit) {
    // A request without permissions shows no buttons at all.
    val permissions = item.permissions ?: return
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
    // Each flag is compared with true, so a null flag hides its button. Several buttons can appear
    // together, always in this order: approve, decline, approve cancellation, decline
    // cancellation, cancel, request cancellation.
    if (permissions.approve == true) {
        PrimaryButton(modifier, textRes = R.string.approve, isLoading = isLoading, onClick = { onStatus(TimeOffRequestStatus.APPROVE) })
    }
    if (permissions.decline == true) {
        OutlinedButton(onClick = { onStatus(TimeOffRequestStatus.DECLINE) }, modifier = modifier, enabled = !isLoading) {
            Text(stringResource(R.string.decline))
        }
    }
    if (permissions.approveCancelation == true) {
        PrimaryButton(modifier, textRes = R.string.approve_cancelation_button_title, isLoading = isLoading, onClick = { onStatus(TimeOffRequestStatus.APPROVE_CANCELATION) })
    }
    if (permissions.declineCancelation == true) {
        OutlinedButton(onClick = { onStatus(TimeOffRequestStatus.DECLINE_CANCELATION) }, modifier = modifier, enabled = !isLoading) {
            Text(stringResource(R.string.reject_cancelation_button_title))
        }
    }
    if (permissions.cancel == true) {
        OutlinedButton(onClick = { onStatus(TimeOffRequestStatus.CANCEL) }, modifier = modifier, enabled = !isLoading) {
            Text(stringResource(R.string.cancel_request))
        }
    }
    if (permissions.requestCancelation == true) {
        OutlinedButton(onClick = { onStatus(TimeOffRequestStatus.REQUEST_CANCELATION) }, modifier = modifier, enabled = !isLoading) {
            Text(stringResource(R.string.request_cancelation_button_title))
        }
    }
}
