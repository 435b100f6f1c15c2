/*
 * Builds the Compose screen for adding a signature from a camera photo or an uploaded image, and
 * loads and crops that image. SignatureScreen passes its state and callbacks straight into
 * SignatureDialog, with SignatureUploadContent as the body. UploadPlaceholder shows either a crop
 * view, once a bitmap exists, or a dashed tappable box that starts capture or upload. getBitmap
 * loads a URI string through Coil's singleton loader, scaled to fit a square, and returns a
 * Result. cropImage runs the crop step on the IO dispatcher so it stays off the main thread.
 */
package com.zenvonor.hr.documents.sign.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Scale
import coil3.toBitmap
import com.zenvonor.hr.R
import app.compose3.AppTheme
import app.signature.SignatureCropContentWrapper
import app.signature.SignatureDialog
import app.signature.SignatureUploadContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Chooses its layout from whether cropState is null, so the caller decides which view shows by
 * setting or clearing the bitmap.
 */
@Composable
private fun UploadPlaceholder(
    iconTitleSpace: Dp, uploadOrigin: UploadOrigin, cropState: ImageBitmap?,
    color: Long, placeholderTextColor: Color = AppTheme.colors.outline, stroke: Float = 2f,
    cropOffset: (Long, Float) -> Unit, onAction: () -> Unit,
) {
    // Only the placeholder branch is clickable, so once a bitmap is set onAction can no longer be
    // fired from here.
    if (cropState != null) {
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(iconTitleSpace)
                .background(AppTheme.colors.surface, RectangleShape)
        ) {
            SignatureCropContentWrapper(cropState, color, cropOffset, placeholderTextColor, stroke)
        }
    } else {
        Box(
            Modifier
                .fillMaxWidth()
                .height(iconTitleSpace)
                .background(AppTheme.colors.surfaceVariant, RectangleShape)
                .drawBehind {
                    // The dashed border uses 10 px dashes with 10 px gaps, at the stroke width,
                    // which defaults to 2 px, and is drawn behind the centred content.
                    drawRect(
                        color = placeholderTextColor,
                        style = Stroke(stroke, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
                    )
                }
                .clickable { onAction() },
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first two origins capture with the camera, the other two upload an existing image
                val iconRes = when (uploadOrigin.ordinal) {
                    0, 1 -> R.drawable.ic_camera
                    2, 3 -> R.drawable.ic_upload
                    else -> throw NoWhenBranchMatchedException()
                }
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    tint = AppTheme.colors.primary
                )
                Spacer(Modifier.height(8.dp))
                // The label uses the same ordinal grouping as the icon, so reordering UploadOrigin
                // entries changes both together, and a fifth entry would throw here.
                val uploadStringRes = when (uploadOrigin.ordinal) {
                    0, 1 -> R.string.sign_doc_take_photo
                    2, 3 -> R.string.doc_sign_upload_image
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = stringResource(uploadStringRes),
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 21.sp
                )
            }
        }
    }
}

/**
 * Holds no state of its own; transformationCallback reaches the content as cropOffsetStateChange,
 * and onUploadClick reaches it as onAction.
 */
@Composable
fun SignatureScreen(
    uploadOrigin: UploadOrigin,
    showPreview: Boolean,
    cropState: ImageBitmap?,
    iconTitleSpace: Dp,
    cropOffset: Long,
    onRotateClick: () -> Unit,
    onSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    transformationCallback: (Long, Float) -> Unit,
    onUploadClick: () -> Unit,
    onNavigationIconClick: () -> Unit,
) {
    // Despite the name, this holds the theme background colour and is passed as the dialog
    // background.
    val windowInsets = AppTheme.colors.background
    SignatureDialog(
        title = {
            val titleRes = when (uploadOrigin.ordinal) {
                // Unlike the placeholder, any ordinal above 1 falls back to the upload title
                // instead of throwing.
                0, 1 -> R.string.sign_doc_take_photo
                else -> R.string.doc_sign_upload_image
            }
            Text(stringResource(id = titleRes))
        },
        background = windowInsets,
        navigationIcon = { },
        isLoading = false,
        onSave = onSaveClick,
        fullScreen = false,
        onNavigationIconClick = onNavigationIconClick,
        subtitle = null,
        actions = { },
        bottomBar = null,
        dialogContent = {
            SignatureUploadContent(
                showPreview = showPreview,
                iconTitleSpace = iconTitleSpace,
                uploadOrigin = uploadOrigin,
                cropState = cropState,
                cropOffset = cropOffset,
                cropOffsetStateChange = transformationCallback,
                onAction = onUploadClick,
                onRotate = onRotateClick,
                onClear = onClearClick
            )
        },
    )
}

/**
 * The parameters are passed to cropImageStep in a different order (canvasSize, scale, offset,
 * bitmap), and the call returns whatever that step returns.
 */
suspend fun cropImage(
    imageBitmap: ImageBitmap,
    canvasSize: Long,
    offset: Long,
    scale: Float
) = withContext(Dispatchers.IO) {
    cropImageStep(canvasSize, scale, offset, imageBitmap)
}

@SuppressLint("UseKtx")
@Suppress("SameParameterValue")
suspend fun getBitmap(
    context: Context,
    uriString: String,
    maxWidth: Int
) : Result<ImageBitmap> = try {

    val filePath = uriString
    // The string is parsed as a URI with no check of its scheme, so a bad value only fails later
    // when Coil executes the request.
    val uri = Uri.parse(filePath)

    val imageLoader = SingletonImageLoader.get(context)
    // Fit scaling keeps the aspect ratio inside a maxWidth by maxWidth box, so a 4000x3000 photo
    // with maxWidth 1000 comes out at about 1000x750.
    val request = ImageRequest.Builder(context)
        .data(uri)
        .size(maxWidth, maxWidth)
        .scale(Scale.FIT)
        .build()

    // When the load fails, Coil returns a non-success result, and this cast then throws a
    // ClassCastException, which the generic catch below turns into a failure.
    val result = (imageLoader.execute(request) as SuccessResult)
    val bitmap: Bitmap = result.image.toBitmap()
    val height = bitmap.height
    val width = bitmap.width

    Result.success(bitmap.asImageBitmap())
} catch (e: CancellationException) {
    // Cancellation is rethrown so the calling coroutine still cancels normally instead of
    // receiving a failed Result.
    throw e
} catch (e:Throwable) {
    // Every other throwable, including decode and cast errors, becomes Result.failure, so callers
    // must check the Result rather than catch exceptions.
    Result.failure(e)
}
