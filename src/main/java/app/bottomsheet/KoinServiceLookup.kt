/*
 * Resolves AccountPreferences from the Koin scope of the given freeze/unfreeze sheet view, once,
 * on first access, and caches it.
 */
package app.bottomsheet

import app.preferences.AccountPreferences
import app.utils.ComposeUtils.Companion.getKoinScope
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

class KoinServiceLookup(private val view: BottomSheetFreezeUnfreezeView) {
   val accountPref: AccountPreferences by lazy {
      getKoinScope(view).get<AccountPreferences>(AccountPreferences::class, null, null)
   }
}
