package app.norvoto.nav

import app.callbacks.EventListener2
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import org.koin.android.ext.android.getKoin

/**
 * Value providers for [NorvoToFragment]; [kind] selects the injected listener, the arguments or the fragment.
 */
class NorvoToProvider(
    val fragment: NorvoToFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.getKoin().get<EventListener2>()
        // This throws rather than returning null, so kind 1 always yields a Bundle. Any kind other
        // than 0 or 1 returns the fragment itself.
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
