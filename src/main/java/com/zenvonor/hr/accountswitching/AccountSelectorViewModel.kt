package com.zenvonor.hr.accountswitching

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.di2.ActionReturnToSplash
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.AccountSessionModel
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import java.time.LocalDateTime

/**
 * The account switcher: every stored company session is checked against the API (its linked
 * companies), sessions that no longer work are forgotten, and the companies of the working ones
 * are listed with the one in use checked. Picking another company selects its stored session and
 * restarts the start-up chain from the splash screen; "add account" starts a new, empty session
 * and goes back to sign-in.
 *
 * Written from its callers: AccountSelectorFragment (callToAction, validationStates,
 * switchAccount, addAccount), AccountSelectorViewModelValidation (accountManager, onValidation),
 * ItemClickHandler's former body (the preferences check and the navigation event) and
 * ViewModelFactory kind 3 (constructor: repository, preferences; the tree also calls it
 * AccountSwitchingViewModel).
 */
class AccountSelectorViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
) : BaseViewModel(repository, preferences) {

    /** The text of the add-account button. */
    val callToAction = MutableLiveData<Event<IText>>()

    /** The companies of the working sessions, the one in use checked; each emission replaces the list. */
    val validationStates = MutableLiveData<Event<List<CompaniesItemModel>>>()

    /** Where to go after a switch (the splash screen, with the company's subdomain). */
    val bus = MutableLiveData<Event<NavDirections>>()

    init {
        callToAction.value = Event(ResourceText(R.string.add_account))
        viewModelScope.validateAccounts(this)
    }

    /**
     * The results of [AccountManager.runValidation] (ScreenCallbackLambda kind 2): sessions whose
     * check failed are removed; when the session in use still works, the companies of all sessions
     * (one per employee) are listed with the one in use checked; otherwise the session in use is
     * removed too.
     */
    fun onValidation(it: List<Triple<AccountSessionModel, Any, Boolean>>) {
        val iterator = it.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Accounts whose flag is false are removed before the active account is looked
            // up. That way an inactive active account falls through to its own removal
            // below.
            if (!(item.third)) {
                accountManager.removeAccount(item.first)
            }
        }
        val activeAccountSwitch = it.find {
            it.first == accountManager.getActiveAccount()
        }
        if (activeAccountSwitch != null) {
            val activeAccount = activeAccountSwitch.first
            if (activeAccountSwitch.third) {
                val companies = mutableListOf<CompaniesItemModel>()
                it.forEach {
                    (it.second as List<*>).filterIsInstance<CompaniesItemModel>().forEach { company -> companies.add(company) }
                }
                // distinctBy keeps the first company seen for each employee_id, so the
                // order of the input list decides which duplicate survives.
                val uniqueCompanies = companies.distinctBy {
                    it.employee_id
                }
                val accountCompaniesList = uniqueCompanies.toMutableList()

                val activeCompany = activeAccount.employee_id
                // The active account's user_id and employee_id should match a merged company;
                // when none does, nothing is checked.
                val activeCompanyIndex = accountCompaniesList.indexOfFirst { companyModel ->
                    companyModel.user_id == activeAccount.user_id &&
                        companyModel.employee_id == activeCompany
                }
                if (activeCompanyIndex >= 0) {
                    val activeCompany2 = accountCompaniesList[activeCompanyIndex].copy(checked = true)
                    accountCompaniesList[activeCompanyIndex] = activeCompany2
                }

                validationStates.value = Event(accountCompaniesList)
            } else {
                accountManager.removeAccount(accountManager.getActiveAccount())
            }
        } else {
            // Account is not in the list
            accountManager.removeAccount(accountManager.getActiveAccount())
        }
    }

    /** What [checkPreferences] found for a company. */
    enum class SessionCheck {
        /** No stored session of that employee: an empty one was started, to be signed in. */
        NOT_SIGNED_IN,

        /** The stored session of that employee is now the one in use. */
        SELECTED
    }

    /**
     * Looks for the stored session of [user_id] and [employee_id]: when there is one it becomes
     * the one in use (SELECTED); otherwise an empty session (no token, no user yet) goes first, so
     * that signing in to that company fills it in (NOT_SIGNED_IN).
     */
    fun checkPreferences(user_id: String, employee_id: String): SessionCheck {
        val session = accountManager.accounts.get().firstOrNull {
            it.user_id == user_id && it.employee_id == employee_id
        }
        if (session == null) {
            startEmptySession()
            return SessionCheck.NOT_SIGNED_IN
        }
        accountManager.selectAccount(session)
        return SessionCheck.SELECTED
    }

    private fun startEmptySession() {
        val sessions = accountManager.accounts.get().filterNot { it.tkn == null && it.user_id.isEmpty() }
        accountManager.accounts.save(listOf(AccountSessionModel(null, "", "", LocalDateTime.now())) + sessions)
    }

    /**
     * Enters [accountItem]'s company (a tap on an unchecked row): the splash screen then routes
     * the selected session, or, when that company is not signed in yet, shows the welcome screen
     * for its subdomain.
     */
    fun switchAccount(accountItem: CompaniesItemModel) {
        // Only the first two results post an event; just the first one keeps the item's domain
        when (checkPreferences(accountItem.user_id.orEmpty(), accountItem.employee_id.orEmpty()).ordinal) {
            // Branches match on ordinal, so reordering that result enum's constants
            // changes which branch runs.
            0 -> {
                val target = ActionReturnToSplash(accountItem.domain)

                bus.value = Event(target)
            }

            1 -> {
                val target = ActionReturnToSplash(null)

                bus.value = Event(target)
            }
        }
    }

    /**
     * Starts signing in to another company: an empty session (no token, no user yet) goes first,
     * the others stay stored, and the splash screen then finds no token and shows the welcome
     * screen. The sign-in fills that session in (AccountManager.saveToken, then routing).
     */
    fun addAccount() {
        startEmptySession()
        bus.value = Event(ActionReturnToSplash(null))
    }
}
