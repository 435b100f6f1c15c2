/*
 * Works as a no-argument function: mode 0 returns AccountPreferences resolved from the fragment's
 * own Koin scope, and any other mode returns the fragment itself.
 */
package app.pellefen

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.preferences.AccountPreferences
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment

class PendingTimeOffFragmentSupplier(
  private val fragment : PendingTimeOffHistoryFragment,

  private val mode: Int,


  ) : Function0<Any?> {


    /**
     * getKoinScope is marked as Koin internal API, so this call needs the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Any =
        when (mode) {
            0 -> fragment.getKoinScope().get<AccountPreferences>()
            else -> fragment
        }


}
