package com.zenvonor.hr.host

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.views.MaterialLoadingButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import stubs.api.ApiStandIn
import stubs.api.StandInState
import java.time.Duration

/** The steps a user takes from the app's start, shared by the parts' job tests. */
abstract class AppJobs {
    protected var app: ActivityController<MainActivity>? = null
    protected val api = AppHost.standIn()

    /** Ends the app, and gives the stand-in (which lives for the whole test JVM) its seeded data back. */
    @After
    fun tearDown() {
        AppHost.finish(app)
        synchronized(api.state) { api.state.companies = StandInState.load(ApiStandIn.defaultSeed()).companies }
    }

    protected fun activity() = app!!.get()

    private fun navHost() = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    protected fun fragment(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    protected fun destination(): Int? = navHost().navController.currentDestination?.id

    protected fun waitFor(id: Int, timeoutMs: Long = 8000) {
        AppHost.settle(timeoutMs) { destination() == id }
        assertEquals(activity().resources.getResourceEntryName(id), destination()?.let { activity().resources.getResourceEntryName(it) })
    }

    protected fun welcome(): WelcomeFragment {
        app = AppHost.launch()
        waitFor(R.id.welcomeFragment)
        return fragment() as WelcomeFragment
    }

    /** A tap as the user makes it: the app ignores a tap within a second of the clock's start. */
    protected fun tap(button: MaterialLoadingButton) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        button.binding.button.performClick()
    }

    /** Selects a bottom tab and waits for its screen. */
    protected fun openTab(id: Int) {
        activity().getBinding().bottomNavView.selectedItemId = id
        waitFor(id)
    }

    /** Taps the Compose element showing [text]. */
    protected fun click(text: String) = AppHost.clickText(activity(), text)

    protected fun signInWithPassword(email: String, password: String) {
        val welcome = welcome()
        welcome.binding!!.inputField.setText(email)
        welcome.binding!!.submitButton.performClick()
        waitFor(R.id.loginFragment)
        val login = fragment() as LoginFragment
        login.binding!!.emailInput.setText(email)
        login.binding!!.notesInput.setText(password)
        tap(login.binding!!.loadingButton)
    }

    /** The privacy set-up of a first sign-in: accept analytics in the tracking screen and, if pending, the user agreement, then continue. */
    protected fun passPrivacySetUp() {
        waitFor(R.id.privacyFragment)
        click("Accept consent title")
        waitFor(R.id.trackingFragment)
        click("Consent tracking analytical")
        click("Consent save settings")
        waitFor(R.id.privacyFragment)
        if ("Accept agreement accepted" !in texts()) {
            // The user agreement is new or updated for this user: read it and accept.
            click("Accept agreement title")
            waitFor(R.id.userAgreementFragment)
            click("Accept")
            waitFor(R.id.privacyFragment)
        }
        click("Continue to app")
        waitFor(R.id.mainFragment)
    }

    /** Signs in as a first-time user on this device and lands on home. */
    protected fun signInToHome(email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        signInWithPassword(email, password)
        passPrivacySetUp()
    }

    protected fun token(): String? = GlobalContext.get().get<AccountManager>().currentAccount.tkn

    protected fun texts() = AppHost.texts(activity())
}
