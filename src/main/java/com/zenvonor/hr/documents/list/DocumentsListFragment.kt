package com.zenvonor.hr.documents.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import composeview.createComposeView
import app.documents.list.DocumentsListFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentsListFragment : BaseFragmentMigrationToCompose<DocumentsListViewModel>() {
    /**
     * filter is also resolved lazily from the navigation arguments, so both are ready once the
     * fragment has its arguments.
     */
    override val viewModel: DocumentsListViewModel by viewModel { parametersOf(filter) }

    /**
     * Built once on first read, under a lock. It holds the categoryId and employeeId taken from
     * filter.
     */
    private val sharedState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        filter.run {
            mapOf(
                "categoryId" to categoryId,
                "employeeId" to employeeId
            )
        }
    }

    val filter: DocumentsListFragmentArgs by navArgs()

    init {
        // The back action is registered at construction, before any view exists.
        setBackAction {
            navigator.goBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return this.createComposeView(themeProvider) {
            DocumentsListScreen(viewModel)
        }
    }

    override fun setObservers() {
        // no-op
    }
}
