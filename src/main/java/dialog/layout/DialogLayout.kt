/*
 * Subclass of ConstraintLayout that holds a late-initialized binding and an optional callback that
 * receives a KeyResultModel.
 */
package dialog.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.GoalDetailsBindingBase

class DialogLayout(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * This must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GoalDetailsBindingBase
    var dialogCallback: ((com.zenvonor.hr.model.KeyResultModel) -> Unit)? = null
}
