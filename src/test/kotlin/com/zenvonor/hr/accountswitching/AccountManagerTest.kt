/*
 * Checks how AccountManager keeps its account list and session through sign-in, routing, removal
 * and selection. AccountPreferences fills both of its preference arguments, and a repository proxy
 * answers every call with null. Each test saves tokens with saveToken, assigns a user by copying
 * currentAccount with user and employee ids, and then reads accounts and session.
 */
package com.zenvonor.hr.accountswitching

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsTracker
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The session rules that sign-in, routing, account switching and logout rest on. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AccountManagerTest {
    private val preferences = AccountPreferences(ApplicationProvider.getApplicationContext(), AnalyticsTracker())
    /**
     * Every repository method returns null here, so no backend is needed for these session rules.
     */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISageHRRepository::class.java)) { _, _, _ -> null } as ISageHRRepository
    private val manager = AccountManager(preferences, preferences, repository)

    @Test
    fun aNewSignInReplacesTheTokenUntilRoutingAssignsTheUser() {
        assertNull(manager.session.tkn)
        manager.saveToken("first")
        // With no user assigned yet, the second sign-in overwrites the pending account instead of
        // adding one, so the list holds only "second".
        manager.saveToken("second")
        assertEquals(listOf("second"), manager.accounts.get().map { it.tkn })

        manager.currentAccount = manager.currentAccount.copy(user_id = "u1", employee_id = "e1")
        // Once the current account has user and employee ids, the next sign-in adds a new account
        // ahead of the earlier one.
        manager.saveToken("other company")
        assertEquals(listOf("other company", "second"), manager.accounts.get().map { it.tkn })
    }

    @Test
    fun removingTheLastAccountIsAFullLogout() {
        manager.saveToken("a")
        manager.currentAccount = manager.currentAccount.copy(user_id = "u1", employee_id = "e1")
        manager.saveToken("b")
        manager.currentAccount = manager.currentAccount.copy(user_id = "u2", employee_id = "e2")

        // With two accounts, removing the current one ("b", user u2) leaves the session on the
        // remaining "a".
        assertEquals(LogoutResult.ACCOUNT_REMOVED, manager.removeAccount(manager.currentAccount))
        assertEquals("a", manager.session.tkn)
        // Removing the only account left ends the session, and no token remains.
        assertEquals(LogoutResult.FULL_LOGOUT, manager.removeAccount(manager.currentAccount))
        assertNull(manager.session.tkn)
    }

    @Test
    fun selectingAnAccountPutsItFirst() {
        manager.saveToken("a")
        manager.currentAccount = manager.currentAccount.copy(user_id = "u1", employee_id = "e1")
        manager.saveToken("b")
        // The list puts the newest account first, so its last entry is the one signed in with "a".
        val first = manager.accounts.get().last()
        assertEquals(AccountManager.SelectAccountPostState.APPROVAL, manager.selectAccount(first))
        assertEquals("a", manager.session.tkn)
    }
}
