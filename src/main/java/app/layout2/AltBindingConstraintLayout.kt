/*
 * A ConstraintLayout that carries a required main binding and optional header, footer and item
 * bindings. The class never assigns any of them, so outside code must set them.
 */
package app.layout2

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ConstraintItemBinding
import app.ui.binding.GoalCommentBinding
import app.ui.binding.GoalCommentBinding5
import app.ui.binding.TextLinearItemBinding

/**
 * Another layout with own binding.
 */
class AltBindingConstraintLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defaultStyle: Int
) : ConstraintLayout(context, attrs, defStyle, defaultStyle) {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextLinearItemBinding

    /**
     * Exposed to Java as a plain field with no accessors, and null until set.
     */
    @JvmField
    var headerBinding: GoalCommentBinding5? = null
    @JvmField
    var footerBinding: GoalCommentBinding? = null
    @JvmField
    var itemBinding: ConstraintItemBinding? = null
}
