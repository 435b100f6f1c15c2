package app.ui.decoration

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.LabelBinding

/**
 * The header view GoalHeaderDecoration draws above each section (cell type 0): a LinearLayout
 * holding goal_header_decoration_view, whose header text is bound through [binding].
 */
class HeaderLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** Must be assigned before [textView] is read. */
    lateinit var binding: LabelBinding

    val textView: TextView
        get() = binding.text
}
