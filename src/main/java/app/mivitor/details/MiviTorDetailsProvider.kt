/*
 * Supplies one value on demand, chosen by kind. Kind 0 resolves a PromptPolicy from Koin through
 * the fragment, 1 returns the fragment's arguments and throws IllegalStateException when they are
 * null, and any other kind returns the fragment itself.
 */
package app.mivitor.details

import app.milebex.PromptPolicy
import com.zenvonor.hr.mivitor.details.MiviTorDetailsFragment
import org.koin.android.ext.android.get

class MiviTorDetailsProvider(
    private val fragment: MiviTorDetailsFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.get<PromptPolicy>()
            }

            1 -> {
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> {
                return fragment
            }
        }
    }
}
