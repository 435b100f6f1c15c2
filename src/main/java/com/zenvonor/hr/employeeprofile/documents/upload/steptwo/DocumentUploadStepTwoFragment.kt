/*
 * Second step of a document upload: a Compose screen bound to many view model state flows, plus
 * fragment result listeners that feed the view model and its request with values from child
 * screens (note text, shared-with option, acceptance settings, selected employees). On first
 * composition the attachment named by the navigation argument URI is copied into the cache
 * directory and set on the request. Navigation to child screens goes through NavigationState
 * flags: a UI callback sets shouldNavigate to true, and a LaunchedEffect keyed on that state
 * clears the flag and then navigates. Once showSuccessToast is true, a toast is shown and the
 * screen navigates away.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import calendar.CalendarColors
import calendar.CalendarState
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.DocumentCreationFieldResourceProvider
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.DocumentInfoModel
import com.zenvonor.hr.ui.compose.molecules.shrCalendar.SHRCalendar
import com.zenvonor.hr.ui.compose.molecules.shrCalendar.SHRCalendarCallbacks
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.composeThemedView
import com.zenvonor.hr.ui.theme.shrColors
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import extensions.resourceProvider
import fileutils.getFileName
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import navigationstate.NavigationState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import steptwonavigation.ActionToEditableField
import steptwonavigation.ActionToMultiSelectSearchView
import steptwonavigation.ActionToRequireToAccept
import steptwonavigation.ActionToSharedWith
import steptwonavigation.DocumentUploadStepTwoFragmentArgs

/**
 * Gets its view model from Koin and its inputs from navigation arguments; child screens report
 * back through fragment results keyed by the request strings registered in onCreateView.
 */
class DocumentUploadStepTwoFragment : BaseFragmentMigrationToCompose<DocumentUploadStepTwoViewModel>() {

    /**
     * Supplies the attachment URI, edit and dashboard flags, the employee data and the document
     * name used throughout this fragment.
     */
    private val args: DocumentUploadStepTwoFragmentArgs by navArgs()

    /**
     * Resolved lazily, so args are read when the view model is first accessed; Koin receives them
     * together with a resource provider as constructor parameters.
     */
    override val viewModel: DocumentUploadStepTwoViewModel by viewModel {
        parametersOf(args, resourceProvider())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initialise()
        // Listeners are registered again each time the view is created; a listener for the same
        // request key replaces the earlier one, so results are not handled twice.
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { _, bundle ->
            val editableField = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("EDITABLE_FIELD") as? IEditableField
            }
            editableField?.let {
                // Only the Text variant is handled. Its value updates both the description flow
                // shown on screen and the request that is saved.
                if (editableField is IEditableField.Text) {
                    viewModel.description.value = editableField.value
                    viewModel.request.setDescription(editableField.value)
                }
            }
        }
        setFragmentResultListener("STEP_TWO_OPTION_SELECTED_REQUEST") { _, bundle ->
            val option = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("STEP_TWO_OPTION_SELECTED", DocumentUploadSharedWithOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("STEP_TWO_OPTION_SELECTED") as? DocumentUploadSharedWithOption
            }
            // A missing or mistyped option is skipped, so the current selection stays unchanged.
            option?.let(viewModel::selectSharedWithOption)
        }
        setFragmentResultListener("STEP_TWO_REQUIRE_TO_ACCEPT_REQUEST") { _, bundle ->
            val acceptContent = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("STEP_TWO_REQUIRE_TO_ACCEPT", SHRAcceptanceDependantContentContent::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("STEP_TWO_REQUIRE_TO_ACCEPT") as? SHRAcceptanceDependantContentContent
            }
            // The returned content replaces the screen state and sets the request's acceptance
            // flag and deadline together.
            acceptContent?.let { content ->
                viewModel.acceptanceContent.value = content
                viewModel.request.setAcceptanceRequired(content.isChecked)
                viewModel.request.setAcceptanceDeadline(
                    content.selectedDate?.let {
                        val desiredFormat = "yyyy-MM-dd"
                        Instant.ofEpochMilli(it)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                            .format(
                                DateTimeFormatter.ofPattern(desiredFormat)
                            )
                    }
                )
            }
        }
        setFragmentResultListener("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST") { _, bundle ->
            if (bundle.containsKey("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")) {
                viewModel.setSelectedEmployees(
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelableArrayList(
                            "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY",
                            SHRSearchViewItem::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelableArrayList("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
                    }
                )
            }
        }
        // Each collectAsState below recomposes the screen when its flow emits.
        return composeThemedView(theme) {
            val description = viewModel.description.collectAsState()
            val acceptanceRequired = viewModel.acceptanceRequired.collectAsState()
            val expiryEnabled = viewModel.expiryEnabled.collectAsState()
            val sharedWithEnabled = viewModel.sharedWithEnabled.collectAsState()
            val formErrors = viewModel.formErrors.collectAsState()
            val employeesPickerEnabled = viewModel.employeesPickerEnabled.collectAsState()
            val sharedWithOption = viewModel.sharedWithOption.collectAsState()
            val selectedEmployees = viewModel.selectedEmployees.collectAsState()
            val sharedWithNavigation = viewModel.sharedWithNavigation.collectAsState()
            val employeesPicker = viewModel.employeesPickerState.collectAsState()
            val acceptanceEnabled = viewModel.acceptanceEnabled.collectAsState()
            val expiryContent = viewModel.expiryContent.collectAsState()
            val acceptanceContent = viewModel.acceptanceContent.collectAsState()
            val acceptanceNavigation = viewModel.acceptanceNavigation.collectAsState()
            val successToast = viewModel.showSuccessToast.collectAsState()
            val expiryDate = viewModel.expiryDate.collectAsState()
            val isLoading = viewModel.loadingState.collectAsState()
            val currentContext = LocalContext.current
            // rememberSaveable keeps the dialog open across configuration changes.
            val isDatePickerDialogVisibleState = rememberSaveable { mutableStateOf(false) }
            if (isDatePickerDialogVisibleState.value) {
                // The calendar is created from the current expiry date each time the dialog is
                // composed.
                val datePickerParams = CalendarState(
                    expiryDate.value
                )
                val colors = CalendarColors(
                    shrColors().primary,
                    shrColors().onPrimary,
                    shrColors().surface,
                    shrColors().surface,
                    shrColors().surface
                )
                val onDateSelected: (Long?) -> Unit = { date ->
                    viewModel.setExpiryDate(date)
                }
                // Remembered against the visibility state so the same close lambda is reused
                // across recompositions.
                val datePickerCloseFunction: () -> Unit = remember(isDatePickerDialogVisibleState) {
                    {
                        isDatePickerDialogVisibleState.value = false
                    }
                }
                // Composed only while the flag is true. Closing clears the flag, which removes it
                // from composition.
                SHRCalendar(
                    datePickerParams,
                    colors,
                    SHRCalendarCallbacks(onDateSelected, datePickerCloseFunction)
                )
            }
            // Copies the selected attachment into the cache directory and attaches it to the request.
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the copy runs once per composition of this view, which happens
                // again whenever the view is recreated.
                val uri = Uri.parse(args.selectedAttachmentUriString)
                val fileName = getFileName(currentContext, uri)
                // A var so that the failure path can null it and skip attaching.
                var file: File? = File(currentContext.cacheDir, fileName)
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    val cacheDirectory = currentContext.cacheDir.canonicalFile
                    // Canonical paths resolve any "." or ".." segments. A name such as "../x"
                    // therefore resolves to the parent of the cache directory, fails the require,
                    // throws IllegalArgumentException, and ends in the catch below.
                    require(file?.canonicalFile?.parentFile == cacheDirectory) {
                        "Attachment file must be located directly in the cache directory"
                    }
                    // openInputStream can return null, so the copy loop below runs only when a
                    // stream was opened.
                    inputStream = currentContext.contentResolver.openInputStream(uri)
                    outputStream = FileOutputStream(file)
                    if (inputStream != null) {
                        // read returns -1 at end of stream. For example, a 2500-byte source is
                        // written as 1024, 1024 and 452 bytes, then the loop breaks.
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read <= 0) {
                                break
                            }
                            outputStream.write(buffer, 0, read)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while opening, checking or copying ends here, and nulling file
                    // prevents a partial copy from being attached.
                    e.printStackTrace()
                    file = null
                } finally {
                    // Runs on success and on failure, closing whichever streams were actually
                    // opened.
                    inputStream?.close()
                    outputStream?.close()
                }
                // Reached with a non-null file only when the copy finished without an exception.
                if (file != null) {
                    viewModel.request.setAttachment(file)
                }
            }
            // Each navigation request is consumed before navigating so it fires only once.
            LaunchedEffect(sharedWithNavigation.value) {
                // The payload is rebuilt from the current shared-with option, so clearing the flag
                // leaves the payload unchanged.
                viewModel.sharedWithNavigation.value = NavigationState(
                    payload = viewModel.sharedWithOption.value,
                    shouldNavigate = false
                )
                if (sharedWithNavigation.value.shouldNavigate) {
                    // The shared-with screen receives the people list and employee data from the
                    // arguments, plus the option carried in the payload.
                    findNavController().navigate(
                        ActionToSharedWith(
                            args.sharedWithPeople,
                            sharedWithNavigation.value.payload,
                            args.employeeId,
                            args.employeeName
                        )
                    )
                }
            }
            LaunchedEffect(employeesPicker.value) {
                val picker = viewModel.employeesPicker
                // copy clears only the flag and keeps the payload of employees to preselect.
                picker.value = picker.value.copy(shouldNavigate = false)
                if (employeesPicker.value.shouldNavigate) {
                    // The payload list is converted to an array for the multi-select action.
                    findNavController().navigate(
                        ActionToMultiSelectSearchView(
                            employeesPicker.value.payload.toTypedArray(),
                            true,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    )
                }
            }
            LaunchedEffect(acceptanceNavigation.value) {
                // Same consume-then-navigate pattern as the shared-with effect, with the current
                // acceptance content as payload.
                viewModel.acceptanceNavigation.value = NavigationState(
                    payload = viewModel.acceptanceContent.value,
                    shouldNavigate = false
                )
                if (acceptanceNavigation.value.shouldNavigate) {
                    findNavController().navigate(
                        ActionToRequireToAccept(acceptanceNavigation.value.payload)
                    )
                }
            }
            // Edit mode changes only the toast text; the navigation that follows is the same in
            // both modes.
            val isChangesSaved = args.isEditMode
            if (successToast.value) {
                if (isChangesSaved) {
                    showToast(
                        style = CustomToastView.Type.SUCCESS,
                        horizontalAlignment = CustomToastView.Align.TOP,
                        message = currentContext.getString(R.string.doc_create_changes_saved),
                    )
                } else {
                    showToast(
                        style = CustomToastView.Type.SUCCESS,
                        horizontalAlignment = CustomToastView.Align.TOP,
                        message = currentContext.getString(R.string.doc_create_added),
                    )
                }
                // From the dashboard, the screen returns there with consent set to false;
                // otherwise it follows on_confirm with an empty bundle.
                if (args.isFromDashboard) {
                    findNavController().navigate(
                        R.id.action_to_dashboard,
                        Bundle().apply { putBoolean("consent", false) },
                        null
                    )
                } else {
                    findNavController().navigate(R.id.on_confirm, Bundle(), null)
                }
            }
            // The first lambda draws nothing. The second receives a DocumentInfoModel, does not
            // use it, and draws the form from the collected states.
            isLoading.value.PerformCompose(
                {},
                { _: DocumentInfoModel ->
                    DocumentUploadStepTwoScreen(
                        args.documentName.toString(),
                        description.value,
                        acceptanceRequired.value,
                        expiryEnabled.value,
                        formErrors.value,
                        sharedWithOption.value,
                        true,
                        selectedEmployees.value,
                        sharedWithEnabled.value,
                        {
                            // Raises the picker flag that the employees picker effect above
                            // consumes.
                            val picker = viewModel.employeesPicker
                            picker.value = picker.value.copy(shouldNavigate = true)
                        },
                        employeesPickerEnabled.value,
                        { findNavController().popBackStack() },
                        {
                            // Opens the note editor with the current description; the edited text
                            // returns through the EDITABLE_FIELD_REQUEST listener.
                            findNavController().navigate(
                                ActionToEditableField(
                                    IEditableField.Text(
                                        "noteField",
                                        FieldItemModelNameProvider(DocumentCreationFieldResourceProvider, "noteField"),
                                        true,
                                        null,
                                        description.value,
                                        false
                                    )
                                )
                            )
                        },
                        {
                            // Raises the flag for the shared-with effect, carrying the currently
                            // selected option.
                            viewModel.sharedWithNavigation.value = NavigationState(
                                payload = viewModel.sharedWithOption.value,
                                shouldNavigate = true
                            )
                        },
                        { viewModel.saveDocument() },
                        { findNavController().popBackStack() },
                        remember(isDatePickerDialogVisibleState) {
                            {
                                // Remembered so the same opener lambda survives recomposition;
                                // setting the flag composes the calendar dialog.
                                isDatePickerDialogVisibleState.value = true
                            }
                        },
                        { expires: Boolean -> viewModel.setExpires(expires) },
                        acceptanceEnabled.value,
                        {
                            // Raises the flag for the acceptance effect; the result returns
                            // through the STEP_TWO_REQUIRE_TO_ACCEPT_REQUEST listener.
                            viewModel.acceptanceNavigation.value = NavigationState(
                                payload = viewModel.acceptanceContent.value,
                                shouldNavigate = true
                            )
                        },
                        acceptanceContent.value,
                        expiryContent.value,
                        isChangesSaved
                    )
                }
            )
        }
    }

    /**
     * Every error emitted by the view model is passed to showError.
     */
    override fun setObservers() {
        observeErrors { error ->
            showError(error)
        }
    }
}
