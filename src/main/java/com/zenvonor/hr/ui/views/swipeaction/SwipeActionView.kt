package com.zenvonor.hr.ui.views.swipeaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import clock.ClockInOutSwipeListener
import clock.SwipeDirectionMapper
import com.zenvonor.hr.R
import com.zenvonor.hr.main.ClockInOutListenerImpl
import motion.MotionTransitionListener
import swipebinding.ClickListenerAdapter
import views.ViewFinder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A view that reports swipes to its start or its end through [onSwipeListener].
 */
class SwipeActionView(
    context: Context,
    set: AttributeSet?
) : FrameLayout(context, set, 0), MotionTransitionListener {

    var onSwipeListener: OnSwipeListener? = null

    private val binding: ClickListenerAdapter

    init {
        // Inflated without attaching and then added, so view is the inflated root and can be cast
        // to MotionLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.swipe_action_view, this, false)
        addView(view)
        // These lookups only check that the children exist; a missing one throws a
        // NullPointerException naming its id.
        ViewFinder.findChild(view, R.id.button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        ViewFinder.findChild(view, R.id.button_background) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_background))
        ViewFinder.findChild(view, R.id.button_icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_icon))
        val layout = view as MotionLayout
        ViewFinder.findChild(view, R.id.swipe_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.swipe_text))
        binding = ClickListenerAdapter(layout, 6)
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
                // The listener must be a ClockInOutSwipeListener; any other type throws
                // ClassCastException.
                val swipeListener = listener as ClockInOutSwipeListener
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
                        (clockInOutListener as ClockInOutListenerImpl).onClockTypeSelected(type, lastAction)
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
     * This view is left out of u0 while G or F runs and is added back afterward.
     */
    fun swipeTo(direction: SwipeDirection) {
        (binding.root as MotionLayout).u0?.remove(this)

        val layout = binding.root as MotionLayout
        when (direction) {
            SwipeDirection.START -> layout.G()
            SwipeDirection.END -> layout.F()
        }

        // u0 can be null here, so a list is created before this view is added.
        if (layout.u0 == null) {
            layout.u0 = CopyOnWriteArrayList()
        }
        layout.u0.add(this)
    }

    /**
     * Directions that the [SwipeActionView] can be slid to.
     */
    enum class SwipeDirection {
        START, END
    }
}
