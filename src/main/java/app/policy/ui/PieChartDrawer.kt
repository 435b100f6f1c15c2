/*
 * Draws a ring chart with one stroked arc per slice, starting at twelve o'clock and going
 * clockwise; offset trims the end of each arc, which leaves a gap before the next slice.
 */
package app.policy.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class PieChartDrawer(val slices: ArrayList<Pair<Number, Color?>>, val offset: Float, val strokeWidth: Dp) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
	var startAngle = -90f
	for (item in slices) {
	  val sweepAngle = item.first.toFloat()
	  val color = item.second
	  // For slices of 90 and 270 with offset 2, the first arc runs from -90 over 88 degrees and
	  // the second from 0 over 268; a slice smaller than offset gets a sweep of 0.
	  val sweep = sweepAngle - offset
	  scope.drawArc(
		color ?: Color.Unspecified,
		startAngle,
		sweep.coerceAtLeast(0f),
		false,
		size = scope.size,
		style = Stroke(width = with(scope) { strokeWidth.toPx() }, cap = StrokeCap.Butt)
	  )
	  // Advances by the untrimmed angle, so trimming never shifts where later slices start.
	  startAngle += sweepAngle
	}
  }
}
