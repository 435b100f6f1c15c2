/*
 * Carries the display state for one shift card as LiveData; ShiftAdapter fills it on each bind and
 * the card's data binding reads it. The time format is read once from the company modules when the
 * view model is built, and ShiftAdapter passes it to formatTimeString.
 */
package app.timesheets

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.preferences.AccountPreferences
import com.zenvonor.hr.ui.views.ViewStateHelper

class TimesheetViewModel(
    viewStateHelper: ViewStateHelper,
    accountPreferences: AccountPreferences
) : ViewModel() {

    val viewStateHelper: ViewStateHelper = viewStateHelper

    val timeFormat: Int = accountPreferences.getCompanyModules {}.timeFormat

    val shiftStartLive: MutableLiveData<Int> = MutableLiveData<Int>()
    val shiftEndLive: MutableLiveData<String> = MutableLiveData<String>()
    val breakLive: MutableLiveData<String> = MutableLiveData<String>()
    val locationLive: MutableLiveData<String> = MutableLiveData<String>()
    val jobLive: MutableLiveData<String> = MutableLiveData<String>()
    val noteLive: MutableLiveData<String> = MutableLiveData<String>()
    val statusLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val colleaguesLive: MutableLiveData<Collection<String>> = MutableLiveData<Collection<String>>()
    /**
     * The three visibility fields start as INVISIBLE; the other fields have no value until the
     * first bind.
     */
    val colorLive: MutableLiveData<Int> = MutableLiveData<Int>(View.INVISIBLE)
    val textLive: MutableLiveData<Int> = MutableLiveData<Int>(View.INVISIBLE)
    val visibleLive: MutableLiveData<Int> = MutableLiveData<Int>(View.INVISIBLE)
}
