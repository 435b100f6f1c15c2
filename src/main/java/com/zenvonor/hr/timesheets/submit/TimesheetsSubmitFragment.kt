/*
 * Hosts the timesheet submit screen as Compose content inside a fragment. The view model is built
 * by Koin with the navigation args as its parameter. The screen reads two StateFlows: submitState,
 * the period data, which is null until loaded, and uiState, the current load or submit event.
 * Separately, a LaunchedEffect hands uiState to SubmitStateCollector while the view is started.
 * Button taps go through TimesheetsSubmitClickHandler with an index, and tapping an overtime entry
 * navigates to the total-overtime screen.
 */
package com.zenvonor.hr.timesheets.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import entrypoints.TimesheetsSubmitUiEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timesheets.submit.ui.SubmitStateCollector
import timesheets.submit.ui.TimesheetsSubmitFragmentArgs
import timesheets.submit.ui.ToTotalOvertimeAction

class TimesheetsSubmitFragment : BaseFragmentMigrationToCompose<TimesheetsSubmitViewModel>() {

    /**
     * The lambda reads args only when the view model is first created, so the fragment's arguments
     * must hold the nav args by then.
     */
    override val viewModel: TimesheetsSubmitViewModel by viewModel { parametersOf(args) }

    /**
     * Parsed from the fragment's arguments bundle on first access.
     */
    private val args by navArgs<TimesheetsSubmitFragmentArgs>()

    /** The tap events of the cancel and submit buttons (TimesheetsSubmitClickHandler). */
    @JvmField
    val events: Lazy<EventListener2> = inject()

    /**
     * No LiveData observers are needed; both flows are collected in Compose.
     */
    override fun setObservers() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        setStatusBarLightMode(false)

        return AppTheme.createComposeView(this, themeProvider) {
            // Taken from the composition so the collection below follows the view's lifecycle.
            val lifecycleOwner = LocalLifecycleOwner.current
            val context = androidx.compose.ui.platform.LocalContext.current
            TimesheetsSubmitScreen()
            // Collect the submit events only while the view is at least started
            LaunchedEffect(Unit) {
                // Collection is cancelled when the lifecycle drops below STARTED and restarted on
                // return. A new collection of a StateFlow first receives its current value, so the
                // collector sees the latest event again after each return.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only submit, failure and cancel act here; loading states are shown by the
                    // screen itself.
                    viewModel.uiState.collect(SubmitStateCollector(this@TimesheetsSubmitFragment, context))
                }
            }
        }
    }

    /**
     * The submit sheet (TimesheetsSubmitContent): a title bar whose back arrow cancels
     * (TimesheetsSubmitClickHandler 0), the period summary with its overtime split
     * (ToilPeriodSummary; a spinner while loading) and the submit button (handler 1).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    private fun TimesheetsSubmitScreen() {
        // Null means the period data is not loaded yet, and the body shows a spinner.
        val submitModel by viewModel.submitState.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        // The bottom button is enabled only when submitModel is non-null and uiState is not
        // DataLoading. For example, a loaded model during a DataLoading event still leaves it
        // disabled.
        Scaffold(
            containerColor = AppTheme.colors.background,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.submit_timesheets), style = AppTheme.typography.headerTitle) },
                    navigationIcon = {
                        IconButton(onClick = { TimesheetsSubmitClickHandler(this@TimesheetsSubmitFragment, 0).invoke() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            bottomBar = {
                Button(
                    onClick = { TimesheetsSubmitClickHandler(this@TimesheetsSubmitFragment, 1).invoke() },
                    enabled = submitModel != null && uiState != TimesheetsSubmitUiEvent.DataLoading,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                ) {
                    Text(stringResource(R.string.submit_timesheets))
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // A delegated property cannot be smart-cast, so it is copied into a local value
                // for the null check.
                val model = submitModel
                if (model == null) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                } else {
                    // The selection callback passes the entry index, split index and model to the
                    // view model. The overtime callback navigates only for a non-null value, so a
                    // null tap does nothing.
                    ToilPeriodSummary(
                        model.workday,
                        { state -> viewModel.updateSelectedTotal(state.entryIndex, state.splitIndex, state.model) },
                        model.overtime,
                        { overtime -> overtime?.let { findNavController().navigate(ToTotalOvertimeAction(it)) } },
                    )
                }
            }
        }
    }
}
