/*
 * Hosts the second upload step as a Compose screen built from the view model's state flows and its
 * error LiveData. onCreateView registers four fragment-result listeners. Through them, the
 * shared-with, require-to-accept, editable-field and search screens return values, and the
 * handlers write both the displayed state and the view model's request. Uploading copies the
 * attachment into the request and runs ValidateSectionsAction. When isDocumentPosted turns true, a
 * LaunchedEffect shows a toast and leaves the flow.
 */
package com.zenvonor.hr.documents.upload.steptwo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.app.DatePickerDialog
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope
import app.documents.upload.DocumentUploadStepTwoFragmentArgs
import app.documents.upload.DocumentUploadStepTwoToRequireToAcceptAction
import app.documents.upload.DocumentUploadStepTwoToSharedWithAction
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class DocumentUploadStepTwoFragment :
    BaseFragmentMigrationToCompose<DocumentUploadStepTwoViewModel>() {

    /**
     * Read lazily from the fragment's arguments, and the view model factory below reads it, so
     * valid args must exist before viewModel is first touched.
     */
    val args by navArgs<DocumentUploadStepTwoFragmentArgs>()

    /**
     * The navigation arguments are handed to the view model through Koin at creation
     * (DefinitionFactory2 kind 17).
     */
    override val viewModel: DocumentUploadStepTwoViewModel by viewModel { parametersOf(args) }

    override fun setObservers() {
        // A failed upload shows the server's message (the denied-permission screen of the
        // original is not in this app's graph).
        consumeErrorObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // Each key must match the one the child screen sets its result under. Registering again on
        // the same key in a later onCreateView replaces the earlier listener.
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

        // The items themselves arrive under SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY, which
        // handleSharedWithSearchResult checks.
        setFragmentResultListener(
            requestKey = "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST",
            listener = ::handleSharedWithSearchResult
        )

        // Each collectAsState recomposes the screen when its flow emits. error is LiveData, so
        // observeAsState gives null until a value is posted.
        return AppTheme.createComposeView(this, themeProvider) {
            val sharedWith = viewModel.sharedWithOption.collectAsState()
            val accessOptions = viewModel.accessOptions.collectAsState()
            val showAccess = viewModel.allowShareWithLeaderOrManager.collectAsState()
            val expiration = viewModel.expirationContent.collectAsState()
            val expirationLabel = viewModel.expirationDateLabel.collectAsState()
            val review = viewModel.reviewContent.collectAsState()
            val note = viewModel.note.collectAsState()
            val upload = viewModel.uploadState.collectAsState()
            val errors = viewModel.errors.collectAsState()
            val posted = viewModel.isDocumentPosted.collectAsState()
            val error = viewModel.error.observeAsState()
            // Keyed on posted, the effect reruns only when the flag changes, so leaving happens on
            // the switch to true, not on every recomposition.
            LaunchedEffect(posted.value) {
                if (posted.value) leaveUploadFlow()
            }
            // The error text prefers the resolved LiveData error. Otherwise, any entry in errors
            // shows doc_create_add_date, and none gives null. Toggling an access option changes
            // only the entry with the matching id. A blank note clears the request description to
            // null.
            DocumentUploadStepTwoScreen(
                isEditing = args.isEditing,
                isUploading = upload.value.isLoading,
                sharedWith = sharedWith.value,
                accessOptions = accessOptions.value,
                showAccessOptions = showAccess.value,
                expiration = expiration.value,
                expirationLabel = expirationLabel.value,
                review = review.value,
                reviewDeadlineLabel = review.value.deadline?.let {
                    // The deadline is in epoch milliseconds and is shown as a local date in the
                    // device zone, with a full month name, an unpadded day and a four-digit year.
                    Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                },
                note = note.value,
                errorText = error.value?.resolve(resources) ?: if (errors.value.isNotEmpty()) getString(R.string.doc_create_add_date) else null,
                onBack = { findNavController().popBackStack() },
                onSharedWithClick = {
                    findNavController().navigate(
                        DocumentUploadStepTwoToSharedWithAction(args.sharedWithPeople, viewModel.sharedWithOption.value, args.employeeId, args.employeeName)
                    )
                },
                onAccessOptionChange = { option, checked ->
                    viewModel.setAccessOptions(viewModel.accessOptions.value.map { if (it.id == option.id) it.copy(isSelected = checked) else it })
                },
                onExpiresChange = { viewModel.setExpires(it) },
                onExpirationDateClick = { pickExpirationDate() },
                onReviewClick = {
                    findNavController().navigate(DocumentUploadStepTwoToRequireToAcceptAction(viewModel.reviewContent.value))
                },
                onNoteChange = {
                    viewModel.note.value = it
                    viewModel.request.description = it.takeIf { text -> text.isNotBlank() }
                },
                onUpload = { upload() },
            )
        }
    }

    /** The expiry date from the platform date picker, starting at the chosen date or today. */
    private fun pickExpirationDate() {
        // The stored expiration is in epoch milliseconds, read as a local date in the device zone;
        // with none set, the picker opens on today.
        val start = viewModel.expirationDate.value
            ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() } ?: LocalDate.now()
        // DatePickerDialog months are zero-based, hence the -1 here and the +1 in the callback:
        // March arrives as 2 and becomes LocalDate month 3.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = LocalDate.of(year, month + 1, day)
            // Storing the start of the picked day in the device zone lets the same date reappear
            // when the picker reopens in that zone.
            viewModel.setExpirationDate(picked.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }, start.year, start.monthValue - 1, start.dayOfMonth).show()
    }

    /** Copies the picked file into the request, then checks the sections and sends it (ValidateSectionsAction). */
    private fun upload() {
        // Taps while an upload is running are ignored.
        if (viewModel.uploadState.value.isLoading) return
        // The copy runs first so the request already holds the attachment when
        // ValidateSectionsAction runs. A failed copy keeps any earlier attachment.
        DocumentUploadAttachmentCoroutine(requireContext(), this).run()
        ValidateSectionsAction(this).invoke()
    }

    /** After a successful upload: back to the dashboard when the flow started there, else out of the flow. */
    private fun leaveUploadFlow() {
        Toast.makeText(
            requireContext(),
            getString(if (args.isEditing) R.string.doc_create_changes_saved else R.string.doc_create_added),
            Toast.LENGTH_SHORT
        ).show()
        val nav = findNavController()
        if (args.dashboardSource) {
            nav.navigate(R.id.action_to_dashboard)
        } else {
            // The inclusive pop removes document_creation_navigation itself along with everything
            // above it.
            nav.popBackStack(R.id.document_creation_navigation, true)
        }
    }

    /**
     * A missing EDITABLE_FIELD entry returns early without changes.
     */
    fun handleEditableFieldResult(requestKey: String, bundle: Bundle) {
        // The typed Bundle getters are only available from API 33 on
        val result: IEditableField = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
        } else {
            bundle.get("EDITABLE_FIELD") as? IEditableField
        } ?: return

        // Only Text results are used. Unlike onNoteChange, a blank value is stored as it is rather
        // than as null.
        if (result is IEditableField.Text) {
            viewModel.note.value = result.value
            viewModel.request.description = result.value
        }
    }

    fun handleSharedWithOptionResult(requestKey: String, bundle: Bundle) {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("STEP_TWO_OPTION_SELECTED", DocumentUploadSharedWithOption::class.java)
        } else {
            bundle.get("STEP_TWO_OPTION_SELECTED") as? DocumentUploadSharedWithOption
        } ?: return
        viewModel.setSharedWithOption(result)
    }

    fun handleAcceptanceResult(requestKey: String, bundle: Bundle) {
        val result: SHRAcceptanceDependantContentContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("STEP_TWO_REQUIRE_TO_ACCEPT", SHRAcceptanceDependantContentContent::class.java)
        } else {
            bundle.get("STEP_TWO_REQUIRE_TO_ACCEPT") as? SHRAcceptanceDependantContentContent
        } ?: return

        viewModel.reviewContent.value = result
        // acceptanceRequired follows the enabled flag. The deadline becomes a yyyy-MM-dd string in
        // the device zone, and a null deadline sets it to null.
        viewModel.request.acceptanceRequired = result.enabled
        viewModel.request.acceptanceDeadline = result.deadline
            ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime() }
            ?.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
    }

    fun handleSharedWithSearchResult(requestKey: String, bundle: Bundle) {
        // Without the items key the bundle is ignored. With it, the list from
        // getParcelableArrayList goes straight to setAccessOptions.
        if (bundle.containsKey("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")) {
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY", SHRSearchViewItem::class.java)
            } else {
                bundle.getParcelableArrayList<SHRSearchViewItem>("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
            }
            viewModel.setAccessOptions(result)
        }
    }

}
