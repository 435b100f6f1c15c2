package com.zenvonor.hr.host

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.views.MaterialLoadingButton
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.api.ApiStandIn
import stubs.api.Company
import stubs.api.StandInState
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The steps a user takes from the app's start, shared by the parts' job tests. */
abstract class AppJobs {
    protected var app: ActivityController<MainActivity>? = null
    protected val api = AppHost.standIn()

    /** FileProvider keeps the file roots of an earlier test's app in a static cache; each test's app has its own. */
    @Before
    fun freshFileRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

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

    protected fun acme(): Company = api.state.company("acme")!!

    /** Signs in and opens a workspace tile. */
    protected fun openFromWorkspace(tile: String, screen: Int, email: String = "maria.lopez@acme.test", password: String = "Manager#2024") {
        signInToHome(email, password)
        openTab(R.id.workspaceFragment)
        shows(tile)
        click(tile)
        waitFor(screen)
    }

    /** Lays the Compose roots out (the host runs no draw pass, where Compose lays out a lazy list's newly loaded items). */
    protected fun layOut() = AppHost.layOut(activity())

    /** Waits until the screen shows [text], laying the Compose roots out as it waits. */
    protected fun shows(text: String, timeoutMs: Long = 8000): List<String> {
        AppHost.settle(timeoutMs) { layOut(); texts().any { it.contains(text) } }
        return AppHost.waitForText(activity(), text, 0)
    }

    /** The ISO date [date] as a screen writes it: "d MMM yyyy" in the lists, "dd MMM yyyy" where the screen's code gives that pattern; the stand-in writes British English ("Sept"). */
    protected fun fmt(date: String, pattern: String = "d MMM yyyy", locale: Locale = Locale.ENGLISH): String = LocalDate.parse(date).format(DateTimeFormatter.ofPattern(pattern, locale))

    /** Taps the payslips screen's year tab that holds payslip [id] once it shows, and returns the payslip's process date as the stand-in writes it for the list. */
    protected fun tapYearOf(id: String): String {
        val date = synchronized(api.state) { acme().payslips.single { it.id == id }.processDate }
        tapYear(date)
        return fmt(date, locale = Locale.UK)
    }

    /** The creation date of quick feedback [id] in the stand-in's state. */
    protected fun feedbackDate(id: String) = synchronized(api.state) { acme().quickFeedbacks.single { it.id == id }.createdAt }

    /** Taps the year tab of a screen paged by year that holds the ISO [date] once it shows (the seed counts its dates from today, so early in January an item may lie in the year before). */
    protected fun tapYear(date: String) {
        val year = date.take(4)
        shows(year)
        // The tab of the year row, not a top bar's title or year picker that show the selected year too; a view screen's tab is tapped by its text.
        val tab = nodes(year).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) != null } }
        if (tab == null) return click(year)
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /** Fails while the screen shows a text key (lt:, ltp:, replaceId{…}) that the app's resolver left as it is. */
    protected fun assertNoTextKeys() {
        layOut()
        val keys = texts().filter { it.startsWith("lt:") || it.startsWith("ltp:") || "replaceId{" in it }
        assertTrue("text keys on the screen: $keys", keys.isEmpty())
    }

    /** The Compose nodes tagged [text] or showing it, in every window. */
    protected fun nodes(text: String) = AppHost.nodes(activity(), text)

    /** Taps the first element showing [label] that can be tapped (or sits in a tappable parent), the topmost window first (a dialog's button). */
    protected fun press(label: String) {
        val target = nodes(label).firstNotNullOfOrNull { AppHost.clickable(it) } ?: error("no tappable \"$label\" in any window; the screen shows ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /** Taps [text] in the dialog on top (a Compose dialog has a window of its own). */
    protected fun clickInDialog(text: String) {
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(text)
    }

    /** Taps [text] once it shows. */
    protected fun tapWhenShown(text: String) {
        AppHost.settle(5000) { layOut(); nodes(text).isNotEmpty() || texts().any { it.contains(text) } }
        click(text)
        layOut()
    }

    /** Scrolls the screen's scrollable lists down, as a finger does, until [text] shows. */
    protected fun scrollTo(text: String): List<String> {
        repeat(12) {
            layOut()
            if (texts().any { it.contains(text) } || nodes(text).isNotEmpty()) return texts()
            AppHost.semantics(activity()).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
            AppHost.settle(100) { layOut(); false }
        }
        return shows(text)
    }

    /**
     * Types [value] into the Compose text field tagged, labelled or holding [field] (in any window), as the
     * keyboard does: a field so found, else the field inside or around a node so found, else the first field
     * of its window (a sheet's or a dialog's).
     */
    protected fun type(field: String, value: String) {
        fun editable(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.SetText) != null) n else n.children.firstNotNullOfOrNull { editable(it) }
        val found = nodes(field)
        val target = found.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: found.firstNotNullOfOrNull { n -> editable(n) ?: generateSequence(n.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: editable(generateSequence(n) { it.parent }.last()) }
            ?: error("no text field \"$field\" on the screen, which shows ${texts()}")
        target.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppHost.settle()
    }
}
