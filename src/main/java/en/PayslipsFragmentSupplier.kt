/*
 * Supplies a value from the payslips fragment on demand, chosen by variant. Variant 0 looks up
 * SecurityPreferences in the fragment's Koin scope, 1 returns the fragment's argument Bundle, and
 * any other value returns the fragment itself.
 */
package en

import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment
import com.zenvonor.hr.preferences.SecurityPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class PayslipsFragmentSupplier(val fragment: PayslipsFragment, val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> return fragment.getKoinScope().get(SecurityPreferences::class, null, null)
            1 -> {
                val arguments = fragment.arguments
                // Arguments are required here: a fragment created without them throws
                // IllegalStateException instead of returning null.
                if (arguments == null) {
                    throw IllegalStateException("Fragment $fragment has null arguments")
                }
                return arguments
            }
            else -> return fragment
        }
    }
}
