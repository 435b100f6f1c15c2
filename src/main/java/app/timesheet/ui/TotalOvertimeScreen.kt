/*
 * Shows the period's total overtime in a Material 3 scaffold, with a title and a back arrow in its
 * top bar. The screen holds no state. It reads the view model's overtime flow and hands the latest
 * value to showOvertimeItem, and it leaves navigation to the caller's onBack.
 */
package app.timesheet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * The total overtime screen (ComposeLambdaDispatcher kinds 0 and 1): a screen with the period's
 * title bar and a back arrow ([onBack]), showing the overtime the view model holds
 * (showOvertimeItem), recomposed when it changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimesheetsSubmitTotalOvertimeScreen(viewModel: TimesheetsSubmitTotalOvertimeViewModel, onBack: () -> Unit) {
    // collectAsState without an initial value reads the StateFlow's current value at once, then
    // recomposes the screen for each new value while it stays in composition.
    val overtime by viewModel.overtimeFlow.collectAsState()
    Scaffold(
        containerColor = AppTheme.colors.background,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.timesheets_toil_period_total_overtime_title), style = AppTheme.typography.headerTitle) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The arrow's click goes straight to onBack, so the screen never pops
                        // itself.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.toolbarBackground),
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // The Box applies the scaffold's inner padding, so the overtime content starts below
            // the top bar instead of under it.
            showOvertimeItem(overtime)
        }
    }
}
