package com.zenvonor.hr.documents.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.model.DocumentAttachmentStatusModel
import com.zenvonor.hr.model.DocumentsAttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import components.BottomSheetScaffold
import composeview.createComposeView
import app.documents.navigation.ActionToDocumentUpload
import documentdetails.DocumentDetailsBody
import app.documents.navigation.DocumentDetailsCallback
import app.documents.navigation.DocumentDetailsComposeFragmentArgs
import app.utils.ComposeUtils.Companion.navigateTo
import extensions.themeColors
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import titles.DocumentTitle

class DocumentDetailsComposeFragment : BaseFragmentMigrationToCompose<DocumentDetailsComposeViewModel>() {

    private val sharedViewModelDelegate by navArgs<DocumentDetailsComposeFragmentArgs>()
    /**
     * The navigation arguments are handed to the view model through Koin at creation.
     */
    override val viewModel: DocumentDetailsComposeViewModel by viewModel { parametersOf(sharedViewModelDelegate) }
    /**
     * Plain property, not Compose state, so assigning it does not trigger recomposition by itself.
     */
    var employeeId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The Compose scaffold draws its own title and back icon.
        hideToolbar()
        consumeObserve(viewModel.documentEvent, DocumentDetailsCallback(this, 0))
        return createComposeView(themeProvider) {
            val state = viewModel.attachmentState.collectAsState()
            val fileEvent = viewModel.fileEvent.collectAsState()
            val fileAction = viewModel.fileAction.collectAsState()
            // The result is ignored; the launcher only starts the viewer or share activity.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            // key2 is constant, so only a change in the attachment state restarts this effect.
            LaunchedEffect(key1 = state.value, key2 = Unit) {
                if (state.value.canNavigate) {
                    // Clear the flag before navigating so that returning to this screen, which
                    // reruns the effect with the current state, does not open the upload screen
                    // again.
                    viewModel.attachmentState.update {
                        it.copy(
                            canNavigate = false
                        )
                    }

                    navigateTo(
                        ActionToDocumentUpload(
                            documentId = state.value.content.documentId,
                            categoryId = state.value.content.documentCategoryId,
                            employeeId = state.value.content.employeeId,
                            employeeName = state.value.content.employeeName,
                            requestStatus = state.value.content.requestStatus,
                            deadline = state.value.content.deadline
                        )
                    )
                }
            }
            // Opens or shares a downloaded file once, depending on the requested action
            LaunchedEffect(fileEvent.value) {
                // Returns null once the event has been consumed, so recomposition or coming back
                // to the screen does not reopen or reshare the same file.
                val file = fileEvent.value.getContentIfNotHandled()
                if (file != null) {
                    when (fileAction.value) {
                        DocumentDetailsComposeViewModel.FileAction.OPEN ->
                            openFile(file.content, file.mimeType, launcher)
                        DocumentDetailsComposeViewModel.FileAction.SHARE ->
                            shareFile(file.content, file.mimeType, file.fileName, launcher)
                        DocumentDetailsComposeViewModel.FileAction.NONE ->
                            Log.d("FragmentCycle", "onCreateView: None")
                    }
                }
            }
            val document = viewModel.document.collectAsState()
            DocumentDetailsContent(
                model = document.value,
                employeeId = employeeId,
                isCreator = sharedViewModelDelegate.isCreator,
                isManager = sharedViewModelDelegate.isManager,
                onAttachmentClick = { viewModel.onAttachmentClick(it) },
                onNavigationIconClick = { findNavController().popBackStack() },
                onStatusClick = { viewModel.onStatusClick(it) },
                onStatusItemClick = { viewModel.onStatusItemClick() },
                onShareWithClick = { viewModel.onShareWithClick() }
            )
        }
    }

    @Composable
    fun DocumentDetailsContent(
        model: DocumentsItemModel?,
        employeeId: String,
        isCreator: Boolean,
        isManager: Boolean,
        onAttachmentClick: (DocumentsAttachmentModel) -> Unit,
        onNavigationIconClick: () -> Unit,
        onStatusClick: (DocumentAttachmentStatusModel) -> Unit,
        onStatusItemClick: () -> Unit,
        onShareWithClick: () -> Unit
    ) {
        // Boolean flipped by the scaffold's action button and read by the body; rememberSaveable
        // keeps its value across configuration changes.
        val uriHandler = rememberSaveable {
            mutableStateOf(false)
        }
        BottomSheetScaffold(
            title = {
                DocumentTitle(model)
            },
            containerColor = themeColors.background,
            onActionClick = {
                uriHandler.value = !uriHandler.value
            },
            onNavigationClick = onNavigationIconClick,
            navigationIcon = {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            },
            content = {
                DocumentDetailsBody(
                    model = model,
                    employeeId = employeeId,
                    uriHandler = uriHandler,
                    isCreator = isCreator,
                    isManager = isManager,
                    onAttachmentClick = onAttachmentClick,
                    onStatusClick = onStatusClick,
                    onStatusItemClick = onStatusItemClick,
                    onShareWithClick = onShareWithClick
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so details are refreshed after returning from the upload
        // screen.
        viewModel.getDocumentDetails()
    }

    override fun setObservers() {
        registerErrorObserver(
            DocumentDetailsCallback(
                this,
                1
            )
        )

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return, so
            // status events are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.statusEvents.collect(DocumentStatusCollector(this@DocumentDetailsComposeFragment))
            }
        }

    }
}
