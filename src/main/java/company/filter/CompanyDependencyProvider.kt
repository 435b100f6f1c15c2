/*
 * Supplies a value to the company fragment according to caseNumber: case 0 looks up an
 * EventListener2 in the fragment's Koin scope, and any other number returns the fragment itself.
 */
package company.filter

import app.callbacks.EventListener2
import com.zenvonor.hr.company.CompanyFragment
import org.koin.android.ext.android.getKoinScope

class CompanyDependencyProvider(val fragment: CompanyFragment, val caseNumber: Int) : Function0<Any?> {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        when (caseNumber) {
            // Resolves the dependency from the fragment's Koin scope
            0 -> {
                return fragment.getKoinScope().get<EventListener2>()
            }
            else -> {
                return fragment
            }
        }
    }
}
