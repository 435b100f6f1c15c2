/*
 * Covers what happens to sessions after sign-in. This includes switching between two company
 * accounts, logging out of one or of all, unreadable stored data, a server that ends or refuses a
 * session, tapped push notifications, and the offline banner. Tests compare the tokens the app
 * holds, through token() and the AccountManager taken from Koin, with the session table in
 * api.state, read under its lock. Notification tests build the launch intent a tap would deliver.
 * They do this either directly through notification or by running NotificationsMessagingService
 * and taking the posted notification's content intent. They then relaunch the app with that intent
 * and wait for the target screen.
 */
package com.zenvonor.hr.host

import android.content.Context
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.zenvonor.hr.notifications.NotificationsMessagingService
import org.robolectric.Robolectric
import com.zenvonor.hr.accountswitching.AccountManager
import org.koin.core.context.GlobalContext
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The session jobs: switching company accounts, logging out, push notifications, the offline banner. */
@RunWith(AndroidJUnit4::class)
class StartSessionJobsTest : AppJobs() {

    /**
     * Reports whether the server still holds a session under this token.
     */
    private fun alive(token: String?) = synchronized(api.state) { api.state.sessions.containsKey(token) }

    /** Signs in to [company], found by its domain from the welcome screen, with e-mail and password. */
    private fun signInAt(company: String, email: String, password: String) {
        waitFor(R.id.welcomeFragment)
        (fragment() as WelcomeFragment).binding!!.helperText.performClick()
        waitFor(R.id.norvoToFragment)
        val domain = fragment() as NorvoToFragment
        domain.binding!!.inputField.setText(company)
        // The view model's subdomainInput is set as well as the field's text.
        domain.viewModel.subdomainInput.value = company
        tap(domain.binding!!.submitButton)
        // A company that offers other routes too asks which one: e-mail and password is the first.
        waitFor(R.id.loginSelectionFragment)
        (fragment() as LoginSelectionFragment).binding!!.firstButton.performClick()
        waitFor(R.id.loginFragment)
        val login = fragment() as LoginFragment
        login.binding!!.emailInput.setText(email)
        login.binding!!.notesInput.setText(password)
        tap(login.binding!!.loadingButton)
    }

    /** From home signed in at Acme: Maria's other company, Acme Labs, offered by the account switcher, signed in too. */
    private fun addAcmeLabs() {
        // The current company's name on home opens the company selector, which lists the other
        // company to add.
        click("Acme Trading Ltd")
        waitFor(R.id.companySelectorFragment)
        shows("Acme Labs")
        click("Acme Labs")
        signInAt("acme-labs", "maria.lopez@acme.test", "Labs#2024")
        // A first sign-in at the new company also passes the privacy set-up. The new company's
        // name on home then confirms the switch.
        passPrivacySetUp()
        shows("Acme Labs")
    }

    private fun openProfile() {
        openTab(R.id.workspaceFragment)
        shows("My profile")
        click("My profile")
        waitFor(R.id.employeeProfileFragment)
    }

    /** Taps the confirmation dialog's positive button. */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun switchesToAnotherCompanyAccount() {
        signInToHome()
        val acme = token()
        addAcmeLabs()
        val labs = token()
        // The second sign-in gets its own token. Switching back must make the first token current
        // again and leave both sessions alive on the server.
        assertNotEquals(acme, labs)
        click("Acme Labs")
        waitFor(R.id.companySelectorFragment)
        shows("Acme Trading Ltd")
        click("Acme Trading Ltd")
        waitFor(R.id.mainFragment)
        shows("Acme Trading Ltd")
        assertEquals(acme, token())
        assertTrue(alive(acme) && alive(labs))
    }

    @Test
    fun logsOutOfOneCompanyThenOfTheLast() {
        signInToHome()
        val acme = token()
        addAcmeLabs()
        val labs = token()
        // Two companies: the log-out sheet offers each and all of them.
        openProfile()
        click("Logout")
        shows("Logout all companies")
        // Logging out of one company ends only that session and makes the remaining company's
        // token current.
        click("Logout company Acme Trading Ltd")
        confirm()
        waitFor(R.id.mainFragment)
        assertFalse(alive(acme))
        assertEquals(labs, token())
        // The last company: logging out ends its session and leads back to the welcome screen.
        openProfile()
        click("Logout")
        // With one company left, no choice of company is needed, so the confirmation follows the
        // Logout tap directly.
        confirm()
        waitFor(R.id.welcomeFragment)
        assertFalse(alive(labs))
        assertNull(token())
    }

    @Test
    fun logsOutOfAllCompaniesAtOnce() {
        signInToHome()
        addAcmeLabs()
        openProfile()
        click("Logout")
        click("Logout all companies")
        confirm()
        waitFor(R.id.welcomeFragment)
        // Logging out of all companies leaves AccountManager with no accounts.
        assertTrue(GlobalContext.get().get<AccountManager>().accounts.get().isEmpty())
    }

    @Test
    fun unreadableStoredCompanyDataLogsOut() {
        signInToHome()
        // The company data the home screen reads is stored as JSON; here it cannot be read back.
        activity().getSharedPreferences("release", Context.MODE_PRIVATE).edit().putString("jksdjfqflkjdfa", "{").commit()
        openTab(R.id.workspaceFragment)
        // Returning to home through the bottom bar leads home to read the stored data that can no
        // longer be parsed.
        activity().getBinding().bottomNavView.selectedItemId = R.id.mainFragment
        waitFor(R.id.welcomeFragment)
        assertTrue(GlobalContext.get().get<AccountManager>().accounts.get().isEmpty())
    }

    /** The intent the system starts the app with when a push notification is tapped. */
    private fun notification(vararg extras: Pair<String, Any?>) =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtras(bundleOf(*extras))

    /** Starts the app as a tapped notification with [extras] does; it must open [screen], showing [text]. */
    private fun opens(screen: Int, text: String, vararg extras: Pair<String, Any?>) {
        // relaunch returns a new app started with the intent. Storing it in app lets later calls,
        // such as the next opens, relaunch from it.
        app = AppHost.relaunch(app!!, notification(*extras))
        waitFor(screen)
        shows(text)
    }

    @Test
    fun aTappedNotificationOpensItsScreen() {
        signInToHome()
        // Each kind carries its id along with the extra keys the app reads for that kind, such as
        // the requester or the employee.
        opens(R.id.announcementsDetailsFragment, "Office move on Friday", "kind" to "announcement:published", "id" to "501", "annnouncement_id" to "501")
        opens(R.id.expenseActionFragment, "Train to the client workshop", "kind" to "expenses:new", "id" to "4001", "requester_id" to "1002")
        opens(R.id.timeOffActionFragment, "Family visit", "kind" to "time-off:approved", "id" to "3001", "company_user_id" to "1003")
        opens(R.id.documentDetailsComposeFragment, "employment-contract-maria-lopez.pdf", "kind" to "document:shared", "id" to "7003", "document_id" to "7003", "category_id" to "1", "company_user_id" to "1001")
        // For payslips, only the destination is checked, with no text.
        app = AppHost.relaunch(app!!, notification("kind" to "payslips:published", "id" to "1"))
        waitFor(R.id.payslipsFragment)
    }

    /** The document kinds, with the data a push of each carries (all strings; a signing push carries its document as JSON). */
    @Test
    fun aTappedDocumentNotificationOpensItsDocument() {
        signInToHome()
        opens(R.id.pendingDocumentsDetailsFragment, "Training certificates", "kind" to "document:acceptance_required", "id" to "6002", "document_id" to "6002", "category_id" to "5")
        opens(R.id.documentsListFragment, "employment-contract-maria-lopez.pdf", "kind" to "document:deleted", "id" to "7003", "category_id" to "1", "company_user_id" to "1001")
        // The signing kind sends document_id as a JSON object holding the id and the file name,
        // unlike the plain string ids of the other kinds.
        opens(R.id.DocumentsSignDetailsFragment, "Remote work policy", "kind" to "document:signature_required", "id" to "9002",
            "document_id" to """{"id":"9002","file_file_name":"remote-work-policy.pdf"}""", "company_user_id" to "1001")
    }

    @Test
    fun aTappedTaskNotificationOpensItsTaskTimesheetsOrGoal() {
        signInToHome()
        opens(R.id.timeOffActionFragment, "Summer trip", "kind" to "time-off:new", "id" to "3003", "requester_id" to "1002")
        opens(R.id.expenseDetailsFragment, "Keyboard", "kind" to "expenses:approved", "id" to "4003", "company_user_id" to "1002")
        // A time-off reminder opens the full list of tasks rather than a single request.
        opens(R.id.fullListFragment, "Engagement survey", "kind" to "time-off:reminder", "id" to "3006")
        opens(R.id.timesheetsFragment, "Timesheets not submitted", "kind" to "timesheets:approved", "id" to "1")
        opens(R.id.goalDetailsFragment, "Write the onboarding guide", "kind" to "goal:updated", "id" to "g-101", "company_user_id" to "1001")
    }

    /** The outcome of a cancelation request opens the employee's own request (company_user_id), as an approved request's does. */
    @Test
    fun aCancelationOutcomeNotificationOpensTheEmployeesRequest() {
        signInToHome()
        // Worked case: company_user_id 1003 with request 3001 opens the same request as the
        // approved-kind push in aTappedNotificationOpensItsScreen.
        opens(R.id.timeOffActionFragment, "Family visit", "kind" to "time-off:cancelation-request-approved", "id" to "3001", "company_user_id" to "1003")
    }

    /** The messaging service receives a push of [data]; its notification, posted on [channel], is tapped. */
    private fun tapPushed(channel: String, vararg data: Pair<String, String>) {
        // title, body and sound are added to the data of every push.
        val message = RemoteMessage.Builder("device").setData(mapOf(*data, "title" to "Title", "body" to "Body", "sound" to "default")).build()
        // The service is created through Robolectric and handed the message directly.
        Robolectric.buildService(NotificationsMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = activity().getSystemService(NotificationManager::class.java)
        // The last posted notification is taken as the one for this message. Its channel must
        // match the channel expected for the kind.
        val posted = shadowOf(manager).allNotifications.last()
        assertEquals(channel, posted.channelId)
        // savedIntents on the shadow PendingIntent gives the intent that a tap would send, and the
        // app is relaunched with it.
        app = AppHost.relaunch(app!!, shadowOf(posted.contentIntent).savedIntents.last())
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensItsScreen() {
        signInToHome()
        tapPushed("announcement_channel", "kind" to "announcement:published", "annnouncement_id" to "501")
        waitFor(R.id.announcementsDetailsFragment)
        shows("Office move on Friday")
    }

    /** A new request's push names the requester (requester_id) besides the manager it goes to (company_user_id). */
    @Test
    fun aTimeOffRequestPushOpensTheRequestersRequest() {
        signInToHome()
        tapPushed("time_offs_channel", "kind" to "time-off:new", "id" to "3003", "requester_id" to "1002", "company_user_id" to "1001")
        waitFor(R.id.timeOffSummaryFragment)
        // The summary must name the requester, which shows that requester_id, not company_user_id,
        // chose whose request opened.
        assertTrue(shows("Summer trip").contains("John Carter"))
    }

    @Test
    fun aNotificationWithoutAnIdOrOfAnUnknownKindLeavesTheAppOnHome() {
        signInToHome()
        // One push has no id and the other an unknown kind. After each relaunch the app must still
        // reach home.
        app = AppHost.relaunch(app!!, notification("kind" to "expenses:new", "requester_id" to "1002"))
        waitFor(R.id.mainFragment)
        app = AppHost.relaunch(app!!, notification("kind" to "something:else", "id" to "9"))
        waitFor(R.id.mainFragment)
    }

    @Test
    fun theSwitcherForgetsASessionTheServerEndedAndOffersItsCompanyToSignInAgain() {
        signInToHome()
        val acme = token()
        addAcmeLabs()
        val labs = token()
        // Ends the first session on the server only. The app still holds its token until the
        // switcher checks it.
        synchronized(api.state) { api.state.sessions.remove(acme) }
        click("Acme Labs")
        waitFor(R.id.companySelectorFragment)
        shows("Acme Trading Ltd")
        // Once the selector is open, only the second company's token is stored: the ended session
        // was dropped. Its company stays listed, and choosing it leads to sign-in again.
        assertEquals(listOf(labs), GlobalContext.get().get<AccountManager>().accounts.get().map { it.tkn })
        click("Acme Trading Ltd")
        waitFor(R.id.welcomeFragment)
    }

    @Test
    fun aSavedSessionTheServerRefusesEndsAtTheWelcomeScreen() {
        welcome()
        // A token with no server session is stored before the relaunch, so routing meets a
        // refusal.
        GlobalContext.get().get<AccountManager>().saveToken("refused")
        app = AppHost.relaunch(app!!)
        waitFor(R.id.welcomeFragment)
        assertNull(token())
    }

    @Test
    fun theOfflineBannerShowsWhileTheConnectionIsDown() {
        signInToHome()
        val banner = activity().getBinding().offlineStatus
        assertEquals(View.GONE, banner.visibility)
        val manager = activity().getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        // Tells every registered network callback that the active network was lost, as the system
        // would.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        AppHost.settle()
        assertEquals(View.VISIBLE, banner.visibility)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // A capabilities change with a Wi-Fi transport is delivered for the same network, and the
        // banner must hide again.
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, wifi) }
        AppHost.settle()
        assertEquals(View.GONE, banner.visibility)
    }
}
