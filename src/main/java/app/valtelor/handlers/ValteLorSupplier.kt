package app.valtelor.handlers

import app.callbacks.EventListener2
import app.utils.ComposeUtils

import com.zenvonor.hr.goals.filter.ValteLorFragment


// Supplies the analytics tracker, the fragment arguments or the fragment itself, by kind.
class ValteLorSupplier(val fragment: ValteLorFragment, val kind: Int) : Function0<Any?> {
    override fun invoke() = kind.let {
        when (it) {
            0 -> ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
            // This throws when the fragment was created without arguments, and kinds other than 0
            // and 1 return the fragment.
            1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
