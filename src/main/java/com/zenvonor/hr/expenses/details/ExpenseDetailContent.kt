/*
 * Renders the expense detail screen in Compose from the fragment's view model. LiveData and a
 * StateFlow become Compose state, and a file event opens the file in an external viewer when the
 * current file action is OPEN. Action and callback objects bound to the fragment are passed to
 * expenseClaimContent, each remembered per fragment so that recomposition reuses the same
 * instances.
 */
package com.zenvonor.hr.expenses.details

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.zenvonor.hr.api.requests.ExpenseRequestStatus
import app.attachment.FileModel
import events.Event
import app.expense.details.ExpenseDetailAction
import app.expense.details.ExpenseDetailCallback
import expensedetails.expenseClaimContent

@Composable
fun ExpenseDetailContent(fragment: ExpenseDetailInformationFragment) {
    val viewModel = fragment.viewModel

    // These initial values apply until each LiveData first emits: the screen starts out loading,
    // with VAT details shown and the bottom bar and buttons hidden.
    val loading by viewModel.isLoading.observeAsState(true)
    val showVatDetails by viewModel.vatVisible.observeAsState(true)
    val bottomBarVisible by viewModel.bottomBarVisible.observeAsState(false)
    val buttonsVisible by viewModel.buttonsVisible.observeAsState(false)
    val customFields by viewModel.customFields.observeAsState(emptyList())
    val actionButtonText by viewModel.actionButtonText.observeAsState(0)
    val fileOpenedState by viewModel.uiState.observeAsState(Event(FileModel(null, "", null, "", null)))
    // Only the flow's latest value is held, and the effect below reads it at the moment a file
    // event is handled.
    val fileActionFlow by viewModel.fileActionFlow.collectAsState()

    // The result callback is empty because the launcher is used only to start the viewer activity;
    // being remembered, it survives recomposition.
    val startActivityForResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // The effect is keyed on the Event object, so it reruns only when uiState delivers a different
    // Event, and nothing happens when getContentIfNotHandled returns null.
    LaunchedEffect(fileOpenedState) {
        fileOpenedState.getContentIfNotHandled()?.let { fileModel ->
            when (fileActionFlow) {
                ExpensesDetailsViewModel.FileAction.OPEN -> {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileModel.contentUri, fileModel.mimeType)
                        // Assigning flags replaces any other flags on the intent and lets the
                        // receiving app read the content URI it is handed.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    startActivityForResult.launch(intent)
                }
                ExpensesDetailsViewModel.FileAction.SAVE -> {
                    //Do nothing
                }
                ExpensesDetailsViewModel.FileAction.NONE -> {
                    // No file was asked for yet
                }
            }
        }
    }

    // Runs on every recomposition; LiveData ignores an observer already registered for the same owner
    val lifecycleOwner = fragment.viewLifecycleOwner
    // Because remember(fragment) keeps a single Observer instance, the repeated observe calls are
    // ignored; each event goes to ExpenseDetailCallback built with 1.
    viewModel.attachments.observe(lifecycleOwner, remember(fragment) { Observer<Event<ExpenseRequestStatus?>> { ExpenseDetailCallback(fragment, 1).invoke(it) } })



    // expenseClaim is read through value rather than observed, so a change to it alone does not
    // recompose; it appears once some observed state changes.
    expenseClaimContent(
        remember(fragment) { ExpenseDetailAction(fragment, 3) },
        remember(fragment) { ExpenseDetailAction(fragment, 4) },
        remember(fragment) { ExpenseDetailCallback(fragment, 2) },
        remember(fragment) { ExpenseDetailCallback(fragment, 3) },
        loading,
        viewModel.expenseClaim.value,
        customFields ?: emptyList(),
        showVatDetails,
        bottomBarVisible,
        actionButtonText,
        remember(fragment) { ExpenseDetailOpenAttachmentAction(fragment) },
        buttonsVisible,
        remember(fragment) { ExpenseDetailAction(fragment, 0) },
        remember(fragment) { ExpenseDetailAction(fragment, 1) },
        remember(fragment) { ExpenseDetailCallback(fragment, 0) }
    )

}
