package com.zenvonor.hr.timeoff.daypart

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.timeoff.viewmodel.DayPartArgumentsProvider
import app.timeoff.viewmodel.TimeOffComposables
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import java.time.LocalTime

/**
 * The part-of-day screen: the parts the policy allows (all day, a half, or a time span) and the
 * chosen time, on TimeOffComposables.timeOptionsScreen, as the fragment's lowered content
 * (app/lanvodex/LambdaDispatcher kind 21) wires it: picking a part copies it into the chosen time
 * (app/dispatch/CallbackDispatcher kind 22), a time span sets its start and end, and leaving the
 * screen hands the chosen time back to the request details under "TIME_OFF_TIME" with the request
 * key "TIME_OFF_TIME_REQUEST", then pops the screen (app/animation/ActionRunnable kind 25).
 * [argumentsProvider] (kind 1) gives the fragment. Written from the fragment that calls it.
 */
@Composable
fun DayPickerScreen(argumentsProvider: DayPartArgumentsProvider) {
    val fragment = argumentsProvider.invoke() as DayPartFragment
    val viewModel = fragment.viewModel
    val parts by viewModel.partsOfDay.collectAsState()
    val state by viewModel.dayPartState.collectAsState()
    val time by viewModel.timeState.collectAsState()

    // Leaving the screen with the system back hands the chosen time back too.
    BackHandler {
        fragment.setFragmentResult("TIME_OFF_TIME_REQUEST", bundleOf("TIME_OFF_TIME" to viewModel.timeFlow.value))
        fragment.findNavController().popBackStack()
    }

    TimeOffComposables.timeOptionsScreen(
        options = parts,
        actualTime = time,
        hoursConfiguration = null,
        enableTimePick = state.showPartSelector,
        enableDurationPick = state.allDayEnabled,
        onTimeSelected = { from, to ->
            viewModel.timeFlow.value = viewModel.timeFlow.value.copy(timeFrom = from as LocalTime?, timeTo = to as LocalTime?)
        },
        onOptionSelected = { option ->
            viewModel.timeFlow.value = viewModel.timeFlow.value.copy(dayPart = option as TimeOffRequestPartOfDay)
        },
        onNavigationIconClick = {
            fragment.setFragmentResult("TIME_OFF_TIME_REQUEST", bundleOf("TIME_OFF_TIME" to viewModel.timeFlow.value))
            fragment.findNavController().popBackStack()
        },
    )
}
