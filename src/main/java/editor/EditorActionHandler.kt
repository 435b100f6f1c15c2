package editor

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The editor action listener of the text input fields: the done action clears the field's focus
 * (so it takes its blurred style). The event is not consumed, so the keyboard's own handling of
 * the action (closing itself, moving to the next field) still runs.
 */
class EditorActionHandler : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
        return false
    }
}
