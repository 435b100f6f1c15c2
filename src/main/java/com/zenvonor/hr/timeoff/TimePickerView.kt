/*
 * A compound view that inflates time_picker_layout and, when tapped, opens a 24-hour
 * TimePickerDialog preset to the last chosen time. A selection stores the hour and minute, writes
 * them as HH:mm and notifies onTimeChangeListener. The time text stays unset until the first
 * selection.
 */
package com.zenvonor.hr.timeoff

import android.app.TimePickerDialog
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.R

class TimePickerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var hour: Int = INITIAL_VALUE
    private var minute: Int = INITIAL_VALUE
    var onTimeChangeListener: ((Int, Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.time_picker_layout, this)
        // Uses the plural form for a quantity of 2 as the label.
        findViewById<TextView>(R.id.hoursTimeTextView).text =
            resources.getQuantityText(R.plurals.hours_android_only, 2)
        setOnClickListener {
            TimePickerDialog(context, { _, selectedHour, selectedMinute ->
                hour = selectedHour
                minute = selectedMinute
                updateTimeDisplay(true)
            }, hour, minute, true).show()
        }
        // A limit of five characters fits exactly the "HH:mm" format written by updateTimeDisplay.
        findViewById<TextView>(R.id.timeTextView).filters = arrayOf(InputFilter.LengthFilter(5))
    }

    private fun updateTimeDisplay(callOnTimeChangeListener: Boolean) {
        // Zero padding keeps the width fixed, so hour 9 and minute 5 become "09:05".
        findViewById<TextView>(R.id.timeTextView).text = String.format("%02d:%02d", hour, minute)
        if (callOnTimeChangeListener) onTimeChangeListener?.invoke(hour, minute)
    }

    companion object {
        /**
         * Both fields start at 0, so the first dialog opens at 00:00.
         */
        const val INITIAL_VALUE = 0
    }
}
