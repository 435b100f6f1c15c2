package clicks

import android.view.View

/**
 * A click listener that runs [action] on every tap (written from its callers: the multi-session
 * company row and the goal details bottom buttons, kind 0).
 */
class CallbackClickListener(
    private val action: Function0<Any?>,
    private val kind: Int = 0,
) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
