/*
 * Runs the require-to-accept step as a Compose screen whose view model is built from the
 * navigation arguments. The composable collects the content and acceptance flows. Toggling
 * acceptance edits the content state. Approving sets the acceptance state to accepted. An effect
 * keyed on that state then resets it, posts the approved content as a fragment result and
 * navigates back. A saveable flag controls a calendar whose confirmed date goes to the view model.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept

import acceptance.AcceptanceState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calendar.CalendarColors
import calendar.CalendarParams
import com.zenvonor.hr.ui.compose.molecules.shrCalendar.ShrCalendarCallbacks
import com.zenvonor.hr.ui.compose.molecules.shrCalendar.ShrCalendarComponent
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import requiretoacceptmodel.RequireToAcceptArgs
import requiretoacceptmodel.RequireToAcceptViewModel

class RequireToAcceptFragment :
    BaseFragmentMigrationToCompose<RequireToAcceptViewModel>() {

    /**
     * The arguments are read lazily, on first access to value, which happens inside the view model
     * factory below.
     */
    private val navArgsLazy: NavArgsLazy<RequireToAcceptArgs> = navArgs()

    override val viewModel: RequireToAcceptViewModel by viewModel {
        parametersOf(navArgsLazy.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareComposeView()
        return AppTheme.composeView(this, themeSettings()) {
            val content by viewModel.contentState.collectAsState()
            val acceptanceState by viewModel.acceptanceState.collectAsState()

            // rememberSaveable keeps the picker open or closed across configuration changes and
            // process recreation.
            val isLaunchDatePickerVisibleState = rememberSaveable { mutableStateOf(false) }

            if (isLaunchDatePickerVisibleState.value) {
                // Confirming a date only forwards it to the view model; the picker is hidden
                // solely through onDismissRequested.
                ShrCalendarComponent(
                    calendarParams = CalendarParams(appSelectedDate = content.launchDate),
                    calendarColors = CalendarColors(
                        container = AppTheme.current().surface,
                        onContainer = AppTheme.current().onSurface,
                        focusedBorder = AppTheme.current().primary,
                        focusedFocus = AppTheme.current().primary,
                        focusedInput = AppTheme.current().primary
                    ),
                    calendarCallbacks = ShrCalendarCallbacks(
                        onSelectionConfirmed = { viewModel.updateLaunchDate(it) },
                        onDismissRequested = { isLaunchDatePickerVisibleState.value = false }
                    )
                )
            }

            // Launch a side effect when the acceptance state changes
            LaunchedEffect(acceptanceState) {
                // If the content has been accepted
                if (acceptanceState.accepted) {
                    // The flag is reset before leaving, so the effect relaunches with accepted
                    // false and does nothing. Each approval therefore posts the result and
                    // navigates at most once.
                    viewModel.acceptanceState.value = AcceptanceState(
                        content = viewModel.contentState.value,
                        accepted = false
                    )

                    // This reads the value captured when the effect started, so it is the content
                    // at approval time, not the reset state; the cast throws if the content is
                    // some other type.
                    val contentToPass = acceptanceState.content as SHRAcceptanceDependantContentContent
                    setFragmentResult(
                        "STEP_TWO_REQUIRE_TO_ACCEPT_REQUEST",
                        bundleOf("STEP_TWO_REQUIRE_TO_ACCEPT" to contentToPass)
                    )
                    // The result is set before popping, so the previous destination's listener for
                    // this request key receives the bundle once it is started again.
                    findNavController().navigateUp()
                }
            }

            // Unchecking acceptance also clears the launch date through updateLaunchDate(null), so
            // a chosen date never outlives a withdrawn acceptance.
            RequireToAcceptContent(
                content = content,
                onAcceptanceChanged = { isAccepted ->
                    viewModel.contentState.value = viewModel.contentState.value.copy(isAccepted = isAccepted)
                    if (!isAccepted)
                        viewModel.updateLaunchDate(null)
                },
                onApprove = {
                    viewModel.acceptanceState.value = AcceptanceState(
                        content = viewModel.contentState.value,
                        accepted = true
                    )
                },
                onSelectDate = {
                    isLaunchDatePickerVisibleState.value = true
                }
            )
        }
    }

    /**
     * This override is intentionally empty, because the UI is bound through the collectAsState
     * calls in onCreateView.
     */
    override fun setupBindings() {
    }
}
