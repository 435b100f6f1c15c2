/*
 * Wraps a shared MutableState in a no-argument action whose integer kind chooses one fixed effect
 * on it. Most kinds write a Boolean, an AttachmentSourceOption, a SizeLimitedFilePicker or
 * Uri.EMPTY, then return Unit; kinds 4, 5 and 10 only read the state and return its value.
 */
package announcement.comments

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.ui.compose.AttachmentSourceOption
import app.ui.compose.SizeLimitedFilePicker

class StateAction(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = true
            3 -> state.value = false
            // Kinds 4, 5 and 10 throw IllegalStateException when the state is null and
            // ClassCastException when it holds a value of another type.
            4 -> return checkNotNull(state.value as y2.n_2?)
            5 -> return checkNotNull(state.value as y2.n_2?)
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = true
            9 -> state.value = false
            10 -> return checkNotNull(state.value as y2.n_2?)
            11 -> state.value = false
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = true
            15 -> state.value = true
            16 -> state.value = AttachmentSourceOption(0)
            17 -> state.value = SizeLimitedFilePicker()
            18 -> state.value = AttachmentSourceOption(1)
            19 -> state.value = true
            20 -> state.value = Uri.EMPTY
            else -> state.value = false
        }
        return Unit
    }
}
