package com.zenvonor.hr.documents.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.fragment.navArgs
import app.design.ClickableSurface
import app.design.GenericPageFailureState
import app.documents.navigation.DocumentDetailsContentLambda
import app.documents.navigation.PendingDocumentActions
import app.documents.navigation.PendingDocumentDetailsFragmentArgs
import app.editor.compose.createComposeView
import app.utils.themeColors
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PendingDocumentDetailsFragment :
    BaseFragmentMigrationToCompose<PendingDocumentsDetailsViewModel>() {

    /**
     * The view model below takes these args as a constructor parameter, so it must not be touched
     * before the fragment's arguments are set.
     */
    private val args: PendingDocumentDetailsFragmentArgs by navArgs()

    override val viewModel: PendingDocumentsDetailsViewModel by viewModel { parametersOf(args) }

    @Composable
    fun RenderContent(
        model: DocumentsItemModel?,
        employeeId: String?,
        onAttachmentClick: (FileItemModel) -> Unit,
        onNavigationIconClick: () -> Unit,
        onStatusClick: (Unit) -> Unit,
        isReadOnly: Boolean,
        canEdit: Boolean,
        onEditClick: () -> Unit,
        onDeleteClick: () -> Unit
    ) {
        // rememberSaveable keeps this flag through configuration changes and saved-state restore.
        // Clicking the surface sets it to true, and the content reads it through actionState.
        val actionState = rememberSaveable { mutableStateOf(false) }

        ClickableSurface(
            backgroundColor = themeColors().background,
            onClick = { actionState.value = true },
            onAction = onNavigationIconClick,
            emptyState = { padding, onClick -> GenericPageFailureState(padding, onClick) },
            listComposable = {
                DocumentDetailsContentLambda(
                    model = model,
                    viewModel = viewModel,
                    employeeId = employeeId,
                    actionState = actionState,
                    onAttachmentClick = onAttachmentClick,
                    onStatusClick = onStatusClick,
                    isReadOnly = isReadOnly,
                    canEdit = canEdit,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        // This observer is registered before the Compose view is returned.
        consumeObserve(viewModel.successSignal, PendingDocumentActions(this).successSignalObserver)
        // The Compose tree is built with the fragment's themeProvider.
        return createComposeView(themeProvider) { DocumentDetails<PendingDocumentsDetailsViewModel>() }
    }

    override fun setObservers() {
        registerErrorObserver(PendingDocumentActions(this).errorObserver)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view therefore never gets a second observer.
        viewModel.deleteRequest.observe(
            viewLifecycleOwner,
            PendingDocumentActions(this).deleteRequestObserver
        )
    }
}
