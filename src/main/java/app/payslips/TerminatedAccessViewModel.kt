/*
 * Prepares the remaining-access text for an employee whose account is terminated. At construction
 * it reads the stored user and, for terminated users only, counts the days until the payslip
 * access expiration date. That count is posted as plural text into two LiveData fields. If the
 * preferences can't be read, it instead clears the accounts and posts a logout event.
 */
package app.payslips

import androidx.lifecycle.MutableLiveData

import app.callbacks.EventListener2
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import app.callbacks.ResultCallback
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.ResourceIText
import com.zenvonor.hr.ui.views.BaseViewModel

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class TerminatedAccessViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    analyticsTool: EventListener2,
    val logger: ResultCallback,
) : BaseViewModel(repository, preferences) {
    @JvmField
    val remainingMessage = MutableLiveData<IText>()
    @JvmField
    val remainingDays = MutableLiveData<IText>()
    @JvmField
    val bannerStyle = MutableLiveData<Int>(R.style.BannerTerminatedEmployeeBold)

    init {
        this.preferences.getUser {
            // Unreadable preferences: the accounts are cleared and the inconsistency logout posted.
            AccountManager.clearAccounts(accountManager)
            logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
        }.run {
            if (!isTerminated()) {
                return@run
            }

            try {
                val expirationDate = payslips_access_expiration_date?.let { DateUtils.parseIsoDateOrToday(it) }
                // Counts whole days from today's date to the expiration date, negative once that
                // date has passed; an expiry ten days ahead gives 10.
                val numDays = ChronoUnit.DAYS.between(LocalDateTime.now().toLocalDate(), expirationDate).toInt()
                val plural = PluralText(R.plurals.quantity_days, numDays)
                remainingMessage.setValue(ResourceIText(R.string.remain_access_days, PluralText(R.plurals.quantity_days, numDays)))
                remainingDays.setValue(plural)
            } catch (ex: DateTimeException) {
                logger.onMessage("payslips_access_expiration_date can't be parsed as a LocalDate: $payslips_access_expiration_date")
            }
        }
    }
}
