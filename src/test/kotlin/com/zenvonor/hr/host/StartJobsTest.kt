/*
 * Checks the start and sign-in paths. These cover the splash with no saved session, a password
 * sign-in that reaches the privacy set-up, a refused password, finding a company by its domain, a
 * relaunch with a saved session, and switching bottom tabs. Each test drives real fragments
 * through their bindings and waits for a navigation destination. It then checks the session table
 * in api.state or the token the app has saved.
 */
package com.zenvonor.hr.host

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The start and sign-in jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class StartJobsTest : AppJobs() {
    @Test
    fun withoutASavedSessionTheSplashOpensTheWelcomeScreen() {
        welcome()
        // With no saved session, the welcome screen appears and no token is stored.
        assertNull(token())
    }

    @Test
    fun signsInWithEmailAndPasswordAndRoutingOpensThePrivacySetUp() {
        // A first sign-in on this device: routing loads the user, then asks for the privacy set-up.
        signInWithPassword("maria.lopez@acme.test", "Manager#2024")
        waitFor(R.id.privacyFragment)
        // The session is looked up by the token the app saved, which shows that the app and the
        // server agree on it. Its subdomain then ties it to the company the user signed in to.
        val session = synchronized(api.state) { api.state.sessions[token()] }
        assertNotNull(session)
        assertEquals("acme", session!!.subdomain)
    }

    @Test
    fun aWrongPasswordIsRefusedWithAToastAndTheScreenStays() {
        signInWithPassword("maria.lopez@acme.test", "wrong")
        // Gives the refusal time to arrive before the destination and the toast are checked.
        AppHost.settle(3000)
        assertEquals(R.id.loginFragment, destination())
        assertEquals(View.VISIBLE, (fragment() as LoginFragment).binding!!.toastView.visibility)
        assertNull(token())
    }

    @Test
    fun findsTheCompanyByItsDomain() {
        val welcome = welcome()
        welcome.binding!!.helperText.performClick()
        waitFor(R.id.norvoToFragment)
        val domain = fragment() as NorvoToFragment
        domain.binding!!.inputField.setText("acme")
        domain.viewModel.subdomainInput.value = "acme"
        tap(domain.binding!!.submitButton)
        waitFor(R.id.loginFragment)
    }

    @Test
    fun aSavedSessionGoesStraightThroughRoutingToHome() {
        signInToHome()
        // The relaunch keeps stored data, so the saved token takes routing past sign-in to home.
        app = AppHost.relaunch(app!!)
        waitFor(R.id.mainFragment)
    }

    @Test
    fun movesBetweenTheBottomTabs() {
        signInToHome()
        openTab(R.id.workspaceFragment)
        openTab(R.id.mainFragment)
    }
}
