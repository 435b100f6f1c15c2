/*
 * Acts as a no-argument function for ColleagueOOODetailFragment that returns a value picked by the
 * index given at construction. Index 0 resolves AccountPreferences through Koin from the fragment,
 * 1 returns its arguments Bundle, and any other index returns the fragment itself.
 */
package app.pellefen

import app.preferences.AccountPreferences
import com.zenvonor.hr.newcalendar.pellefen.ColleagueOOODetailFragment
import org.koin.android.ext.android.get

class ColleagueOOODetailFragmentProvider(
    private val fragment: ColleagueOOODetailFragment,
    private val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.get<AccountPreferences>()
            // A fragment whose arguments were never set fails here with IllegalStateException
            // instead of returning null.
            1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
