package entrypoints

import com.zenvonor.hr.debugfragment.EntryPointsFragment
import com.zenvonor.hr.preferences.SecurityPreferences
import theme.ThemeProvider
import utils.getKoinScope

/**
 * Resolves a dependency of the entry points screen; [type] selects which one.
 */
class EntryPointsServiceLookup(val receiver: EntryPointsFragment, val type: Int) :
    Function0<Any> {

    /**
     * Type 0 yields ThemeProvider and every other value yields SecurityPreferences; the result is
     * Any, so callers must cast it.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> receiver.getKoinScope().get<ThemeProvider>(ThemeProvider::class, null, null)
            else -> receiver.getKoinScope().get<SecurityPreferences>(SecurityPreferences::class, null, null)
        }
    }
}
