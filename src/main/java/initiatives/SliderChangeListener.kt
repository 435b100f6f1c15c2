/*
 * Forwards slider value changes. Mode 0 passes the value to an InitiativeChangeCallback as a RANGE
 * change. Any other mode updates a StarRatingQuestionTypeView: its rating-name and number texts,
 * and a scale animation on its first icon.
 */
package initiatives

import android.view.animation.AccelerateDecelerateInterpolator
import app.evaluation.ui.StarRatingQuestionTypeView
import com.google.android.material.slider.Slider
import com.zenvonor.hr.model.InitiativeType

class SliderChangeListener(
    val completion: Any,
    val type: Int
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, rate: Float, fromUser: Boolean) {

        when (type) {
            0 -> (completion as InitiativeChangeCallback).invoke(InitiativeType.RANGE, rate)
            else -> {
                val ratingView = completion as StarRatingQuestionTypeView
                // toInt truncates, so 3.7 becomes 3.
                val rateInt = rate.toInt()
                val viewMode = ratingView.viewModel
                val binding = ratingView.binding
                if (viewMode.template.customRatingTexts) {
                    binding.scoreText.text =
                        viewMode.template.ratingNames?.get(Math.max(rateInt - 1, 0))
                }
                binding.commentText.text = rateInt.toString()

                val rateOptions = viewMode.evaluationItem?.rateOptions
                // The division is done before adding 1. For example, rate 5 with 5 options scales
                // to 1 + 5.25 / 5 = 2.05. With no options, the divisor is 1, so rate 5 gives 6.25.
                val maxRating = 1 + (1.05f * rate) / (rateOptions?.size ?: 1)
                binding.firstIcon.animate().scaleX(maxRating).scaleY(maxRating)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
            }
        }
    }
}
