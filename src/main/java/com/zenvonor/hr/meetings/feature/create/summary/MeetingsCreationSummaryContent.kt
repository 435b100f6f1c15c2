/*
 * Shows the booking summary from two flows of the summary view model, the load state and the
 * summary content. It draws a loader while loading, an empty body on error, and on success a
 * column with the meeting's details. The close button and the navigation icon both call onDismiss.
 * The bottom bar is hidden only while loading.
 */
package com.zenvonor.hr.meetings.feature.create.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppScaffold
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.theme.themeColors

/**
 * The booking summary (the fragment's Content; written from the view model's states, as the
 * lowered summary lambda shows them): the booked meeting's title, day and time, place, employee
 * and reviewer, and a button that closes the flow ([onDismiss]).
 */
@Composable
fun Content(viewModel: MeetingsCreationSummaryViewModel, onDismiss: () -> Unit) {
    // collectAsState with no initial value needs a StateFlow, so its current value is shown
    // straight away, and each emission recomposes the screen.
    val state by viewModel.state.collectAsState()
    val summary by viewModel.summaryState.collectAsState()
    val resources = LocalContext.current.resources
    AppScaffold(
        title = { Text(stringResource(R.string.meeting_summary), color = themeColors().primaryBg, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) },
        backgroundColor = themeColors().primaryText,
        navigationIcon = {},
        showBottomBar = state != CybeVelScreenState.LOADING,
        onNavigationIconClick = onDismiss,
        bottomBar = {
            Box(Modifier.fillMaxWidth().padding(24.dp)) {
                // This button and the navigation icon share onDismiss, so both leave the flow the
                // same way.
                PrimaryButton(textRes = R.string.close, onClick = onDismiss)
            }
        },
    ) {
        when (state) {
            CybeVelScreenState.LOADING -> Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
            // The body stays empty, but showBottomBar is true outside LOADING, so the close button
            // is still there after an error.
            CybeVelScreenState.ERROR -> Unit
            // SUCCESS with a null summary draws nothing.
            CybeVelScreenState.SUCCESS -> summary?.let { s ->
                Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.meeting_summary_description), color = themeColors().secondaryText)
                    Text(s.title.resolve(resources), fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
                    Text(s.date.resolve(resources), color = themeColors().primaryText)
                    // Location and assignee are optional and are skipped when null; the reviewer
                    // line is always drawn.
                    s.location?.let { Text(it.resolve(resources), color = themeColors().primaryText) }
                    s.assigneeName?.let { Text(it.resolve(resources), color = themeColors().primaryText) }
                    Text(s.reviewerName.resolve(resources), color = themeColors().primaryText)
                }
            }
        }
    }
}
