package mivitor.summary.internal

import com.zenvonor.hr.mivitor.summary.MiviTorSummaryFragment
import app.milebex.PromptPolicy
import org.koin.android.ext.android.get

// Lazy value providers of the summary fragment; kind selects which value is produced.
class SummaryFragmentSupplier(
    private val fragment: MiviTorSummaryFragment,
    private val kind: Int
) : () -> Any {
    /**
     * Any kind other than 0 or 1 returns the fragment itself.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.get<PromptPolicy>()
        // Fails fast here, since the return type cannot hold null.
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
