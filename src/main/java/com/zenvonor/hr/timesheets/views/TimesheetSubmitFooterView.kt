/*
 * Footer for the timesheet submit flow, holding a title, a status message and a submit button. The
 * init block applies a button label and the message's visibility from XML attributes. One setData
 * overload fills everything from a loaded timesheet and colours the button by workday status, and
 * the other sets only the title and subtitle. Both route button taps through clickListener, which
 * is read at tap time, so setOnClickListener can come before or after setData.
 */
package com.zenvonor.hr.timesheets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import android.view.View
import android.widget.TextView
import app.support.setClickHandler
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import app.ui.binding.ExpenseButtonBaseBinding
import app.di2.Styleables
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.timesheet4.TimesheetLoaded

class TimesheetSubmitFooterView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = DEFAULT_STYLE,
) : FrameLayout(context, attrs, defStyleAttr, 0) {

	companion object {
		const val DEFAULT_STYLE = 0
	}

	val binding: ExpenseButtonBaseBinding =
			DataBindingUtil.inflate(
					LayoutInflater.from(context),
					R.layout.timesheet_submit_footer_view,
					this,
					true
			)

	var clickListener: Function0<Any?>? = null

	init {
		if (attrs != null) {
			// Indexes 0 and 1 follow the order of the attribute array. A missing label becomes
			// empty text, and a missing visibility defaults to 0, which is View.VISIBLE.
			val typedArray = context.theme.obtainStyledAttributes(
					/* set = */ attrs,
					/* attrs = */ Styleables.attrs12,
					/* defStyleAttr = */ 0,
					/* defStyleRes = */ 0
			)
			try {
				binding.submitTimesheetButton.text = typedArray.getString(0) ?: ""

				binding.timesheetTotalMessage.visibility = typedArray.getInt(1, 0)

			} finally {
				// The TypedArray is recycled in finally so it is released even when reading an
				// attribute throws.
				typedArray.recycle()
				invalidate()
				requestLayout()
			}
		}
	}

	fun getOnClickListener(): Function0<Any?>? {
		return clickListener
	}

	fun setData(timesheetState: TimesheetLoaded) {
		binding.titleText.text = timesheetState.subtitle.builder.invoke(resources)

		binding.timesheetTotalMessage.setTextOrHide(
				timesheetState.statusMessage.resolve(resources),
		)

		binding.submitTimesheetButton.apply {
			text = timesheetState.button.resolve(this@TimesheetSubmitFooterView.resources)

			val themeManager by DateUtils.lazyClassInstance(ThemeSettings::class.java)
			// APPROVED and any unlisted status give primary and AWAITING_APPROVAL gives
			// base_black. Each branch refreshes the theme before the colour is resolved.
			setBackgroundColor(this@TimesheetSubmitFooterView.context.getColor(when (timesheetState.workdayModel.statusCode) {
				WorkdayStatusModel.APPROVED -> {
					themeManager.refreshTheme()
					R.color.primary
				}
				WorkdayStatusModel.AWAITING_APPROVAL -> {
					themeManager.refreshTheme()
					R.color.base_black
				}
				else -> {
					themeManager.refreshTheme()
					R.color.primary
				}
			}))

			setClickHandler { clickListener?.invoke() }
		}
	}

	fun setOnClickListener(action: Function0<Any?>?) {
		clickListener = action
	}

	/**
	 * This overload leaves the status message and the button's text and colour unchanged, and a
	 * null subtitle shows as empty text.
	 */
	fun setData(footerTitle: Pair<String, String?>) {
		binding.titleText.text = footerTitle.first
		binding.subtitleText.text = footerTitle.second ?: ""
		binding.submitTimesheetButton.setClickHandler { clickListener?.invoke() }
	}
}

/** Shows [text] in this view, or hides the view when the text is null or empty. */
private fun TextView.setTextOrHide(text: String?) {
	this.text = text
	visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
