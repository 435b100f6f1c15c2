/*
 * A fragment that shows the Compose screen for a new expense and lets the user attach photos or
 * documents to it. Picking starts in openAttachmentPicker, launchDefaultIntent or
 * launchIntentCreator. Each of these either launches a chooser or document picker through
 * activityLauncher, or first asks for permissions through requestStoragePermissions and
 * permissionLauncher. pendingRequestCode is the state that ties these together: each launch sets
 * it, and both launcher callbacks read it to decide where to resume. Each returned uri goes to
 * attachFromUri, which saves a copy under the external cache dir and then either adds an
 * Attachment to the view model or shows an error through the parent fragment.
 */
package com.zenvonor.hr.expenses.creation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.callbacks.EventListener2
import app.cookies.ExpenseAddNewLambda
import attachment.AttachmentUtils
import bitmap.decodeScaled
import bitmap.saveBitmap
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.attachments.SaveImageResult
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BitmapScaleResult
import files.createAttachmentFile
import fragments.hasCameraPermission
import fragments.hasStoragePermission
import fragments.isPermissionPermanentlyDenied
import fragments.shouldShowPermissionRationale
import fragments.wasPermissionRequested
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.documents.picker.DocumentPickerUtils
import app.documents.picker.ImageCaptureChooser
import app.documents.picker.getDisplayName
import app.documents.picker.getFileNameAndSize
import app.documents.picker.isVirtualFile
import settings.openAppSettings
import java.io.File

class ExpenseAddNewFragment : BaseFragmentMigrationToCompose<ExpenseViewModel>() {

    /**
     * Assigned just before every launch that sets pendingRequestCode to 10001, because the result
     * handler for 10001 reads it to pull the file out of the result.
     */
    lateinit var intentCreator: ImageCaptureChooser

    /**
     * Routes launcher callbacks. 10001 is the ImageCaptureChooser result, 10002 is the document
     * picker result, 20001 is a storage permission request and 30001 is a camera permission
     * request.
     */
    var pendingRequestCode = 0

    /**
     * Koin builds the view model lazily and passes this fragment as its definition parameter.
     */
    val viewModelDelegate: Lazy<ExpenseViewModel> = viewModel(parameters = { parametersOf(this) })

    /** The analytics tracker, read by the submit action (ExpenseSubmitAction). */
    val eventsHolder: Lazy<EventListener2> = inject()

    override val viewModel: ExpenseViewModel
        get() = viewModelDelegate.value

    /**
     * Supplies the document picker intent for code 10002 and turns that picker's result back into
     * uris.
     */
    val intentProvider = DocumentPickerUtils()

    /**
     * Only RESULT_OK is handled, so a cancelled pick attaches nothing; the branch taken depends on
     * the pendingRequestCode set by the last launch.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                when (pendingRequestCode) {
                    10001 -> {
                        // The chooser yields at most one file, and a null result skips attaching.
                        intentCreator.getFilePathFromResultIntent(
                            result,
                            requireActivity()
                        )?.let { file ->
                            attachFromUri(file, null)
                        }
                    }

                    10002 -> {
                        // The picker result can hold several uris, each attached in turn with no
                        // name override; an empty list attaches nothing.
                        intentProvider.getFilePathFromResultIntent(result)
                            .forEach { uri ->
                                attachFromUri(uri, null)
                            }
                    }
                }
            }
        }
    /**
     * Acts only when every requested permission was granted; an empty result map does nothing.
     * When the camera was requested and is granted it opens the camera chooser, otherwise the
     * document picker.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results: Map<String, Boolean> ->
            if (results.isNotEmpty() && results.all { it.value }) {
                if (pendingRequestCode == 30001 && hasCameraPermission(this@ExpenseAddNewFragment)) {
                    // openAttachmentPicker rechecks permissions, so below Android R a missing
                    // storage grant leads straight into another request.
                    openAttachmentPicker()
                } else {
                    launchDefaultIntent()
                }
            }
        }

    /**
     * Copies or scales the content at the uri into the cache folder and reports the outcome. A
     * non-null fileName names the created file and replaces the provider's display name.
     */
    fun attachFromUri(uriToProcess: Uri, fileName: String?) {
        val context: Context = requireActivity()
        // Get the cache directory for the application, creating its "files" folder if needed
        val cacheDirPath = context.externalCacheDir?.let { cacheDir ->
            (cacheDir.absolutePath + File.separator + "files" + File.separator).also { path ->
                val file = File(path)
                // mkdir creates only this last folder under the existing cache dir.
                if (!file.exists()) {
                    file.mkdir()
                }
            }
        }
        val activity = requireActivity()
        // A null external cache dir, as when shared storage is unavailable, gives ERROR_STORAGE
        // with no attachment; the built path always ends in a separator, so it is never empty.
        val (savedAttachment, resultCode) = if (!cacheDirPath.isNullOrEmpty()) {
            // If the content resolver knows no type, as can happen with Google Drive files, check the file extension
            val fileType = activity.contentResolver.getType(uriToProcess)
                ?: MimeTypeMap.getFileExtensionFromUrl(uriToProcess.toString())?.let { fileExtension ->
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                }

            // The first matching mime list wins. Images are decoded, scaled and re-saved; Google
            // Docs types are saved with application/pdf as their type; other documents keep their
            // own type. A type in none of the lists is unsupported.
            if (fileType in DocumentPickerUtils.imageMimeTypes) {
                var scaleOutcome = SaveImageResult.SUCCESS
                // Bounds for the scaled photo, in device pixels, taken from dimension resources.
                val maxWidth = activity.resources.getDimensionPixelSize(R.dimen.transaction_photo_max_width)
                val maxHeight = activity.resources.getDimensionPixelSize(R.dimen.transaction_photo_max_height)
                uriToProcess.toString()
                val displayName = getDisplayName(activity, uriToProcess)
                isVirtualFile(activity, uriToProcess)
                val (originalName, fileSize) = getFileNameAndSize(activity, uriToProcess)
                // Create a bitmap from the data in the selected photo
                val (scaledBitmap, scaleResult) = decodeScaled(activity, uriToProcess, maxWidth, maxHeight)
                // If saveBitmap fails, the result becomes ERROR_OTHER with a null attachment.
                val attachmentSaved = if (scaledBitmap != null && scaleResult == BitmapScaleResult.BITMAP_SUCCESS) {
                    // Save a file to the cache folder
                    val file = createAttachmentFile(cacheDirPath, fileName)
                    if (saveBitmap(scaledBitmap, file)) {
                        // The attachment is named fileName when given, else the provider's display
                        // name.
                        Attachment(file.absolutePath, fileType, fileName ?: displayName, cacheDirPath)
                    } else {
                        scaleOutcome = SaveImageResult.ERROR_OTHER
                        null
                    }
                } else {
                    // Only a too-large decode gets its own error; any other failed decode, or a
                    // null bitmap reported as success, becomes ERROR_OTHER.
                    scaleOutcome = if (scaleResult == BitmapScaleResult.BITMAP_ERROR_TOO_LARGE) {
                        SaveImageResult.ERROR_ATTACHMENT_TOO_LARGE
                    } else {
                        SaveImageResult.ERROR_OTHER
                    }
                    null
                }
                Pair(attachmentSaved, scaleOutcome)
            } else if (fileType in DocumentPickerUtils.googleDocsMimeTypes) {
                // AttachmentUtils returns the same attachment and result pair as the image branch,
                // so all branches feed the dispatch below.
                AttachmentUtils.saveAttachment(
                    activity,
                    uriToProcess,
                    cacheDirPath,
                    "application/pdf",
                    fileName
                )
            } else if (fileType in DocumentPickerUtils.documentMimeTypes) {
                AttachmentUtils.saveAttachment(
                    activity,
                    uriToProcess,
                    cacheDirPath,
                    fileType,
                    fileName
                )
            } else {
                Pair(null, SaveImageResult.ERROR_UNSUPPORTED_ATTACHMENT)
            }
        } else {
            Pair(null, SaveImageResult.ERROR_STORAGE)
        }

        when (resultCode) {
            SaveImageResult.SUCCESS -> {
                if (savedAttachment != null) viewModel.addAttachment(savedAttachment)
            }

            // Replaces rather than adds: both the observed items and the backing list are emptied
            // first, and then the new attachment is added.
            SaveImageResult.SUCCESS_PROCESSING_FINISHED -> {
                if (savedAttachment != null) {
                    val viewModel = viewModel
                    viewModel.attachmentItems.setValue(ArrayList())
                    viewModel.attachmentList.clear()
                    viewModel.addAttachment(savedAttachment)
                }
            }

            SaveImageResult.ERROR_ATTACHMENT_TOO_LARGE -> {
                // "25" is passed as the message's format argument. The error is shown only while
                // the fragment is attached (context not null) and has a parent fragment.
                val errorString = context?.getString(resultCode.messageResId, "25")
                val parent = parentFragment
                if (parent != null && errorString != null) {
                    AttachmentUtils.showAttachmentError(parent, "file_size_error", resultCode.titleResId, errorString)
                }
            }

            SaveImageResult.ERROR_UNSUPPORTED_ATTACHMENT -> {
                val errorString = context?.getString(resultCode.messageResId)
                val parent = parentFragment
                if (parent != null && errorString != null) {
                    AttachmentUtils.showAttachmentError(parent, "file_size_error", resultCode.titleResId, errorString)
                }
            }

            else -> {
                // No error listener exists for any other result
                if (resultCode !in listOf(SaveImageResult.ERROR_UNSUPPORTED_ATTACHMENT, SaveImageResult.ERROR_OTHER, SaveImageResult.ERROR_STORAGE)) {
                    // Of the values reaching this branch, ERROR_OTHER and ERROR_STORAGE go on to
                    // the "bitmap_error" dialog; any other value throws.
                    throw UninitializedPropertyAccessException("lateinit property errorListener has not been initialized")
                }
                val errorString = context?.getString(resultCode.messageResId)
                val parent = parentFragment
                if (parent != null && errorString != null) {
                    AttachmentUtils.showAttachmentError(parent, "bitmap_error", resultCode.titleResId, errorString)
                }
            }
        }
    }

    /**
     * Each time the view is created, this posts a refresh result under
     * REFRESH_EDIT_PERSONAL_REQUEST, starts consuming vatRate events and returns the Compose
     * screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        setFragmentResult(
            "REFRESH_EDIT_PERSONAL_REQUEST",
            bundleOf("REFRESH_EDIT_PERSONAL" to "REFRESH")
        )
        // The outcome of a create request: the new claim's summary, or back to the history.
        viewModel.vatRate.consumeObserve { ExpenseAddNewLambda(this, 0).invoke(it) }
        return AppTheme.createComposeView(this, themeProvider) { // the Compose UI will be inflated in here
            ExpenseAddNewFragmentContent(this@ExpenseAddNewFragment).invoke()
        }
    }

    /**
     * Handles results of the platform permission request path by code; any denial falls through
     * with no action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            20001 -> {
                if (hasStoragePermission(this))
                    launchDefaultIntent()
            }

            30001 -> {
                // With both permissions it opens the chooser without camera initial intents; with
                // only the camera it goes to openAttachmentPicker, which on older Android asks
                // again for storage.
                if (hasStoragePermission(this) && hasCameraPermission(this)) {
                    launchIntentCreator()
                } else if (hasCameraPermission(this)) {
                    openAttachmentPicker()
                }
            }
        }
    }

    fun requestStoragePermissions(requestFromCamera: Boolean) {
        // Only the first storage permission decides the settings redirect. If it was requested
        // before and is now permanently denied, no dialog is shown and app settings open instead.
        val wasRequestedFromCameraUnavailable =
            wasPermissionRequested(this, AttachmentUtils.storagePermissions[0])
        if (wasRequestedFromCameraUnavailable && isPermissionPermanentlyDenied(
                this,
                AttachmentUtils.storagePermissions[0]
            )
        ) {
            openAppSettings(this)
        } else {
            val rationalePermissions =
                if (requestFromCamera) AttachmentUtils.cameraPermissions else AttachmentUtils.storagePermissions
            val getRequestCode = if (requestFromCamera) 30001 else 20001
            // Collects the permissions that need a rationale. If there are none, the full set for
            // the chosen path is requested; otherwise only that subset is. For example, a camera
            // request where one permission needs a rationale asks only for that one.
            val rationalePermissionToRequest = ArrayList<String>().apply {
                rationalePermissions.forEach { permission ->
                    if (shouldShowPermissionRationale(this@ExpenseAddNewFragment, permission)) {
                        add(permission)
                    }
                }
            }
            // Set before launching so permissionLauncher's callback knows whether to resume the
            // camera path or the document picker.
            pendingRequestCode = getRequestCode
            if (rationalePermissionToRequest.isEmpty()) {
                when (getRequestCode) {
                    30001 -> permissionLauncher.launch(AttachmentUtils.cameraPermissions)
                    20001 -> permissionLauncher.launch(AttachmentUtils.storagePermissions)
                }
            } else {
                permissionLauncher.launch(rationalePermissionToRequest.toTypedArray())
            }
        }
    }

    fun openAttachmentPicker() {
        // From Android R onward only the camera permission is required here; below R storage is
        // needed too.
        if (hasCameraPermission(this) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || hasStoragePermission(
                this@ExpenseAddNewFragment
            ))
        ) {
            val requestCode = 10001
            // Built with camera initial intents and assigned before launch, since the 10001 result
            // handler reads intentCreator.
            intentCreator = ImageCaptureChooser(requireActivity()).apply {
                addCameraInitialIntents(requireActivity())
            }
            pendingRequestCode = requestCode
            activityLauncher.launch(intentCreator.chooserIntent)
        } else {
            requestStoragePermissions(true) // Prompt the user to enable the required permissions
        }
    }

    override fun setObservers() {

    }

    /**
     * Below Android R the picker first needs storage permission; the request uses 20001, so once
     * granted permissionLauncher calls back into this method.
     */
    fun launchDefaultIntent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !hasStoragePermission(this)) {
            // Can not presume that storage permission is given here. Must request it
            requestStoragePermissions(false)
        } else {
            val requestCode = 10002
            pendingRequestCode = requestCode
            activityLauncher.launch(intentProvider.intent)
        }
    }

    /**
     * Like openAttachmentPicker, but the chooser has no camera initial intents. A missing storage
     * grant below R asks with code 20001, so a grant resumes in the document picker rather than
     * here.
     */
    fun launchIntentCreator() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !hasStoragePermission(this)) {
            // Can not presume that storage permission is given here. Must request it
            requestStoragePermissions(false)
        } else {
            requireActivity().let { activity ->
                val requestCode = 10001
                intentCreator = ImageCaptureChooser(activity)
                pendingRequestCode = requestCode
                activityLauncher.launch(intentCreator.chooserIntent)
            }
        }
    }
}
