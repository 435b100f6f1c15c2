package com.zenvonor.hr.timeoff.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.documents.TimeOffListNavigation
import app.documents.TimeOffSummaryAction
import app.policy.ui.TimeOffOverview
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.model.TimeOffModel

/**
 * What the time-off list screen reads: its fragment (navigation) and the fragment's view model.
 * Written from its caller, TimeOffListFragment.
 */
class TimeOffListArgumentsProvider(val fragment: TimeOffListFragment) : () -> TimeOffListViewModel {
    override fun invoke(): TimeOffListViewModel = fragment.viewModel
}

/**
 * The time-off list screen: the policies with their balances and the requests of the selected
 * year (TimeOffOverview), as the fragment's lowered content (app/lanvodex/LambdaDispatcher kind 23)
 * wires it: back and "request time off" through TimeOffListNavigation (kinds 0, 1), the year
 * change through [onYearSelected] (YearChangeHandler), a request opens its summary
 * (app/dispatch/CallbackDispatcher kind 26: TimeOffSummaryAction(id, employee)), and the year
 * picker opens as a bottom sheet listing the years the employee can look at.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeOffScreen(
    argumentsProvider: TimeOffListArgumentsProvider,
    onYearSelected: (Int, String) -> Unit,
) {
    val fragment = argumentsProvider.fragment
    val viewModel = argumentsProvider()

    val isLoading by viewModel.isLoading.observeAsState(true)
    val canRequest by viewModel.canRequest.observeAsState(false)
    val leaveTypes by viewModel.leaveTypes.observeAsState(emptyList<Any?>())
    val yearOptions by viewModel.yearOptions.observeAsState(emptyList<Any?>())
    val selectedYearIndex by viewModel.selectedYearIndex.observeAsState(0)
    val selectedYear by viewModel.selectedYear.observeAsState(null)
    val yearTimeOffs by viewModel.uiState.collectAsState()

    val showYearPicker = rememberSaveable { mutableStateOf(false) }
    val years = (yearOptions as? List<*>).orEmpty().map { it.toString() }

    if (showYearPicker.value) {
        val sheetState = rememberModalBottomSheetState()
        ModalBottomSheet(onDismissRequest = { showYearPicker.value = false }, sheetState = sheetState) {
            LazyColumn(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                itemsIndexed(years) { index, year ->
                    Text(
                        text = year,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                showYearPicker.value = false
                                onYearSelected(index, year)
                            }
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    )
                }
            }
        }
    }

    TimeOffOverview(
        enabled = isLoading as? Boolean ?: true,
        showLegend = canRequest as? Boolean ?: false,
        onNavigationIconClick = { TimeOffListNavigation(fragment, 0).invoke() },
        onRequestTimeOffClick = { TimeOffListNavigation(fragment, 1).invoke() },
        policies = (leaveTypes as? List<*>).orEmpty(),
        years = years,
        onYearClick = { index, year -> onYearSelected((index as Number).toInt(), year.toString()) },
        selectedYearIndex = (selectedYearIndex as? Number)?.toInt() ?: 0,
        selectedYearTimeOffs = yearTimeOffs,
        onTimeOffClick = { item ->
            val timeOff = item as TimeOffModel
            fragment.findNavController().navigate(TimeOffSummaryAction(timeOff.id ?: "", viewModel.employeeId))
        },
        selectedYear = (selectedYear as? Number)?.toInt(),
        onShowLegendClick = { showYearPicker.value = true },
    )
    fragment.MessageContent()
}
