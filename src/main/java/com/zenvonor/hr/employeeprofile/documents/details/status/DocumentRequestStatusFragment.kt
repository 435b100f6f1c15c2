/*
 * Shows the status of document requests. The view model is built from the fragment's arguments and
 * exposes three flows, which the screen collects as Compose state. A flag from the view model
 * chooses whether the screen renders one request or a map of request lists. initFragment runs
 * before setContent, and the view model is created lazily the first time either viewModel or
 * createViewModel reads it.
 */
package com.zenvonor.hr.employeeprofile.documents.details.status

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.ui.compose.ScreenScaffold
import com.zenvonor.hr.ui.compose.ScreenTitle
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentRequestStatusFragment : BaseFragmentMigrationToCompose<DocumentRequestStatusViewModel>() {

    /**
     * This block runs only when the view model is first created. The employee id may be null. The
     * status list falls back to empty when there are no arguments or the key is missing, because
     * getParcelableArrayList then returns null.
     */
    private val viewModel: DocumentRequestStatusViewModel by viewModel {
        val employeeId = arguments?.getString("employee_id")
        val documentStatuses = arguments?.let {
            // From API 33 the typed overload is used. Older versions only have the untyped
            // overload, which is deprecated.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("doc_request_status", DocumentRequestStatusModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<DocumentRequestStatusModel>("doc_request_status")
            }
        } ?: emptyList()
        // Koin passes these values by position: the employee id first, then the status list.
        parametersOf(
            employeeId,
            documentStatuses
        )
    }

    /**
     * Returns the same lazily created instance that the composable content collects from.
     */
    override fun createViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initFragment()
        return AppTheme.setContent(
            fragment = this,
            themeSettings = themeSettings()
        ) {
            // Each collectAsState triggers a recomposition of DocumentStatusView whenever its flow
            // emits a new value.
            val hashStatuses by viewModel.hashStatuses.collectAsState()
            val showSingleRequest by viewModel.showSingleRequest.collectAsState()
            val statuses by viewModel.statuses.collectAsState()
            DocumentStatusView(
                showSingleRequest = showSingleRequest,
                status = statuses,
                hashStatus = hashStatuses,
                onRetry = { findNavController().navigateUp() }
            )
        }
    }

    @Composable
    fun DocumentStatusView(
        showSingleRequest: Boolean,
        status: List<DocumentRequestStatusModel>,
        hashStatus: Map<String, List<DocumentRequestStatusModel>>,
        onRetry: () -> Unit
    ) {
        ScreenScaffold(
            title = { ScreenTitle(R.string.doc_details_status_title) },
            backgroundColor = AppTheme.colors.scaffoldBackground,
            onRetry = onRetry,
        ) {
            // The background comes before the padding, so the padded start and top area is also
            // filled. The end and bottom get no padding.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.contentBackground, RectangleShape)
                    .padding(start = AppSpacing.screenPadding, top = AppSpacing.screenPadding)
                    .fillMaxWidth()
            ) {
                // When the flag is true, only the first element of status is shown. Otherwise the
                // entire map is handed to the multi-request view.
                if (showSingleRequest) {
                    SingleDocumentRequestStatus(status = status[0])
                } else {
                    MultipleDocumentRequestStatuses(statuses = hashStatus)
                }
            }
        }
    }

    override fun onContentReady() {
    }
}
