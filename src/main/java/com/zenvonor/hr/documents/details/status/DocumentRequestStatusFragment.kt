/*
 * Shows the status of a document request, grouped under keys, on a details screen with a back
 * button. The fragment turns its arguments into Koin parameters for DocumentStatusViewModel. It
 * then collects three of the view model's state flows inside Compose and passes them to
 * StatusContent. StatusContent builds the titled DocumentStatusScreen from the grouped map.
 */
package com.zenvonor.hr.documents.details.status

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import app.ui.actions.DocumentStatusViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.zenvonor.hr.model.DocumentRequestStatusListItem

class DocumentRequestStatusFragment : BaseFragmentMigrationToCompose<DocumentStatusViewModel>() {

    /**
     * The lambda runs once, on the first access to viewModel inside the composition, so the
     * arguments must already be attached by then.
     */
    override val viewModel: DocumentStatusViewModel by viewModel { buildParams() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // collectAsState recomposes StatusContent whenever any of the three flows emits a new
            // value.
            StatusContent(
                viewModel.isLoading.collectAsState().value,
                viewModel.documentStatuses.collectAsState().value,
                viewModel.groupedItems.collectAsState().value,
                { findNavController().popBackStack() }
            )
        }
    }

    override fun setObservers() {
        // no-op
    }

    private fun buildParams(): ParametersHolder {
        // A missing "employee_id" gives null, which is passed on as is.
        val employeeId = arguments?.getString("employee_id")
        val list = arguments?.let {
            // Same API 33 split as for other parcelable lists: the typed overload where it exists,
            // the deprecated one below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "doc_request_status", DocumentRequestStatusModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList<DocumentRequestStatusModel>("doc_request_status")
            }
        } ?: emptyList()
        // parametersOf keeps this order, so the view model definition receives the employee id
        // before the status list.
        return parametersOf(employeeId, list)
    }

    @Composable
    fun StatusContent(
        isValidFile: Boolean,
        status: List<DocumentRequestStatusModel>,
        hashStatus: Map<String, List<DocumentRequestStatusListItem>>,
        onNavigationIconClick: Function0<Any?>
    ) {
        // The screen is built from the grouped map alone, with the generic details string as its
        // title.
        DocumentStatusScreen(
            title = stringResource(id = R.string.details),
            groups = hashStatus,
            onNavigationIconClick = { onNavigationIconClick() },
        )
    }
}
