/*
 * Acts as a no-argument function for PelleFenHistoryViewFragment that returns a value picked by
 * the construction index. Index 0 resolves AccountPreferences from the fragment through Koin, 1
 * returns the fragment's arguments Bundle, and any other index returns the fragment.
 */
package app.pellefen

import app.preferences.AccountPreferences
import com.zenvonor.hr.newcalendar.pellefen.PelleFenHistoryViewFragment
import org.koin.android.ext.android.get

class PelleFenHistoryFragmentProvider(
    private val fragment: PelleFenHistoryViewFragment,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.get<AccountPreferences>()
            // A fragment with no arguments set fails here with IllegalStateException.
            1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
