/*
 * Draws a signature stroke on a Compose canvas from the pointer action and position held in shared
 * MutableState. Each draw pass extends the stored Path with a moveTo on DOWN or a lineTo on MOVE
 * and UP, writes the new Path back, and reports the path and its emptiness through the callbacks.
 * It then paints the whole path.
 */
package app.signature

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import com.zenvonor.hr.documents.sign.signature.DrawAction

internal class SignatureCanvasDrawer(
    private val actionState: MutableState<DrawAction>,
    private val positionState: MutableState<Offset>,
    private val pathState: MutableState<Path>,
    private val onPathChanged: (Path) -> Unit,
    private val onEmptyChanged: (Boolean) -> Unit,
    private val color: Color,
    private val style: DrawStyle
) : (DrawScope) -> Unit {

  override fun invoke(context: DrawScope) {
    val width = context.size.width
    val height = context.size.height
    when (actionState.value) {
      DrawAction.IDLE -> {
        // Do nothing
      }
      DrawAction.DOWN -> {
        val (x, y) = positionState.value
        // Points outside the canvas bounds are ignored. For example, x = -3 on a 200-wide canvas
        // leaves the path unchanged, but the existing path is still drawn.
        if (x in 0f..width && y in 0f..height) {
          // A fresh Path copying the old one is assigned, so the MutableState receives a new
          // object rather than a mutated one.
          val path = Path()
            .apply {
              addPath(pathState.value)
              moveTo(x, y)
            }
          pathState.value = path
          onPathChanged(pathState.value)
          onEmptyChanged(pathState.value.isEmpty)
        }
      }
      DrawAction.MOVE -> {
        val (x, y) = positionState.value
        if (x in 0f..width && y in 0f..height) {
          val path = Path()
            .apply {
              addPath(pathState.value)
              lineTo(x, y)
            }
          pathState.value = path
          onPathChanged(pathState.value)
          onEmptyChanged(pathState.value.isEmpty)
        }
      }
      DrawAction.UP -> {
        val (x, y) = positionState.value
        if (x in 0f..width && y in 0f..height) {
          val path = Path()
            .apply {
              addPath(pathState.value)
              lineTo(x, y)
            }
          pathState.value = path
          onPathChanged(pathState.value)
          onEmptyChanged(pathState.value.isEmpty)
        }
        // Resetting to IDLE after UP stops later draw passes from adding the last point again.
        actionState.value = DrawAction.IDLE
      }
    }
    context.drawPath(pathState.value, color = color, style = style)
  }
}
