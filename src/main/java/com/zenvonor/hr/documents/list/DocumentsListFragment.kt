/*
 * Lists the documents of one category for one employee. The category and employee come from the
 * navigation arguments. Those arguments are passed to the view model as a Koin parameter. They are
 * also forwarded, with the tapped document's id, when opening the document details screen.
 */
package com.zenvonor.hr.documents.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.navigation.fragment.findNavController
import app.documents.list.ActionDocumentsListFragmentToDocumentDetailsComposeFragment
import com.zenvonor.hr.ui.theme.AppTheme
import app.documents.list.DocumentsListFragmentArgs
import app.documents.list.DocumentsListAction
import app.callbacks.EventListener2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsListFragment : BaseFragmentMigrationToCompose<DocumentsListViewModel>() {
    /**
     * The lambda refers to filter, declared further down, which works because both delegates
     * resolve only on first access, after the arguments are set.
     */
    override val viewModel: DocumentsListViewModel by viewModel { parametersOf(filter) }

    /**
     * Built once, under a lock, on first read; it holds the category and employee ids taken from
     * the navigation arguments.
     */
    private val sharedState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        filter.run {
            mapOf(
                "categoryId" to categoryId,
                "employeeId" to employeeId
            )
        }
    }

    /**
     * navArgs reads the fragment's argument bundle on first access and throws if it is missing.
     */
    val filter: DocumentsListFragmentArgs by navArgs()

    /** Logs the add-document tap (DocumentsListAction kind 2). */
    val analytics: EventListener2 by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        // Category and document ids are strings here, while the details action takes numbers; any
        // non-numeric id is sent as 0, e.g. a categoryId of "abc" opens details with category 0.
        return AppTheme.createComposeView(this, themeProvider) {
            // The header's add button opens document creation in this category (DocumentsListAction kind 2).
            DocumentsListScreen(viewModel, onAddDocument = { DocumentsListAction(this, 2).invoke() }) { document ->
                findNavController().navigate(
                    ActionDocumentsListFragmentToDocumentDetailsComposeFragment(
                        filter.categoryId.toIntOrNull() ?: 0,
                        document.id.toIntOrNull() ?: 0,
                        filter.employeeId,
                        filter.employeeName,
                    )
                )
            }
        }
    }

    override fun setObservers() {
        // no-op
    }
}
