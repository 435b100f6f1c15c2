package com.zenvonor.hr.ui.views.swipeaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBindings
import app.base.SwipeDirectionMapper
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ClockInOutView

/**
 * A view that reports swipes to its start or its end through [onSwipeListener].
 */
class SwipeActionView(
    context: Context,
    set: AttributeSet?
) : FrameLayout(context, set, 0), MotionLayout.TransitionListener {

    var onSwipeListener: OnSwipeListener? = null

    private val binding: SwipeActionViewBinding

    init {
        // Inflated without attaching and then added, so view is the inflated root and can be cast
        // to MotionLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.swipe_action_view, this, false)
        addView(view)
        // These lookups only check that the children exist; a missing one throws a
        // NullPointerException naming its id.
        ViewBindings.findChildViewById<ImageView>(view, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        ViewBindings.findChildViewById<ImageView>(view, R.id.button_background)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_background))
        ViewBindings.findChildViewById<ImageView>(view, R.id.button_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_icon))
        val layout = view as MotionLayout
        ViewBindings.findChildViewById<TextView>(view, R.id.swipe_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_text))
        binding = SwipeActionViewBinding(layout)
        // This view follows its own transitions (swipeTo takes it out of the list while it moves
        // the layout itself).
        layout.addTransitionListener(this)
    }

    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        // no-op
    }

    /**
     * Only the start and end constraint sets map to a direction; any other id only releases touch
     * interception.
     */
    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        val direction = when (currentId) {
            R.id.end -> SwipeDirection.END
            R.id.start -> SwipeDirection.START
            else -> null
        }
        if (direction != null) {
            val listener = onSwipeListener
            if (listener != null) {
                // The listener must be a ClockInOutView.SwipeListener; any other type throws
                // ClassCastException.
                val swipeListener = listener as ClockInOutView.SwipeListener
                val type = SwipeDirectionMapper.toClockType(direction)
                val clockInOutView = swipeListener.clockInOutView
                // A swipe to the side that matches the last action reports nothing, so repeating a
                // swipe gives no duplicate callback.
                if (type != clockInOutView.lastAction) {
                    val clockInOutListener = clockInOutView.clockInOutListener
                    if (clockInOutListener != null) {
                        // Read before lastAction is overwritten, so the callback receives the
                        // previous type.
                        val lastAction = clockInOutView.lastAction
                        clockInOutListener.onClockTypeSelected(type, lastAction)
                    }
                    // Updated even when there is no listener, so later swipes still compare
                    // against it.
                    clockInOutView.lastAction = type
                }
            }
        }

        // Pairs with onTransitionStarted so that parents may intercept touches again.
        requestDisallowInterceptTouchEvent(false)
    }

    override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
        // Keeps parents from intercepting touches while the swipe transition runs.
        requestDisallowInterceptTouchEvent(true)
    }

    /**
     * This view is left out of the layout's transition listeners while transitionToStart or
     * transitionToEnd runs and is added back afterward.
     */
    fun swipeTo(direction: SwipeDirection) {
        (binding.root as MotionLayout).removeTransitionListener(this)

        val layout = binding.root as MotionLayout
        when (direction) {
            SwipeDirection.START -> layout.transitionToStart()
            SwipeDirection.END -> layout.transitionToEnd()
        }

        layout.addTransitionListener(this)
    }

    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
        // no-op
    }

    /** Moves the swipe to [direction] (the side of the last clock action). */
    fun setDirection(direction: SwipeDirection) = swipeTo(direction)

    /** Listens for completed swipes. */
    fun interface OnSwipeListener {
        fun onSwipe(direction: SwipeDirection)
    }

    /**
     * Directions that the [SwipeActionView] can be slid to.
     */
    enum class SwipeDirection {
        START, END
    }
}

/** The inflated swipe_action_view: its root MotionLayout. */
class SwipeActionViewBinding(val root: MotionLayout)
