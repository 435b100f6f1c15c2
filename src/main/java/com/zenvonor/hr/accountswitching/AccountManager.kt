package com.zenvonor.hr.accountswitching

import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.AccountSessionModel
import com.zenvonor.hr.model.UserModel
import java.time.LocalDateTime

/**
 * The signed-in company accounts of the device and which one is in use. Each account is a session
 * (token, user, employee) kept in [sessionStore]; the one in use stands first in the stored list.
 * A new sign-in starts an unassigned session (no user yet) that routing then fills in.
 */
class AccountManager(
    val sessionStore: AccountPreferences,
    val preferences: AccountPreferences,
    val repository: ISageHRRepository,
) {

    enum class SelectAccountPostState { APPROVAL, NOT_FOUND }

    /** The stored sessions, as a whole. */
    inner class Accounts {
        fun get(): List<AccountSessionModel> = sessionStore.getAccountSessions()
        fun save(sessions: List<AccountSessionModel>) = sessionStore.saveAccountSessions(sessions)
    }

    val accounts = Accounts()

    /**
     * The session in use; an empty, unassigned one without a token when nobody is signed in.
     * Setting it puts it first, in place of the stored session of the same user and employee.
     */
    var currentAccount: AccountSessionModel
        get() = accounts.get().firstOrNull() ?: AccountSessionModel(null, "", "", LocalDateTime.now())
        set(value) {
            val sessions = accounts.get()
            val current = sessions.firstOrNull()
            val kept = if (current != null && current.user_id.isEmpty() && current.employee_id.isEmpty()) sessions.drop(1) else sessions
            val others = kept.filterNot { sameUser(it, value) }
            accounts.save(listOf(value) + others)
        }

    val session: AccountSessionModel
        get() = currentAccount

    fun getActiveAccount(): AccountSessionModel = currentAccount

    fun getSelectedAccount(): AccountSessionModel = currentAccount

    fun getUser(): UserModel = preferences.getUser {}

    /**
     * Stores the token of a new sign-in: it replaces the token of the session in use while that
     * one has no user yet, and otherwise starts a new session in front of the others.
     */
    fun saveToken(tkn: String) {
        val sessions = accounts.get()
        val current = sessions.firstOrNull()
        if (current != null && current.user_id.isEmpty() && current.employee_id.isEmpty()) {
            accounts.save(listOf(current.copy(tkn = tkn, last_update = LocalDateTime.now())) + sessions.drop(1))
        } else {
            accounts.save(listOf(AccountSessionModel(tkn, "", "", LocalDateTime.now())) + sessions)
        }
    }

    fun saveTkn(tkn: String) = saveToken(tkn)

    fun updateToken(tkn: String) = saveToken(tkn)

    /** Puts the stored session of [account]'s user and employee first. */
    fun selectAccount(account: AccountSessionModel): SelectAccountPostState {
        val sessions = accounts.get()
        val found = sessions.firstOrNull { sameUser(it, account) } ?: return SelectAccountPostState.NOT_FOUND
        accounts.save(listOf(found.copy(last_update = LocalDateTime.now())) + sessions.filterNot { it === found })
        return SelectAccountPostState.APPROVAL
    }

    /**
     * Forgets [account]; the next stored one, if any, is then in use. A full logout when none is
     * left.
     */
    fun removeAccount(account: AccountSessionModel): LogoutResult {
        val left = accounts.get().filterNot { sameUser(it, account) && it.tkn == account.tkn }
        accounts.save(left)
        return if (left.isEmpty()) LogoutResult.FULL_LOGOUT else LogoutResult.ACCOUNT_REMOVED
    }

    private fun sameUser(a: AccountSessionModel, b: AccountSessionModel) =
        a.user_id == b.user_id && a.employee_id == b.employee_id

    companion object {
        /** Forgets every stored session. */
        @JvmStatic
        fun clearAccounts(manager: AccountManager) {
            manager.accounts.save(emptyList())
        }

        /**
         * After a logout: forgets the session in use, then the most recently used stored one, if
         * any, is in use.
         */
        @JvmStatic
        fun reselectLatest(manager: AccountManager) {
            manager.removeAccount(manager.currentAccount)
            manager.accounts.get().maxByOrNull { it.last_update }?.let { manager.selectAccount(it) }
        }
    }
}
