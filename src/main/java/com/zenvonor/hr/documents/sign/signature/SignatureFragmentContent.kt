/*
 * Builds the Compose UI for two fragments, chosen by an integer: a document-signing screen and a
 * crop screen for an uploaded signature or initials image. The signing branch reads the fragment's
 * view model state and keeps its dialogs open or closed with saved flags. It sends field clicks,
 * source choices, picker results, fragment results and chosen dates back to fragment methods,
 * passing them state holders created here so those methods can open the next step. The crop branch
 * loads the image at a URI into a bitmap fitted to a crop box derived from the screen width. It
 * tracks pan and zoom and hands the offset and scale to the fragment's crop and upload methods.
 */
package com.zenvonor.hr.documents.sign.signature

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.zenvonor.hr.R
import datepicker.DatePickerCallbacks
import datepicker.DatePickerColors
import datepicker.DatePickerConfig
import dates.parseLocalDate
import design.PickerRequestHandler
import design.appColors
import dialog.AppAlertDialog
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import picker.PickerRequest
import entrypoints.UiUtils
import java.time.ZoneOffset

/**
 * Fragment composable content helper for [DocumentsSignSignatureFragment] and
 * [SignatureImageCropFragment] respectively.
 */
class SignatureFragmentContent(
    val fragment: BaseFragment,
    // 0 renders the documents sign content, any other value the image crop content
    val kind: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> DocumentsSignContent(fragment as DocumentsSignSignatureFragment)
            else -> ImageCropContent(fragment as SignatureImageCropFragment)
        }
    }

    /**
     * Everything shown depends on the view model's loading status. The three dialogs and the date
     * picker are driven by boolean state holders that fragment callbacks and dialog buttons switch
     * on and off.
     */
    @Composable
    private fun DocumentsSignContent(fragment: DocumentsSignSignatureFragment) {
        val context = LocalContext.current

        val viewModel = fragment.viewModel

        // `collectAsState()` is called without an initial value, so these are StateFlows, and
        // every new value recomposes this function.
        val loadingStatus by viewModel.loadingStatus.collectAsState()
        val event by viewModel.event.collectAsState()
        val title by viewModel.title.collectAsState()
        val pages by viewModel.pages.collectAsState()
        val fields by viewModel.fields.collectAsState()
        val filledFields by viewModel.filledFields.collectAsState()
        val isSigned by viewModel.isSigned.collectAsState()
        val selectedField by viewModel.selectedField.collectAsState()
        val isSignEnabled by viewModel.isSignEnabled.collectAsState()
        // The dialog flags use `rememberSaveable`, so an open dialog is still open after a
        // configuration change.
        val showSignAlertDialog = rememberSaveable { mutableStateOf(false) }
        val showFieldAlertDialog = rememberSaveable { mutableStateOf(false) }
        val showCloseDialog = rememberSaveable { mutableStateOf(false) }

        // Intercept device back button
        fragment.setBackAction { showCloseDialog.value = true }
        // This call and the back action above run on every recomposition, so the same lambda is
        // set again each time.
        fragment.setFinishOnBack(false)

        // The string is resolved here because `stringResource` is composable and cannot be called
        // inside the effect's coroutine.
        val successMessage = stringResource(id = R.string.doc_sign_success_message)
        // The effect is keyed on `isSigned`, so it runs when that value changes rather than on
        // every recomposition, and it shows the message only when the new value is true.
        LaunchedEffect(isSigned) {
            if (isSigned) {
                fragment.showSuccess(message = successMessage)
            }
        }

        // Confirming finishes the whole host activity, not just this fragment.
        if (showCloseDialog.value) {
            AppAlertDialog(
                title = stringResource(id = R.string.doc_sign_close_sign_view_title),
                message = stringResource(id = R.string.doc_sign_close_sign_view_message),
                confirmText = stringResource(id = R.string.close),
                dismissText = stringResource(id = R.string.cancel),
                onConfirm = {
                    showCloseDialog.value = false
                    fragment.requireActivity().finish()
                },
                onDismiss = { showCloseDialog.value = false }
            )
        }

        // Signing happens only after this confirmation. The dialog itself opens only when
        // `canSign()` returned true at the moment the sign action was pressed.
        if (showSignAlertDialog.value) {
            AppAlertDialog(
                title = stringResource(id = R.string.doc_sign_alert_title),
                message = stringResource(id = R.string.doc_sign_alert_message),
                confirmText = stringResource(id = R.string.confirm),
                dismissText = stringResource(id = R.string.cancel),
                onConfirm = {
                    showSignAlertDialog.value = false
                    fragment.viewModel.signDocument()
                },
                onDismiss = { showSignAlertDialog.value = false }
            )
        }

        val resources = LocalContext.current.resources
        if (showFieldAlertDialog.value) {
            // When no field is selected, the name and title fall back to empty strings. A null or
            // empty placeholder picks the empty-placeholder message, and either message gets the
            // field name as its format argument.
            val fieldName = selectedField?.fieldName?.asString(resources) ?: ""
            val placeholder = selectedField?.pageField?.placeholder
            val messageId = if (!placeholder.isNullOrEmpty()) {
                R.string.sign_doc_placeholder_alert
            } else {
                R.string.sign_doc_empty_placeholder_alert
            }
            val fieldTitle = selectedField?.title?.asString(resources) ?: ""
            val message = stringResource(id = messageId, fieldName)
            val okText = stringResource(id = R.string.ok)
            AppAlertDialog(
                isSingleButton = true,
                title = fieldTitle,
                message = message,
                confirmText = okText,
                onConfirm = { showFieldAlertDialog.value = false },
                onDismiss = { showFieldAlertDialog.value = false }
            )
        }

        // The sheet and date-picker flags survive a configuration change. The source options,
        // picker request and origin use plain `remember`, so they reset to an empty list, null and
        // INITIALS.
        val showSourceSheet = rememberSaveable { mutableStateOf(false) }
        val sourceOptions = remember { mutableStateOf(emptyList<FileSource>()) }
        val pickerRequest = remember { mutableStateOf<PickerRequest?>(null) }
        val origin = remember { mutableStateOf(Origin.INITIALS) }
        val showDatePicker = rememberSaveable { mutableStateOf(false) }

        // These listeners are registered on every recomposition. Registering again for the same
        // key replaces the previous listener, so each result is handled with the `selectedField`
        // captured in the latest composition.
        fragment.setFragmentResultListener("IMAGE_URI_REQUEST") { _, bundle ->
            fragment.onImageResult(context, selectedField, bundle)
        }
        fragment.setFragmentResultListener("TYPED_TEXT_REQUEST") { _, bundle ->
            fragment.onTypedTextResult(selectedField, bundle)
        }

        // The effect restarts only when `event` changes to an unequal value, so the fragment
        // handles each distinct event once, not once per recomposition.
        LaunchedEffect(event) {
            fragment.onSignEvent(event)
        }

        when (loadingStatus) {
            LoadingStatus.LOADING -> {
                LoadingIndicator(Modifier.fillMaxSize().then(Modifier.size(64.dp)))
            }

            LoadingStatus.SUCCESS -> {
                DocumentsSignScreen(
                    fragment.documentRenderer,
                    title,
                    isSignEnabled,
                    pages,
                    fields,
                    filledFields,
                    { showCloseDialog.value = true },
                    {
                        // If `canSign()` returns false, pressing sign does nothing here.
                        if (fragment.viewModel.canSign()) {
                            showSignAlertDialog.value = true
                        }
                    },
                    { field ->
                        fragment.onFieldClick(
                            field,
                            origin,
                            sourceOptions,
                            showSourceSheet,
                            showDatePicker,
                            showFieldAlertDialog
                        )
                    }
                )
            }

            LoadingStatus.ERROR -> {
                // From the error screen, retrying asks the view model to load again.
                DocumentsSignErrorContent({ fragment.viewModel.reload() })
            }
        }

        // `fileSource` is written when a source is selected and read when the picker result
        // arrives, which ties each result to the source that started it.
        val fileSource = remember { mutableStateOf(FileSource.GALLERY) }
        if (showSourceSheet.value) {
            SignatureSourceBottomSheet(
                selectedField,
                sourceOptions.value,
                { source ->
                    fragment.onSourceSelected(source, pickerRequest, fileSource, selectedField, origin)
                },
                { showSourceSheet.value = false }
            )
        }

        // The picker handler stays in the composition only while a request is present. The
        // fragment's result handler is given the `pickerRequest` holder itself.
        val request = pickerRequest.value
        if (request != null) {
            PickerRequestHandler(
                request,
                { result ->
                    fragment.onPickerResult(context, result, fileSource.value, origin.value, pickerRequest)
                },
                context
            )
        }

        if (showDatePicker.value) {
            // A stored date is parsed with the pattern yyyy-MM-dd and converted to epoch
            // milliseconds at midnight UTC. If the field has no stored date, `millis` is null and
            // the picker opens at the current time.
            val date = selectedField?.pageField?.filledDate?.let { parseLocalDate(it, "yyyy-MM-dd") }
            val millis = date?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
            val pickerConfig = DatePickerConfig(millis ?: System.currentTimeMillis(), 3)
            val colors = DatePickerColors(
                appColors().background,
                appColors().textPrimary,
                appColors().accent,
                appColors().accent,
                appColors().accent
            )
            UiUtils.DatePickerDialog(
                pickerConfig,
                colors,
                DatePickerCallbacks(
                    { true },
                    { selectedMillis -> fragment.onDateSelected(selectedField, selectedMillis) },
                    { showDatePicker.value = false }
                )
            )
        }
    }

    /**
     * The image is loaded, the user fits it inside a fixed crop box by panning and zooming, and
     * the crop result is kept in two holders that the upload action reads afterwards.
     */
    @Composable
    private fun ImageCropContent(fragment: SignatureImageCropFragment) {
        val uploadOrigin = fragment.args.origin

        val croppedBitmap = remember { mutableStateOf<Bitmap?>(null) }
        val pickerRequest = remember { mutableStateOf<PickerRequest?>(null) }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val horizontalPadding = 24.dp
        val density = LocalDensity.current.density
        // The screen width is in pixels, so the dp values are multiplied by density. For example,
        // at width 1080 and density 3 the width is 1080 − 24·2·3 − 45·2·3 = 666 and the height is
        // 166.5.
        val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()
        // Crop area: screen width minus twice the horizontal padding and twice 45 dp, height a quarter of it
        val cropWidth = screenWidth - horizontalPadding.value * 2 * density - 45 * 2 * density
        val cropSize = Size(cropWidth, cropWidth / 4)
        val isLoading = rememberSaveable { mutableStateOf(false) }
        // The URI starts from the fragment arguments and is replaced when the user picks another
        // image from inside this screen.
        val imageUri = rememberSaveable { mutableStateOf(fragment.args.imageUri) }
        val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }

        // Keyed on the URI, so a new pick cancels any running load and starts another. The loading
        // flag is set around the suspend call.
        LaunchedEffect(imageUri.value) {
            isLoading.value = true
            imageBitmap.value = loadCropImage(context, imageUri.value, cropSize)
            isLoading.value = false
        }

        val croppedUri = remember { mutableStateOf<Uri?>(null) }
        // Scale is saved across configuration changes but the offset is not, so after a change the
        // offset restarts at zero while the scale is kept.
        val scale = rememberSaveable { mutableFloatStateOf(1f) }
        val offset = remember { mutableStateOf(Offset(0f, 0f)) }
        val showDeleteDialog = rememberSaveable { mutableStateOf(false) }

        if (showDeleteDialog.value) {
            val title = stringResource(id = R.string.doc_delete_alert_title)
            // Gallery and camera origins share a message; only initials versus signature changes
            // the text.
            val message = when (uploadOrigin) {
                UploadOrigin.INITIALS_GALLERY -> stringResource(id = R.string.doc_sign_close_initials_view_message)
                UploadOrigin.SIGNATURE_GALLERY -> stringResource(id = R.string.doc_sign_close_draw_view_message)
                UploadOrigin.INITIALS_CAMERA -> stringResource(id = R.string.doc_sign_close_initials_view_message)
                UploadOrigin.SIGNATURE_CAMERA -> stringResource(id = R.string.doc_sign_close_draw_view_message)
            }
            AppAlertDialog(
                title = title,
                message = message,
                confirmText = stringResource(id = R.string.ok),
                dismissText = stringResource(id = R.string.cancel),
                onConfirm = {
                    showDeleteDialog.value = false
                    fragment.findNavController().popBackStack()
                },
                onDismiss = { showDeleteDialog.value = false }
            )
        }

        val errorMessage = when (uploadOrigin) {
            UploadOrigin.INITIALS_GALLERY -> stringResource(id = R.string.sign_doc_initials_error_message)
            UploadOrigin.SIGNATURE_GALLERY -> stringResource(id = R.string.sign_doc_signature_error_message)
            UploadOrigin.INITIALS_CAMERA -> stringResource(id = R.string.sign_doc_initials_error_message)
            UploadOrigin.SIGNATURE_CAMERA -> stringResource(id = R.string.sign_doc_signature_error_message)
        }

        // Leaving asks for confirmation only when an image is loaded; with no image, the back
        // stack is popped at once. The close action below uses the same rule.
        BackHandler {
            if (imageBitmap.value != null) {
                showDeleteDialog.value = true
            } else {
                fragment.findNavController().popBackStack()
            }
        }

        SignatureImageCropScreen(
            uploadOrigin,
            isLoading.value,
            imageBitmap.value,
            horizontalPadding,
            cropSize,
            { imageBitmap.value = null },
            {
                // The crop runs in the composition's coroutine scope, so it is cancelled if this
                // content leaves the composition. It reads the current bitmap, offset and scale,
                // and writes the results into `croppedBitmap` and `croppedUri`, which the upload
                // action reads.
                scope.launch {
                    fragment.cropImage(
                        context,
                        imageBitmap.value,
                        cropSize,
                        offset.value,
                        scale.floatValue,
                        croppedBitmap,
                        croppedUri,
                        errorMessage
                    )
                }
            },
            { fragment.uploadCroppedImage(croppedBitmap.value, croppedUri.value, imageUri.value) },
            { pan: Offset, zoom: Float ->
                scale.floatValue *= zoom
                // Pan deltas add up and zoom factors multiply, so zooms of 1.5 then 2 from scale 1
                // give scale 3. No limits are applied here.
                offset.value += pan
            },
            { pickerRequest.value = PickerRequest(uploadOrigin) },
            {
                // After the image is cleared, the bitmap is null, so closing pops straight away
                // with no dialog.
                if (imageBitmap.value != null) {
                    showDeleteDialog.value = true
                } else {
                    fragment.findNavController().popBackStack()
                }
            }
        )

        val request = pickerRequest.value
        // The request is cleared before the URI is set, so the handler leaves the composition and
        // is not run again for the same request.
        if (request != null) {
            PickerRequestHandler(
                request,
                { result ->
                    pickerRequest.value = null
                    // Assigning the new URI restarts the load effect keyed on `imageUri`.
                    imageUri.value = resolveImageUri(context, result)
                },
                context
            )
        }
    }
}
