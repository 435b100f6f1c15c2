/*
 * Builds a fresh value from the stored text each time it is invoked, with the mode number choosing
 * which kind. Because it implements a no-argument function, it can be passed wherever a () -> Any
 * is accepted.
 */
package app.ui.forms

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import s8.y_2

class ArgumentFactory(
    val text: String,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        // Editable text state with the cursor at the end
        0 -> {
            // For "abc" the range is 3 to 3. That is a collapsed selection, so nothing is
            // selected.
            mutableStateOf(
                TextFieldValue(
                    text,
                    TextRange(
                        text.length,
                        text.length
                    )
                )
            )
        }
        else -> {
            // Every mode other than 0 lands here, negative ones included.
            y_2(
                text,
                null,
                null
            )
        }
    }
}
