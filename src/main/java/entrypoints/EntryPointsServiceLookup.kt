/*
 * Resolves a dependency from Koin through the fragment's Koin instance. Type 0 gives ThemeSettings
 * and every other type gives SecurityPreferences. The result is typed Any, so callers must cast
 * it.
 */
package entrypoints

import com.zenvonor.hr.debugfragment.EntryPointsFragment
import com.zenvonor.hr.preferences.SecurityPreferences
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.getKoin

/**
 * Resolves a dependency of the entry points screen; [type] selects which one.
 */
class EntryPointsServiceLookup(val receiver: EntryPointsFragment, val type: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            // Both lookups pass no qualifier and no parameters.
            0 -> receiver.getKoin().get<ThemeSettings>(ThemeSettings::class, null, null)
            else -> receiver.getKoin().get<SecurityPreferences>(SecurityPreferences::class, null, null)
        }
    }
}
