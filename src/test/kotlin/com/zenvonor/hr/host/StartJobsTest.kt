package com.zenvonor.hr.host

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The START part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class StartJobsTest {
    private var app: ActivityController<MainActivity>? = null
    private val api = AppHost.standIn()

    @After
    fun tearDown() = AppHost.finish(app)

    private fun activity() = app!!.get()

    private fun fragment(): Fragment? =
        (activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun destination(): Int? =
        (activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    private fun waitFor(id: Int, timeoutMs: Long = 8000) {
        AppHost.settle(timeoutMs) { destination() == id }
        assertEquals(activity().resources.getResourceEntryName(id), destination()?.let { activity().resources.getResourceEntryName(it) })
    }

    private fun welcome(): WelcomeFragment {
        app = AppHost.launch()
        waitFor(R.id.welcomeFragment)
        return fragment() as WelcomeFragment
    }

    /** A tap as the user makes it: the app ignores a tap within a second of the clock's start. */
    private fun tap(button: com.zenvonor.hr.ui.views.MaterialLoadingButton) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        button.binding.button.performClick()
    }

    private fun signInWithPassword(email: String, password: String) {
        val welcome = welcome()
        welcome.binding!!.inputField.setText(email)
        welcome.binding!!.submitButton.performClick()
        waitFor(R.id.loginFragment)
        val login = fragment() as LoginFragment
        login.binding!!.emailInput.setText(email)
        login.binding!!.notesInput.setText(password)
        tap(login.binding!!.loadingButton)
    }

    private fun token(): String? =
        GlobalContext.get().get<AccountManager>().currentAccount.tkn

    @Test
    fun withoutASavedSessionTheSplashOpensTheWelcomeScreen() {
        welcome()
        assertNull(token())
    }

    @Test
    fun signsInWithEmailAndPasswordAndRoutingOpensThePrivacySetUp() {
        // A first sign-in on this device: routing loads the user, then asks for the privacy set-up.
        signInWithPassword("maria.lopez@acme.test", "Manager#2024")
        waitFor(R.id.privacyFragment)
        val session = synchronized(api.state) { api.state.sessions[token()] }
        assertNotNull(session)
        assertEquals("acme", session!!.subdomain)
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheScreenStays() {
        signInWithPassword("maria.lopez@acme.test", "wrong")
        AppHost.settle(3000)
        assertEquals(R.id.loginFragment, destination())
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
}
