/*
 * Draws a horizontal progress timeline on a Canvas in a fixed order: a flat track, a gradient fill
 * and a solid line up to the progress point, a white thumb with a coloured dot, and three tick
 * marks along the bottom edge. progress is read as a percentage of the track length. Each
 * assignment invalidates the view, so onDraw runs again with the new value. All sizes are fixed
 * pixel values.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class TimeLineView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The value is not clamped here; anything below 0 or above 100 places the dot past the track's
     * ends.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    private val strokeWidth = 8f
    private val innerRadius = 14f
    private val outerRadius = 16f
    private val horizontalPadding = 24f
    private val lineWidth = 3f
    private val progressColor = Color.parseColor("#00815D")
    private val thumbColor = Color.parseColor("#FFFFFF")
    private val dotColor = Color.parseColor("#00815D")
    private val trackStartColor = Color.parseColor("#4D00815D")
    private val trackEndColor = Color.parseColor("#00CCD6DB")
    private val tickColor = Color.parseColor("#B3C2C8")
    private val trackColor = Color.parseColor("#E6EBED")

    /**
     * LinearGradient and gradientPaint are allocated on every draw, which this annotation
     * suppresses.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The margin equals the thumb radius (16 + 14 = 30), so the thumb stays inside the view at
        // 0 and at 100 percent.
        val margin = outerRadius + innerRadius
        // This local lineWidth is the track length, and it shadows the 3f field, which the code
        // below reads as this.lineWidth.
        val lineWidth = canvas.width - 2 * margin
        // For example, a width of 360 gives a track of 300, so progress 50 puts the dot at 30 +
        // 150 = 180.
        val dotX = margin + ((progress / 100f) * lineWidth)
        val startX = margin
        val endX = canvas.width - margin
        // The track's centre line sits one thumb radius below the top, so the thumb touches the
        // top edge.
        val y = outerRadius + innerRadius
        val centerX = canvas.width / 2f
        val lineHalfWidth = this.lineWidth / 2f
        // Although named horizontalPadding, the value sets the tick height: ticks cover the bottom
        // 24 pixels.
        val tickTopY = canvas.height - horizontalPadding
        val tickBottomY = canvas.height.toFloat()

        // Draw background track
        paint.color = trackColor
        paint.style = Paint.Style.FILL
        canvas.drawRect(startX, y, endX, canvas.height.toFloat(), paint)

        // Runs vertically over the full height from trackStartColor to trackEndColor; CLAMP holds
        // the end colours beyond that range.
        val linearGradient = LinearGradient(
            0f,
            0f, 0f,
            canvas.height.toFloat(),
            trackStartColor, trackEndColor,
            Shader.TileMode.CLAMP
        )
        val gradientPaint = Paint().apply {
            shader = linearGradient
        }
        // Only the part of the track left of the dot is filled, which marks the elapsed progress.
        canvas.drawRect(startX, y, dotX, canvas.height.toFloat(), gradientPaint)

        // Draw progress line
        paint.color = progressColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        canvas.drawLine(startX, y, dotX, y, paint)

        // Draw white circle (thumb)
        paint.color = thumbColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        // The thumb has radius 30 and is drawn before the 14-radius dot; reversing the order would
        // hide the dot.
        canvas.drawCircle(dotX, y, outerRadius + innerRadius, paint)

        // Draw green dot
        paint.color = dotColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        canvas.drawCircle(dotX, y, innerRadius, paint)

        // Draw vertical tick marks
        paint.color = tickColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = this.lineWidth

        // Left Tick
        canvas.drawLine(startX, tickTopY, startX, tickBottomY, paint)

        // Center Tick
        canvas.drawLine(centerX - lineHalfWidth, tickTopY, centerX - lineHalfWidth, tickBottomY, paint)

        // Right Tick
        canvas.drawLine(endX, tickTopY, endX, tickBottomY, paint)
    }
}
