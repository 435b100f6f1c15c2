/*
 * A ConstraintLayout that carries a required comments-item binding and optional header, footer and
 * item bindings, all set by outside code.
 */
package app.layout2

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ConstraintItemBinding
import app.ui.binding.GoalCommentBinding
import app.ui.binding.GoalCommentBinding4
import app.ui.binding.GoalCommentsItemBinding

/**
 * Passes all four arguments unchanged to ConstraintLayout's four-argument constructor.
 */
class BindingConstraintLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defaultStyle: Int
) : ConstraintLayout(context, attrs, defStyle, defaultStyle) {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GoalCommentsItemBinding

    @JvmField
    var headerBinding: GoalCommentBinding4? = null
    @JvmField
    var footerBinding: GoalCommentBinding? = null
    @JvmField
    var itemBinding: ConstraintItemBinding? = null
}
