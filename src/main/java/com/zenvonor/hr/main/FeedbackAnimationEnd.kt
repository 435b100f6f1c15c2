package com.zenvonor.hr.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the last-feedback card's unwrap animation (kind 2 of the R8-merged goals.args
 * FinishAnimatorListener, which MainFragment's feedback card used): the animation stops listening
 * and the feedback opens, as a tap on an already unwrapped card does.
 */
class FeedbackAnimationEnd(private val fragment: MainFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.animation?.removeAnimatorListener(this)
        FeedbackClickListener.openLastFeedback(fragment)
    }
}
