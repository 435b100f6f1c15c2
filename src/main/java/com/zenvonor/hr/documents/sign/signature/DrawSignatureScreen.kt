/*
 * Keeps finished strokes in a snapshot list and the stroke in progress in a separate state,
 * drawing both on a white Compose canvas on each frame. The canvas pixel size, captured when
 * pointer input starts, is used at save time, so the PNG shares the touch coordinate space.
 * renderStrokes redraws the strokes with Android's Canvas as line segments of the same 6-pixel
 * width. Back reports a null file and an empty string.
 */
package com.zenvonor.hr.documents.sign.signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path as ComposePath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.signature.DrawSignatureFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold
import java.io.File
import java.io.FileOutputStream

/**
 * Drawing a signature or initials with a finger: each drag is one stroke. Clear starts over; Save
 * renders the strokes in black on a transparent image, writes it as a PNG in the app's cache and
 * hands it back (the file and its URI).
 */
@Composable
fun DrawSignatureScreen(
    args: DrawSignatureFragmentArgs,
    onSelect: (File?, String) -> Unit,
) {
    val context = LocalContext.current
    // A snapshot list, so adding or clearing strokes both redraws the canvas and updates the Save
    // button's enabled state.
    val strokes = remember { mutableStateListOf<List<Offset>>() }
    // Each drag event assigns a new list rather than mutating one, which is what makes the state
    // change and the canvas redraw.
    var current by remember { mutableStateOf<List<Offset>>(emptyList()) }
    // Stays IntSize.Zero until the gesture block runs; only renderStrokes uses it.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val initials = args.origin == DrawOrigin.DRAW_INITIALS
    AppScaffold(
        title = { Text(stringResource(if (initials) R.string.sign_doc_draw_initials else R.string.sign_doc_draw_signature_title)) },
        containerColor = appColors().background,
        onNavigationIconClick = { onSelect(null, "") },
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(if (initials) R.string.sign_doc_draw_initials_subtitle else R.string.sign_doc_draw_signature_subtitle))
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .padding(top = 8.dp)
                    .background(Color.White)
                    .pointerInput(Unit) {
                        // The pointer input scope's size is read once, when the block starts,
                        // because the key is Unit and the block does not restart.
                        size = this.size
                        // A drag start opens a new stroke and each move appends a point. Both end
                        // and cancel keep the stroke, so an interrupted drag is not discarded.
                        detectDragGestures(
                            onDragStart = { start -> current = listOf(start) },
                            onDrag = { change, _ -> current = current + change.position },
                            onDragEnd = { strokes.add(current); current = emptyList() },
                            onDragCancel = { strokes.add(current); current = emptyList() },
                        )
                    },
            ) {
                (strokes + listOf(current)).filter { it.isNotEmpty() }.forEach { points ->
                    val path = ComposePath()
                    // Each stroke becomes one path: a move to its first point, then a line to
                    // every later point.
                    path.moveTo(points.first().x, points.first().y)
                    points.drop(1).forEach { path.lineTo(it.x, it.y) }
                    // Width 6 pixels with round caps, matching the Paint in renderStrokes, so the
                    // saved image looks like the screen.
                    drawPath(path, Color.Black, style = Stroke(width = 6f, cap = StrokeCap.Round))
                }
            }
            Row(modifier = Modifier.padding(top = 16.dp)) {
                // Clears both the finished strokes and any stroke in progress.
                OutlinedButton(onClick = { strokes.clear(); current = emptyList() }) {
                    Text(stringResource(if (initials) R.string.sign_doc_clear_draw_initials else R.string.sign_doc_clear_draw_signature))
                }
                // Enabled only once a finished stroke exists; a stroke still being drawn does not
                // count. The PNG is written synchronously inside the click handler.
                Button(
                    onClick = {
                        val file = renderStrokes(context.cacheDir, strokes.toList(), size)
                        onSelect(file, file.toURI().toString())
                    },
                    enabled = strokes.isNotEmpty(),
                    modifier = Modifier.padding(start = 8.dp),
                ) { Text(stringResource(R.string.COMMON_SAVE)) }
            }
        }
    }
}

/** The strokes drawn on a [size] canvas, as a PNG file in [dir]. */
private fun renderStrokes(dir: File, strokes: List<List<Offset>>, size: IntSize): File {
    // Bitmap.createBitmap throws for a zero width or height, so a size still at Zero produces a
    // 1x1 image instead.
    val width = size.width.coerceAtLeast(1)
    val height = size.height.coerceAtLeast(1)
    // An ARGB_8888 bitmap starts fully transparent, so the file has a transparent background even
    // though the canvas on screen is white.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        color = android.graphics.Color.BLACK
        strokeWidth = 6f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }
    // Strokes with fewer than two points have no segment and are skipped. Each consecutive pair of
    // points becomes one line, so 3 points give 2 lines, joined by their round caps.
    strokes.filter { it.size > 1 }.forEach { points ->
        points.zipWithNext().forEach { (a, b) -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
    }
    // Named by the current millisecond, so saves made at different times do not overwrite each
    // other.
    val file = File(dir, "signature_${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality value 100 is ignored. use closes the stream even if compress
    // throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
