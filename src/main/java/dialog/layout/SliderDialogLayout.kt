/*
 * Subclass of ConstraintLayout that holds a late-initialized binding and two optional callbacks:
 * one receives a KeyResultModel, the other a Float with a String.
 */
package dialog.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.GoalDetailsBinding4

class SliderDialogLayout(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var binding: GoalDetailsBinding4
    var dialogCallback: ((com.zenvonor.hr.model.KeyResultModel) -> Unit)? = null
    /**
     * This is nullable, so callers must invoke it with a safe call.
     */
    var sliderChangeCallback: ((Float, String) -> Unit)? = null
}
