/*
 * Lazily supplies one value for a ShiftFragment, chosen by mode. Mode 0 gives EventListener2 from
 * the fragment's Koin scope, mode 1 its non-null arguments, and any other mode the fragment
 * itself.
 */
package app.shift.ui

import app.callbacks.EventListener2
import app.utils.ComposeUtils
import com.zenvonor.hr.shift.ShiftFragment

class ShiftFragmentProvider(
    private val fragment: ShiftFragment,
    private val mode: Int
): Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ComposeUtils.getKoinScope(fragment)
                .get<EventListener2>(EventListener2::class, null, null)
            1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
