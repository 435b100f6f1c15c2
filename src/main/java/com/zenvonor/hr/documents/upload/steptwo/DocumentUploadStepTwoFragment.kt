package com.zenvonor.hr.documents.upload.steptwo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.pellefen.ViewModelSupplier
import composeutils.createComposeView
import app.documents.upload.DocumentUploadStepTwoActions
import app.documents.upload.DocumentUploadStepTwoFragmentArgs
import app.documents.upload.DocumentUploadStepTwoProvider
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.LazyThreadSafetyMode

class DocumentUploadStepTwoFragment :
    BaseFragmentMigrationToCompose<DocumentUploadStepTwoViewModel>() {

    val args by navArgs<DocumentUploadStepTwoFragmentArgs>()

    /**
     * Created on first access with no locking, so it must only ever be first read from one thread.
     */
    override val viewModel: DocumentUploadStepTwoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelSupplier.supply(
            fragment = this,
            viewModelProvider = DocumentUploadStepTwoProvider(),
            actions = DocumentUploadStepTwoActions()
        )
    }

    override fun setObservers() {
        // A permission error opens the denied-permission screen for the permission that failed.
        registerErrorObserver { permission: SHRPermission ->
            findNavController()
                .navigate(
                    DocumentAction.DeniedPermission(
                        navigationAction = DocumentUploadStepTwoToDeniedPermission,
                        permission = permission
                    )
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // Each listener replaces any earlier one under the same key. Each key must match the key
        // its child screen sends the result under.
        setFragmentResultListener(
            requestKey = "EDITABLE_FIELD_REQUEST",
            listener = ::handleEditableFieldResult
        )

        setFragmentResultListener(
            requestKey = "STEP_TWO_OPTION_SELECTED_REQUEST",
            listener = ::handleSharedWithOptionResult
        )

        setFragmentResultListener(
            requestKey = "STEP_TWO_REQUIRE_TO_ACCEPT_REQUEST",
            listener = ::handleAcceptanceResult
        )

        setFragmentResultListener(
            requestKey = "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST",
            listener = ::handleSharedWithSearchResult
        )

        return createComposeView(theme = themeProvider) {
            DocumentUploadStepTwoContent(
                viewModel = viewModel,
                fragment = this
            )
        }
    }

    private fun handleEditableFieldResult(requestKey: String, bundle: Bundle) {
        // The typed Bundle getters are only available from API 33 on
        val result: IEditableField = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
        } else {
            // A missing value or one of another type gives null, and the result is then ignored.
            bundle.get("EDITABLE_FIELD") as? IEditableField
        } ?: return

        // Only text results are applied. The note is written both to the shown state and to the
        // upload request, so both keep the same value.
        if (result is IEditableField.Text) {
            viewModel.note.value = result.value
            viewModel.request.description = result.value
        }
    }

    private fun handleSharedWithOptionResult(requestKey: String, bundle: Bundle) {
        val result = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("STEP_TWO_OPTION_SELECTED", DocumentUploadSharedWithOption::class.java)
        } else {
            // A missing or mistyped option leaves the current shared-with choice unchanged.
            bundle.get("STEP_TWO_OPTION_SELECTED") as? DocumentUploadSharedWithOption
        } ?: return
        viewModel.setSharedWithOption(result)
    }

    private fun handleAcceptanceResult(requestKey: String, bundle: Bundle) {
        val result: SHRAcceptanceDependantContentContent = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("STEP_TWO_REQUIRE_TO_ACCEPT", SHRAcceptanceDependantContentContent::class.java)
        } else {
            bundle.get("STEP_TWO_REQUIRE_TO_ACCEPT") as? SHRAcceptanceDependantContentContent
        } ?: return

        // The deadline is epoch milliseconds, read as a date in the device's zone. For example, 0
        // gives "1970-01-01" at UTC but "1969-12-31" at UTC-5. A null deadline clears the
        // request's deadline.
        viewModel.reviewContent.value = result
        viewModel.request.acceptanceRequired = result.enabled
        viewModel.request.acceptanceDeadline = result.deadline
            ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime() }
            ?.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
    }

    private fun handleSharedWithSearchResult(requestKey: String, bundle: Bundle) {
        // Without the key, the current access options stay as they are. With the key, the list may
        // still be null and is passed on as is.
        if (bundle.containsKey("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")) {
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY", SHRSearchViewItem::class.java)
            } else {
                bundle.getParcelableArrayList<SHRSearchViewItem>("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
            }
            viewModel.setAccessOptions(result)
        }
    }

}
