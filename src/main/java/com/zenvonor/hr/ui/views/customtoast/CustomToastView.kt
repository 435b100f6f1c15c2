/*
 * A toast-like view with an icon and a message. XML attributes set its first text, icon and
 * colour. showToast restyles it by Type, sets its vertical bias in the parent ConstraintLayout by
 * Align and plays optional fades. Each showToast cancels and replaces the animator field, so only
 * the latest call's fades run. The parent must be a ConstraintLayout, or the cast in showToast
 * throws.
 */
package com.zenvonor.hr.ui.views.customtoast

import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R
import androidx.databinding.adapters.TextViewBindingAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

class CustomToastView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_ARG) {

    private val binding: CustomToastViewBinding
    var duration: Long = 2000
    /**
     * Holds the set started by the latest showToast so the next call can cancel it; the initial
     * empty set makes the first cancel do nothing.
     */
    var animator: AnimatorSet = AnimatorSet()

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.custom_toast_view, this, false)
        addView(layout)
        binding = bind(layout)

        // Attributes are read by index within R.styleable.CustomToastView: 0 text, 1 colour, 2
        // drawable. Reordering that array changes what each read returns. An unset colour falls
        // back to destructive_red.
        attrs?.let { attrs ->
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomToastView, DEFAULT_ARG, DEFAULT_ARG)
            try {
                binding.text.text = attributes.getString(0)
                binding.image.setImageDrawable(attributes.getDrawable(2))
                binding.image.setBackgroundColor(ContextCompat.getColor(context, attributes.getResourceId(1, R.color.destructive_red)))
            } finally {
                // Runs even if a read throws, so the TypedArray is always recycled, and the
                // invalidate and layout requests then pick up the new content.
                attributes.recycle()
                invalidate()
                requestLayout()
            }
        }
    }

    // Looks up the image and text views of the inflated layout; fails when one of them is missing.
    private fun bind(root: View): CustomToastViewBinding {
        // missingId is moved forward before each lookup so the exception names the first view not
        // found, e.g. R.id.text when only the image exists.
        var missingId = R.id.image
        val image = ViewBindings.findChildViewById<View>(root, R.id.image) as ImageView?
        if (image != null) {
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<View>(root, R.id.text) as TextView?
            if (text != null) {
                return CustomToastViewBinding(8, image, text)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    fun showToast(type: Type, align: Align, message: String, playFadeIn: Boolean, playFadeOut: Boolean) {
        // The previous AnimatorSet is cancelled to stop a running fade, then a fresh set holds the
        // new sequence.
        animator.cancel()
        animator = AnimatorSet()

        // With both fades, playSequentially runs fade-in from 0 to 500 ms, waits the 3000 ms start
        // delay, then fades out, so the toast reaches alpha 0 at 4500 ms.
        val fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(500)
        fadeInAnimator.interpolator = DecelerateInterpolator()

        val fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).setDuration(1000)
        fadeOutAnimator.startDelay = 3000
        fadeOutAnimator.interpolator = AccelerateInterpolator()

        // When both flags are false the list is empty, the set animates nothing and the view keeps
        // whatever alpha it already has.
        val listAnimation = mutableListOf<Animator>()
        if (playFadeIn) {
            listAnimation.add(fadeInAnimator)
        }
        if (playFadeOut) {
            listAnimation.add(fadeOutAnimator)
        }
        animator.playSequentially(listAnimation)

        // The constraint change below targets this view's id inside its own ConstraintLayout (the
        // window's `content` for the activity's toast, the screen's own for a screen's toast).
        val constraintLayout = parent as ConstraintLayout

        // Type supplies both the icon and its background colour, replacing anything set from
        // attributes, setText or setToastColor.
        binding.image.setImageResource(type.iconRes)
        binding.image.setBackgroundColor(ContextCompat.getColor(context, type.colorRes))
        TextViewBindingAdapter.setText(binding.text, message)

        // The cloned set copies every child's constraints and only this view's vertical bias
        // changes, e.g. Align.BOTTOM writes 1.0 before the set is applied back.
        val set = ConstraintSet()
        set.clone(constraintLayout)
        set.getConstraint(id).layout.verticalBias = align.position
        set.applyTo(constraintLayout)

        visibility = VISIBLE
        animator.start()
    }

    fun setText(@StringRes id: Int) {
        binding.text.text = context.resources.getString(id)
    }

    fun setToastColor(@ColorRes id: Int) {
        binding.image.setBackgroundColor(ContextCompat.getColor(context, id))
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, where 0 means no default style is applied.
         */
        const val DEFAULT_ARG = 0
    }

    enum class Type(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
        SUCCESS(R.drawable.ic_tick, R.color.toast_success_green),
        ERROR(R.drawable.ic_cross, R.color.destructive_red),
        INFO(R.drawable.ic_exclamation_white, R.color.blue_info),
    }

    /**
     * position is a ConstraintLayout vertical bias: 0 sits at the top constraint, 1 at the bottom
     * and 0.5 halfway.
     */
    enum class Align(val position: Float) {
        TOP(0.0f),
        CENTER(0.5f),
        BOTTOM(1.0f)
    }
}
