/*
 * Runs one cleanup step on whatever the shared ref holds: mode 0 empties a MutableState, and any
 * other mode closes a Closeable.
 */
package app.ui.forms

import androidx.compose.runtime.MutableState
import java.io.Closeable
import kotlin.jvm.internal.Ref
import okhttp3.internal.closeQuietly

class ClearOrCloseAction(
    val ref: Ref.ObjectRef<Any?>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Clears the held state
            0 -> {
                // A null element, or one of a different type, makes this cast throw.
                @Suppress("UNCHECKED_CAST")
                (ref.element as MutableState<Any?>).value = null
            }
            // Closes the held resource
            else -> {
                (ref.element as Closeable).closeQuietly()
            }
        }
    }
}
