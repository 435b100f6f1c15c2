/*
 * Builds the payslip list screen as a Compose extension of PayslipsFragment. It turns the view
 * model's LiveData and StateFlow values into Compose State. Then screenState picks the layout: a
 * loader while loading, a scaffold with year actions and the list on success, and an empty
 * scaffold on error. A modal sheet appears while showSheet is true, and a separate loader is added
 * whenever busyState is true. File open and share actions run in an effect keyed on the selected
 * document.
 */
package com.zenvonor.hr.payroll.payslips.list

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.appColors
import kotlinx.coroutines.flow.update
import com.zenvonor.hr.ui.compose.atoms.shrloader.SHRLoader
import en.PayslipsPerYearState
import scaffold.AppScaffold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PayslipsFragment.PayslipsContentLambda() {
    // LOADING is the starting value, so the loader shows until the LiveData first emits.
    val screenState = viewModel.screenState.observeAsState(PayslipsScreenState.LOADING)
    val payslipsData = viewModel.downloadedFileState.observeAsState()
    // Starting state used until listStateLive emits.
    val payslipsPerYear = viewModel.listStateLive.observeAsState(PayslipsPerYearState(true, emptyList()))
    val payslips = viewModel.taxDocumentsState.observeAsState(emptyList())
    val contentState = viewModel.selectedScreenState.collectAsState()
    val filterState = viewModel.taxDocumentsFlowState.collectAsState()
    val isLoading = viewModel.busyState.collectAsState()
    val payslipDocuments = viewModel.taxDocsBusyState.collectAsState()
    val messageState = viewModel.messageState.observeAsState()
    val resources = LocalContext.current.resources
    // Read as a plain value, so it is null until the first emission.
    val years = viewModel.yearOptions.observeAsState().value
    val selectedYear = viewModel.selectedYearState.collectAsState()
    // rememberSaveable keeps the sheet's open flag across configuration changes.
    val showSheet = rememberSaveable { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val fileModel = viewModel.selectedDocumentState.observeAsState()
    val fileAction = viewModel.fileActionState.collectAsState()
    val actionState = viewModel.localizationState.collectAsState()
    // The result callback is empty, so the launcher only starts the open or share activity.
    val filePermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Runs the pending open or share action once a file becomes available.
    LaunchedEffect(fileModel.value) {
        // The effect restarts only when the selected file value changes.
        payslipsFileActionEffect(filePermissionLauncher, fileAction, fileModel)
    }

    if (showSheet.value) {
        // Dismissing sets showSheet to false, which removes the sheet from composition.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            dragHandle = null,
        ) {
            PayslipsSheetContent(resources, showSheet, payslipsData)
        }
    }

    // Declared outside the when, so the selected index is kept while the screen switches between
    // states.
    val selectedItemIndex = rememberSaveable { mutableIntStateOf(0) }
    when (screenState.value) {
        PayslipsScreenState.LOADING -> SHRLoader(Modifier.fillMaxWidth().height(64.dp))
        PayslipsScreenState.SUCCESS -> {
            // A null or empty year list hides the year action.
            val hasYearFilter = !years.isNullOrEmpty()
            AppScaffold(
                title = { PayslipsTitle(resources, years, selectedYear, payslipsData) },
                topBarHeight = 96,
                containerColor = appColors().background,
                showAction = hasYearFilter,
                onNavigationIconClick = { findNavController().navigateUp() },
                actions = {
                    PayslipsYearActions(years, resources, this@PayslipsContentLambda, selectedYear) { index: Int, year: String ->
                        viewModel.selectedYearIndex.update { index }
                        // The index is stored before the view model reloads payslips for the
                        // chosen year string.
                        viewModel.updatePayslipsByYear(year)
                    }
                },
            ) {
                PayslipsListContent(
                    resources,
                    this@PayslipsContentLambda,
                    showSheet,
                    selectedItemIndex,
                    actionState,
                    payslipDocuments,
                    selectedYear,
                    payslipsData,
                    payslipsPerYear,
                    payslips,
                    contentState,
                    filterState,
                    messageState,
                )
            }
        }
        // On error the scaffold shows an empty title and empty content, with no year action.
        PayslipsScreenState.ERROR -> AppScaffold(
            title = { PayslipsEmptyTitle(resources, payslipsData) },
            containerColor = appColors().background,
            showAction = false,
            onNavigationIconClick = { findNavController().navigateUp() },
        ) {
            PayslipsEmptyContent(this@PayslipsContentLambda)
        }
    }
    // Checked independently of screenState, so this loader can appear alongside any of the three
    // layouts.
    if (isLoading.value) {
        SHRLoader(Modifier.fillMaxWidth().height(64.dp))
    }
}
