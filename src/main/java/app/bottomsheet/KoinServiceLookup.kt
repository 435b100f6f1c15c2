package app.bottomsheet

import app.preferences.AccountPreferences
import app.utils.getKoinScope
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

class KoinServiceLookup(private val view: BottomSheetFreezeUnfreezeView) {
   /**
    * Looked up in the view's Koin scope on first access, with no qualifier and no parameters.
    */
   val accountPref: AccountPreferences by lazy {
      view.getKoinScope().get(AccountPreferences::class, null, null)
   }
}
