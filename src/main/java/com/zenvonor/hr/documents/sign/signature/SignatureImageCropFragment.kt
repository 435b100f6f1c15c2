/*
 * Crops a picked or photographed image to a wide signature window and hands the result back as a
 * fragment result. The fragment shows CropImageScreen, which loads the bitmap through getBitmap.
 * ImageContainer then lets the user pan and zoom it under a fixed window and reports a ratio and
 * an offset. Save passes both to cropImage and stores the PNG. The ratio is image pixels per
 * screen pixel, and the offset is the image's pan from the window centre in screen pixels, so
 * ImageContainer and cropImage must agree on both meanings.
 */
package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import coil3.SingletonImageLoader
import app.signature.SignatureImageCropFragmentArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.inject
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.drawable.toBitmap
import app.utils.ComposeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import kotlinx.coroutines.launch
import scaffold.AppScaffold
import java.io.File
import java.io.FileOutputStream

class SignatureImageCropFragment : BaseFragment() {

    private val args: SignatureImageCropFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeProvider: ThemeSettings by inject()
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // Every close is delivered under URI before the pop, including the navigation icon's
            // Uri.EMPTY, so the receiver gets an empty URI on cancel.
            CropImageScreen(args.uri.toUri(), args.origin) { uri ->
                val defaultBundle = bundleOf("URI" to uri)
                setFragmentResult(
                    "IMAGE_URI_REQUEST",
                    defaultBundle,
                )
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Clears the memory cache of the shared image loader once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val context = requireContext()
        SingletonImageLoader.get(context).memoryCache?.clear()
    }

}

/**
 * Draws the image fitted under a crop window centred in the box, lets the user pan and pinch it,
 * and reports each change through onCrop. baseScale fits the image to the box, scaleValue is the
 * user's zoom on top of it, and the scale on screen is their product.
 */
@Composable
internal fun ImageContainer(
    image: ImageBitmap,
    cropSize: Size,
    onCrop: (ratio: Float, offset: Offset) -> Unit,
    canvasSize: Size,
    borderWidth: Float
) {
    BoxWithConstraints {
        val density = LocalDensity.current.density
        val scaleValue = rememberSaveable { mutableFloatStateOf(1f) }
        val offsetValue = remember { mutableStateOf(Offset.Zero) }

        val bitmapWidth = image.width.toFloat()
        val bitmapHeight = image.height.toFloat()
        // Ten pixels are kept free on each side; canvasOffset adds half the padding back so the
        // window is centred in the full box.
        val padding = 20f
        val boxWidth = constraints.maxWidth.toFloat() - padding
        val boxHeight = constraints.maxHeight.toFloat() - padding
        val cropHeight = cropSize.height
        val cropWidth = cropSize.width

        val scaleWidth = boxWidth / bitmapWidth
        val scaledHeight = (bitmapHeight * scaleWidth)

        val scaleHeight = boxHeight / bitmapHeight
        val scaledWidth = (bitmapWidth * scaleHeight)

        // Square images count as vertical.
        val isHorizontal = (bitmapWidth / bitmapHeight) > 1

        // A wide image fits the box width unless that makes it shorter than the window, in which
        // case it fits the window height; a tall image fits the box height unless that makes it
        // narrower than the window. E.g. 2000x500 in a 1000-wide box with a 900x225 window: 0.5
        // gives height 250, which is not below 225, so baseScale is 0.5.
        val baseScale = if (isHorizontal) {
            if (scaledHeight < cropHeight) cropHeight / bitmapHeight else scaleWidth
        } else {
            if (scaledWidth >= cropWidth) scaleHeight else cropWidth / bitmapWidth
        }

        val canvasOffset = Offset(
            x = (boxWidth / 2) - (cropWidth / 2) + (padding / 2),
            y = (boxHeight / 2) - (cropHeight / 2) + (padding / 2)
        )
        val canvasRect = Rect(canvasOffset, cropSize)

        // Smallest zoom at which the image still covers the whole crop area
        val minScale = if (bitmapWidth / bitmapHeight >= cropWidth / cropHeight) {
            // A wider-than-window image is limited by height, otherwise by width; in the example 4
            // >= 4, giving 225 / (500 * 0.5) = 0.9.
            cropHeight / (bitmapHeight * baseScale)
        } else {
            cropWidth / (bitmapWidth * baseScale)
        }

        // A new bitmap resets zoom and pan and reports the base ratio at once, so a save without
        // any gesture crops from the centre at 1 / baseScale, e.g. 2 image pixels per screen pixel
        // for 0.5.
        LaunchedEffect(image) {
            scaleValue.floatValue = 1f
            offsetValue.value = Offset.Zero
            onCrop(1f / baseScale, offsetValue.value)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawRect(
                        color = Color.White,
                        size = canvasSize,
                        style = Stroke(width = borderWidth)
                    )
                }
                .pointerInput(minScale, baseScale) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        val newScale = (scaleValue.floatValue * zoom).coerceAtLeast(minScale)
                        // Pan is clamped to half the overhang of the scaled image past the window,
                        // or zero when there is none; e.g. 2000 * 0.5 * 1 = 1000 wide against 900
                        // gives maxX 50.
                        val maxX = ((image.width * baseScale * newScale - cropSize.width) / 2).coerceAtLeast(0f)
                        val maxY = ((image.height * baseScale * newScale - cropSize.height) / 2).coerceAtLeast(0f)
                        scaleValue.floatValue = newScale
                        offsetValue.value = Offset(
                            x = (offsetValue.value.x + pan.x).coerceIn(-maxX, maxX),
                            y = (offsetValue.value.y + pan.y).coerceIn(-maxY, maxY)
                        )
                        // Reports the inverse of the combined scale; at newScale 2 and baseScale
                        // 0.5 that is 1 image pixel per screen pixel.
                        onCrop(1f / (newScale * baseScale), offsetValue.value)
                    }
                }
        ) {
            val theme = ComposeUtils.getThemeColors()
            val scaleFactor = scaleValue.floatValue * baseScale
            // Dividing by the scale cancels later scaling: the border multiplies back by
            // imageScale for a constant 1-pixel line, and the outline, drawn inside the scaled
            // transform, stays 0.3 * density pixels on screen.
            val strokeWidth = 1f / scaleFactor
            val lineWidth = 0.3f / scaleFactor
            val borderColor = theme.border
            val outlineColor = theme.outline
            val overlayColor = theme.shadow.copy(alpha = 0.2f)
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
            ) {
                // The image centre sits at the window centre plus the pan, so its top-left is that
                // point less half the scaled size.
                val imageScale = scaleValue.floatValue * baseScale
                val imageTopLeft = canvasRect.center + offsetValue.value -
                    Offset(image.width * imageScale / 2, image.height * imageScale / 2)
                // Translating and then scaling about the origin lets the image and its outline be
                // drawn in bitmap pixels.
                withTransform({
                    translate(imageTopLeft.x, imageTopLeft.y)
                    scale(imageScale, imageScale, pivot = Offset.Zero)
                }) {
                    drawImage(image)
                    drawRect(
                        color = outlineColor,
                        size = Size(bitmapWidth, bitmapHeight),
                        style = Stroke(width = lineWidth * density)
                    )
                }
                // Difference clipping dims everything outside the window and leaves the window
                // itself clear.
                clipRect(
                    canvasRect.left,
                    canvasRect.top,
                    canvasRect.right,
                    canvasRect.bottom,
                    clipOp = ClipOp.Difference
                ) {
                    drawRect(color = overlayColor)
                }
                drawRect(
                    color = borderColor,
                    topLeft = canvasRect.topLeft,
                    size = canvasRect.size,
                    style = Stroke(width = strokeWidth * imageScale)
                )
            }
        }
    }
}

/**
 * Loads path through Glide at the given target size and resumes with a copy of the bitmap, or with
 * a failure on a load error; cancelling the coroutine clears the request. Both callbacks return
 * true, so Glide does not hand the resource to the target itself.
 */
internal suspend fun Context.getBitmap(path: String, imageSize: Int): kotlin.Result<Bitmap> =
    suspendCancellableCoroutine { continuation ->
        val glide = Glide.with(this)
        val request = glide
            .load(path)
            .override(imageSize)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Copies the bitmap, keeping the source config or falling back to
                        // ARGB_8888 when it has none, because clearing the target may let Glide
                        // reuse the original bitmap.
                        val bitmap = resource.toBitmap().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                        // Glide requires clear on the main thread, and the listener may run
                        // elsewhere, so the clear is posted to the main looper.
                        Handler(Looper.getMainLooper()).post { glide.clear(target) }
                        val result = if (bitmap != null) {
                            kotlin.Result.success(bitmap)
                        } else {
                            kotlin.Result.failure(IllegalStateException())
                        }
                        continuation.resume(result)
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Handler(Looper.getMainLooper()).post { glide.clear(target) }
                        continuation.resume(Result.failure(IllegalStateException()))
                        return true
                    }
                }
            )
            .submit()
        continuation.invokeOnCancellation { glide.clear(request) }
    }

/**
 * Cuts the window-sized area out of the bitmap in image pixels and resizes it. Here baseScale is
 * the ratio from ImageContainer, which turns the window size and pan from screen pixels into image
 * pixels. The cut is centred and then shifted against the pan, since dragging the image right
 * reveals more of its left side.
 */
suspend fun cropImage(
    imageBitmap: ImageBitmap,
    cropSize: IntSize,
    offsetValue: Offset,
    baseScale: Float
): Bitmap {
    return withContext(Dispatchers.Default) {
        val cropWidth = (cropSize.width * baseScale).toInt()
        val cropHeight = (cropSize.height * baseScale).toInt()
        val offsetX = (offsetValue.x * baseScale).toInt()
        val offsetY = (offsetValue.y * baseScale).toInt()

        // Start is the centred position minus the pan, clamped to the image; e.g. width 2000,
        // window 900 * 2 = 1800, pan 30 * 2 = 60 gives 200 / 2 - 60 = 40, within 0..200.
        val x = ((((imageBitmap.width - cropWidth).takeIf {
            0 <= it
        } ?: 0) / 2) - offsetX).coerceIn(
            0, imageBitmap.width - cropWidth
        )

        val y = ((((imageBitmap.height - cropHeight).takeIf {
            0 <= it
        } ?: 0) / 2) - offsetY).coerceIn(
            0, imageBitmap.height - cropHeight
        )

        Bitmap.createBitmap(
            imageBitmap.asAndroidBitmap(), x, y, cropWidth, cropHeight
        ).let {
            // Every result is resized to 900 by 225, a 4:1 shape matching the window.
            Bitmap.createScaledBitmap(it, 900, 225, true)
        }
    }
}

/**
 * Cropping a photo or picked image to a signature or initials: the image under a fixed 4:1 window,
 * moved and zoomed with the fingers; Save crops what the window shows, writes it as a PNG in the
 * app's cache and hands back its URI. The image loads at most 2000 pixels wide.
 */
@Composable
fun CropImageScreen(
    uri: Uri,
    origin: UploadOrigin,
    onDone: (Uri) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var image by remember { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember { mutableStateOf(false) }
    // ratio and offset hold the last onCrop report and feed cropImage on Save.
    var ratio by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var saving by remember { mutableStateOf(false) }
    // The 4:1 window spans the screen less 24 dp padding and 45 dp each side, so it fits the image box.
    val windowWidth = context.resources.displayMetrics.widthPixels - (24 * 2 + 45 * 2) * LocalDensity.current.density
    val cropWindow = Size(windowWidth, windowWidth / 4)

    // Keyed on uri, so a new uri reloads the image; a failure replaces the spinner with the error
    // text.
    LaunchedEffect(uri) {
        context.getBitmap(uri.toString(), 2000)
            .onSuccess { image = it.asImageBitmap() }
            .onFailure { failed = true }
    }

    // Only the two initials origins change the title; the crop itself is the same.
    val initials = origin == UploadOrigin.TAKE_PHOTO_INITIALS || origin == UploadOrigin.UPLOAD_IMAGE_INITIALS
    AppScaffold(
        title = { Text(stringResource(if (initials) R.string.sign_doc_move_resize_crop_initials else R.string.sign_doc_move_resize_crop)) },
        containerColor = appColors().background,
        onNavigationIconClick = { onDone(Uri.EMPTY) },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                val loaded = image
                when {
                    loaded != null -> ImageContainer(
                        image = loaded,
                        cropSize = cropWindow,
                        onCrop = { r, o -> ratio = r; offset = o },
                        canvasSize = cropWindow,
                        borderWidth = 2f,
                    )
                    failed -> Text(stringResource(R.string.sign_doc_signature_error_message))
                    else -> CircularProgressIndicator()
                }
            }
            Button(
                onClick = {
                    val loaded = image ?: return@Button
                    saving = true
                    scope.launch {
                        // The window is truncated to whole pixels before cropping.
                        val cropped = cropImage(loaded, IntSize(cropWindow.width.toInt(), cropWindow.height.toInt()), offset, ratio)
                        // The timestamp in the name gives each save its own cache file.
                        val file = File(context.cacheDir, "signature_crop_${System.currentTimeMillis()}.png")
                        // PNG ignores the quality value, and use closes the stream even if
                        // compress throws.
                        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        saving = false
                        onDone(Uri.fromFile(file))
                    }
                },
                enabled = image != null && !saving,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.COMMON_SAVE)) }
        }
    }
}
