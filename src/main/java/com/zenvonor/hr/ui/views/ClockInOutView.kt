/*
 * Custom FrameLayout that shows today's date, a worked-time chronometer, an expandable list of
 * clock entries and a swipe control for clocking in or out. Callers push state through
 * setViewState, which stores an elapsed-realtime start so TimeListener can redraw the elapsed
 * duration on each tick, and sets the swipe direction from whether the clock is active. Swipes are
 * mapped to a ClockType and forwarded, together with the previous action, to clockInOutListener,
 * while lastAction is kept in step by both swipes and setClockinDisable.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import ef.ViewUtils
import app.base.SwipeDirectionMapper
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.ClockInClockOutModel
import com.zenvonor.hr.ui.views.swipeaction.SwipeActionView
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.util.Locale

class ClockInOutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    private val binding: ClockInOutViewBinding

    /**
     * Elapsed-realtime base of the worked time; 0 means unset and makes the chronometer show
     * dashes.
     */
    private var startTime: Long = 0
    var clockInOutListener: ClockInOutListener? = null
    var expanded = false
    var lastAction = ClockType.OUT

    private inner class TimeListener : Chronometer.OnChronometerTickListener {
        override fun onChronometerTick(ch: Chronometer) {
            if (startTime != 0L) {
                // Measured on elapsedRealtime, so wall-clock changes don't alter the shown
                // duration.
                ch.text = formatDuration(SystemClock.elapsedRealtime() - startTime)
            } else {
                ch.text = "--:--:--"
            }
        }
    }

    private inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // The arrow is rotated 180 degrees while the list is open.
            expanded = !expanded
            if (expanded) {
                ViewUtils.expand(binding.expandableList)
                binding.buttonExpandableList.rotation = 180f
            } else {
                ViewUtils.collapse(binding.expandableList)
                binding.buttonExpandableList.rotation = 0f
            }
        }
    }

    /** The swipe listener of the control; SwipeActionView reads the view it belongs to. */
    inner class SwipeListener : SwipeActionView.OnSwipeListener {
        val clockInOutView: ClockInOutView
            get() = this@ClockInOutView

        override fun onSwipe(direction: SwipeActionView.SwipeDirection) {
            // The listener is told the previous action, then lastAction is updated.
            val type = SwipeDirectionMapper.fromDirection(direction)
            val previous = lastAction
            lastAction = type
            clockInOutListener?.onClockTypeSelected(type, previous)
        }
    }

    init {
        // Inflated without attaching, then added explicitly so that bind receives the inflated
        // root.
        val view = LayoutInflater.from(context).inflate(R.layout.clock_in_out_view, this, false)
        addView(view)
        // Throws a NullPointerException naming the missing view when the layout lacks a required child
        binding = ClockInOutViewBinding.bind(view)
        binding.swipeAction.onSwipeListener = SwipeListener()
        ViewUtils.collapse(binding.expandableList)
        binding.buttonExpandableList.setOnClickListener(ClickHandler())
        binding.chronometer.setOnChronometerTickListener(TimeListener())

        // set date
        val now = LocalDate.now()
        binding.txtDate.text = DateUtils.formatWithPattern(now, "dd MMMM yyyy")
    }

    fun setClockinDisable(lastActionType: ClockType) {
        // OUT selects START and any other type selects END; lastAction becomes the type mapped
        // from that direction, not lastActionType itself.
        val direction = if ((lastActionType == ClockType.OUT)) SwipeActionView.SwipeDirection.START else SwipeActionView.SwipeDirection.END
        binding.swipeAction.setDirection(direction)
        lastAction = SwipeDirectionMapper.fromDirection(direction)
    }

    /** Today's clocked [entries], the time worked so far, and whether the clock still runs. */
    fun setViewState(entries: List<ClockInClockOutModel>, durationInMillis: Long, isClockActive: Boolean) {
        binding.expandableList.setItems(entries)
        // Back-dates the base by the time already worked, e.g. 90000 ms puts the start 90 s before
        // now, so ticks continue from 00:01:30.
        startTime = SystemClock.elapsedRealtime() - durationInMillis
        binding.chronometer.text = formatDuration(durationInMillis)
        if (isClockActive) binding.chronometer.start() else binding.chronometer.stop()
        setClockinDisable(if (isClockActive) ClockType.IN else ClockType.OUT)
    }

    /**
     * Stops the chronometer and shows a retrieving-location message while the device position is being fetched
     * @param isGettingLocation true if the device is getting the position
     */
    fun setGettingLocationString(isGettingLocation: Boolean) {
        if (isGettingLocation) {
            // Passing false leaves the chronometer untouched; it is restarted only through
            // setViewState.
            binding.chronometer.stop()
            binding.chronometer.text = context.getString(R.string.geofencing_retrieving_location)
        }
    }

    companion object {
        /**
         * Example: 3725000 ms gives 1 hour, then 125000 ms left gives 2 minutes, then 5000 ms left
         * gives 5 seconds, shown as 01:02:05.
         */
        fun formatDuration(duration: Long): String {
            val hours = (duration / (60 * 60 * 1000)).toInt()
            val minutes = (duration - (hours * 60 * 60 * 1000)).toInt() / (60 * 1000)
            val seconds = (duration - ((hours * 60 * 60 * 1000) + (minutes * 60 * 1000))).toInt() / 1000
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }

        /**
         * Passed as defStyleAttr, where 0 means no default style attribute.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
