package app.paging.prefetch

import app.paging.prefetch.f0_2
import app.paging.prefetch.g_2
import app.paging.prefetch.y0_2

/**
 * Holds a flow together with its UI and hint receivers.
 */
class ViewportReceivers(
    val viewportFlow: jw.e_2,
    val uiReceiver: y0_2,
    val hintReceiver: g_2,
    val producer: () -> Any?
) {
    /**
     * NONE and UNSET are two separate instances, each created once with the class.
     */
    companion object {
        @JvmField
        val NONE = f0_2()

        @JvmField
        val UNSET = f0_2()
    }
}
