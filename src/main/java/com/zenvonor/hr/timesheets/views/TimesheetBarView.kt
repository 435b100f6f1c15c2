/*
 * Draws one day's timesheet bar on a canvas. setDay sorts a DayModel into a TimesheetBarState,
 * stores fractions and show flags in mutable fields, then requests layout and a redraw. onDraw
 * reads those fields and draws nothing until setDay has run once. The bar's bottom edge comes from
 * the target fraction and its height from the hours fraction, both measured in the area below the
 * header strip. Every drawing step shares one Paint, so each step sets colour and style before it
 * draws.
 */
package com.zenvonor.hr.timesheets.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel
import app.timesheet.TimesheetFormatter
import kotlin.math.max
import app.util3.UiUtils

class TimesheetBarView(context: Context, attrs: AttributeSet) :
	View(context, attrs) {

	private val headerHeight = UiUtils.dpToPx(12)
	private val borderWidth = UiUtils.dpToPx(1) / 2
	/**
	 * Bars start 3dp below the header strip, so the top headerHeight pixels stay free for the
	 * background band.
	 */
	private val barTop = UiUtils.dpToPx(3) + headerHeight
	private val bottomInset = UiUtils.dpToPx(5)

	private val backgroundColor = Color.parseColor("#00141E")
	private val contractedColor = Color.parseColor("#668494")
	private val overColor = Color.parseColor("#E96400")
	private val emptyColor = Color.parseColor("#C4C4C4")

	private val highlightColor = Color.parseColor("#FFFFFF")

	private var exampleDrawable: Drawable? = null

	private var drawBarColor = contractedColor
	private var drawOutlineColor = contractedColor
	private var drawHoursFraction = .75f
	private var drawTargetFraction = .5f

	private var drawBarTop = 0f
	private var drawBarBottom = 0f
	private var dayBound = false
	private var showSolidBar = false
	private var showBackground = false
	private var showBorder = false
	private var showHolidayPattern = false

	private val paint: Paint = Paint().apply {
		color = Color.GREEN
		isAntiAlias = true
		strokeWidth = UiUtils.dpToPx(1)
		strokeCap = Paint.Cap.SQUARE
	}

	init {
		// Registering this view as the drawable's callback lets the drawable ask the view to
		// redraw itself.
		exampleDrawable = context.getDrawable(R.drawable.timesheet_holiday_bar)?.apply {
			callback = this@TimesheetBarView
		}
	}

	fun getExampleDrawable(): Drawable? {
		return exampleDrawable
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (!dayBound) {
			return
		}

		// The highlight colour is used only for bordered days whose worked fraction is below 1, so
		// full and over days keep the contracted colour.
		drawBarColor = when {
			(showBorder && drawHoursFraction < 1) -> overColor
			else -> contractedColor
		}

		// Worked example: height 100 and barTop 15 leave 85px. A target fraction of 0.5 puts the
		// bottom at 85*0.5+15 = 57.5. An hours fraction of 0.75 gives a top of 57.5-63.75 = -6.25,
		// which max clamps to 15 so the bar never enters the header.
		drawBarBottom = (height - barTop) * (1 - drawTargetFraction) + barTop
		drawBarTop = drawBarBottom - (height - barTop) * drawHoursFraction
		drawBarTop = max(drawBarTop, barTop)

		if (showBackground) {
			paint.color = backgroundColor
			paint.style = Paint.Style.FILL_AND_STROKE
			canvas.drawRect(0f, 0f, width.toFloat(), headerHeight, paint)
		}

		// With a target fraction of 0, drawBarBottom equals the height, so this draws a strip
		// bottomInset tall at the base. For example, a height of 100 with a 5px inset fills rows
		// 95 to 100.
		if (showSolidBar) {
			paint.color = emptyColor
			paint.style = Paint.Style.FILL
			canvas.drawRect(0f, height - bottomInset, width.toFloat(), drawBarBottom, paint)
		} else if (showHolidayPattern) {
			exampleDrawable?.apply {
				setBounds(0, barTop.toInt(), width, height)
				draw(canvas)
			}

			if (drawHoursFraction != 0f || drawTargetFraction != 0f) {
				paint.color = highlightColor
				paint.style = Paint.Style.FILL
				canvas.drawRect(0f, barTop, width.toFloat(), drawBarBottom, paint)
			}

			paint.color = drawBarColor
			paint.style = Paint.Style.FILL
			canvas.drawRect(0f, drawBarTop, width.toFloat(), drawBarBottom, paint)

			paint.color = drawBarColor
			paint.style = Paint.Style.STROKE
			canvas.drawRect(0f, drawBarTop, width.toFloat(), drawBarBottom, paint)
		} else {
			paint.color = drawBarColor
			paint.style = Paint.Style.FILL
			canvas.drawRect(0f, drawBarTop, width.toFloat(), height.toFloat(), paint)
		}

		// The outline is inset by borderWidth, half of the 1dp stroke, so the stroke stays inside
		// the left, right and bottom edges.
		if (showBorder) {
			paint.color = drawOutlineColor
			paint.style = Paint.Style.STROKE
			canvas.drawRect(
				borderWidth, barTop, width - borderWidth, height - borderWidth, paint
			)
		}
	}

	fun setDay(dayModel: DayModel) {
		val overtimeHours = dayModel.overtime
		val workedHours = dayModel.totalWorkedHours
		val targetHours = dayModel.totalContractHours

		// Examples with a target of 8: 0 worked is EMPTY, 6 is MID, 8 with no overtime is FULL,
		// and 8 with overtime or 9 worked is OVER. A target of 0 gives NO_CONTRACTED when there is
		// any work or a shift, otherwise NO_CONTRACTED_EMPTY.
		val barState = when {
			(targetHours == 0.0) -> when {
				workedHours != 0.0 || dayModel.hasShifts() -> TimesheetBarState.NO_CONTRACTED
				else -> TimesheetBarState.NO_CONTRACTED_EMPTY
			}

			(workedHours == 0.0) -> TimesheetBarState.EMPTY
			(workedHours < targetHours) -> TimesheetBarState.MID
			(workedHours == targetHours && overtimeHours == 0.0) -> TimesheetBarState.FULL
			(workedHours >= targetHours) -> TimesheetBarState.OVER
			else -> TimesheetBarState.EMPTY
		}

		dayBound = true
		// Only the state with no contract and no work loses its outline.
		showBorder = barState != TimesheetBarState.NO_CONTRACTED_EMPTY

		when (barState) {
			TimesheetBarState.MID,
			TimesheetBarState.OVER,
			TimesheetBarState.FULL,
			TimesheetBarState.EMPTY -> {
				showSolidBar = false
				// The dark header band marks days at or over target that have positive overtime
				// and no shifts.
				showBackground = (workedHours >= targetHours) && overtimeHours > 0 && !dayModel.hasShifts()
				drawHoursFraction = (if (barState == TimesheetBarState.EMPTY) {
					0f
				} else {
					TimesheetFormatter.workedPercent(dayModel) / 100f
				})

				val effectiveTarget = if (targetHours != 0.0) targetHours.coerceAtLeast(0.0) else 8.0

				// This share sets where the bar's bottom sits. A holiday counts as the full
				// target, which gives 100. Otherwise leave hours are used: 4 leave hours against a
				// target of 8 gives 4*100/8 = 50, so the fraction is 0.5. Results above 100 are
				// capped.
				val value = (if (dayModel.holiday) effectiveTarget else dayModel.getLeaveHours())
					.coerceAtLeast(0.0)
					.times(100).div(effectiveTarget).coerceAtMost(100.0).toInt()

				drawTargetFraction = value / 100f
				// The pattern is shown only for days that have shifts and are neither over target
				// nor carrying overtime.
				showHolidayPattern = dayModel.hasShifts() && (workedHours <= targetHours) && (overtimeHours <= 0)
			}
			TimesheetBarState.NO_CONTRACTED -> {
				showSolidBar = false
				showHolidayPattern = false
				showBackground = true
				drawHoursFraction = TimesheetFormatter.workedPercent(dayModel) / 100f
				drawTargetFraction = 0f
			}
			TimesheetBarState.NO_CONTRACTED_EMPTY -> {
				showSolidBar = true
				showHolidayPattern = false
				showBackground = false
				drawHoursFraction = 0f
				drawTargetFraction = 0f
			}
			// The state computed above is never NON_EDITABLE.
			TimesheetBarState.NON_EDITABLE -> {}
		}

		// invalidate makes onDraw run again with the fields set above.
		requestLayout()
		invalidate()
	}

	fun setExampleDrawable(drawable: Drawable?) {
		exampleDrawable = drawable
	}
}
