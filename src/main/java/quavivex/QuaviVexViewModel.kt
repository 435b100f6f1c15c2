/*
 * Lists a shift's overlapping colleagues: the adapter is built with the company time format, and
 * init then submits the shift's overlappingShifts.
 */
package quavivex

import app.calendar2.PreferencesLogoutAction

import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel

class QuaviVexViewModel(
   args: QuaviVexListFragmentArgs,
   accountPreferences: AccountPreferences,
   apiService: ISageHRRepository
) : BaseViewModel(apiService, accountPreferences) {

   @JvmField val shiftAdapter = ShiftColleaguesAdapter(
      accountPreferences
         .getCompanyModules(PreferencesLogoutAction(this)).timeFormat
   )

   /**
    * This runs after shiftAdapter is initialized, since Kotlin runs initializers and init blocks
    * in declaration order.
    */
   init {
      shiftAdapter.submitList(args.shiftItem.overlappingShifts)
   }
}
