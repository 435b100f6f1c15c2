/*
 * Drives each sign-in route other than the plain e-mail form from the app's first screen, and
 * checks the server's session or the lack of one. Helpers reach the route-choice screen through
 * the domain lookup, answer the Google sign-in activity with a built account, and post a web
 * page's form so its redirect can be handed back to the web view. Each test ends by reading the
 * server state's session for the app's current token, under the same lock the other state reads
 * use.
 */
package com.zenvonor.hr.host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zenvonor.hr.R
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.login.multiple.LoginSelectionFragment
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import com.zenvonor.hr.login.welcome.WelcomeFragment
import com.zenvonor.hr.web.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.time.Instant
import java.util.Base64

/** The other sign-in routes (Google, the company's web page, a choice of routes), from the app's start. */
@RunWith(AndroidJUnit4::class)
class StartSignInJobsTest : AppJobs() {

    /** From the welcome screen to the find-company screen, with [domain] entered and Continue tapped. */
    private fun findCompany(domain: String) {
        (fragment() as WelcomeFragment).binding!!.helperText.performClick()
        // The tap on the welcome screen's helper text leads here; later steps depend on this
        // fragment being current.
        waitFor(R.id.norvoToFragment)
        val screen = fragment() as NorvoToFragment
        screen.binding!!.inputField.setText(domain)
        screen.viewModel.subdomainInput.value = domain
        tap(screen.binding!!.submitButton)
    }

    /** The sign-in route choice of [domain]'s company. */
    private fun loginSelection(domain: String = "acme-labs"): LoginSelectionFragment {
        // Each step waits for its destination, so the fragment cast at the end sees the
        // route-choice screen and not a screen still on its way.
        welcome()
        findCompany(domain)
        waitFor(R.id.loginSelectionFragment)
        return fragment() as LoginSelectionFragment
    }

    /** An ID token as Google issues it for this app's web client id (its signature is not checked). */
    private fun googleIdToken(email: String): String {
        // Builds three URL-safe Base64 parts without padding, joined by dots: header, claims, and
        // the encoded literal text sig as the signature.
        val b64 = Base64.getUrlEncoder().withoutPadding()
        fun part(json: String) = b64.encodeToString(json.toByteArray())
        // The audience has to match the app's web client id resource, and the expiry is one hour
        // past now (epoch seconds plus 3600).
        val aud = activity().getString(R.string.default_web_client_id)
        val exp = Instant.now().epochSecond + 3600
        return part("""{"alg":"RS256","typ":"JWT"}""") + "." +
            part("""{"iss":"accounts.google.com","aud":"$aud","sub":"1","email":"$email","email_verified":true,"exp":$exp}""") + "." + part("sig")
    }

    /** Answers the Google sign-in activity the app started, as Play services does. */
    private fun answerGoogleSignIn(result: Int, email: String?) {
        // Waits, with 5000 as its limit, until a started-for-result activity is recorded; peek
        // leaves it in place, and the next line consumes it.
        AppHost.settle(5000) { shadowOf(activity()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity()).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component?.className)
        // A null email gives no result data, as a cancelled sign-in returns; otherwise the
        // account, built through the library's zaa call with the token and an expiry one hour
        // ahead, goes under the googleSignInAccount extra.
        val data = email?.let {
            Intent().putExtra(
                "googleSignInAccount",
                GoogleSignInAccount.zaa("1", googleIdToken(it), it, null, null, null, null, Instant.now().epochSecond + 3600, "1", emptySet<com.google.android.gms.common.api.Scope>()),
            )
        }
        // Delivers the result to the activity as if the sign-in activity had finished, then
        // settles so the app's handling runs.
        shadowOf(activity()).receiveResult(started.intent, result, data)
        AppHost.settle()
    }

    /** Whether the app's toast shows [message]. */
    private fun toastShows(message: String) =
        activity().getBinding().customToast.visibility == View.VISIBLE && texts().contains(message)

    /** The web view of the web sign-in page that Nora's e-mail leads to (Acme Studio signs in only on the web). */
    private fun companyWebPage(): WebView {
        val welcome = welcome()
        welcome.binding!!.inputField.setText("nora.berg@acme-studio.test")
        welcome.binding!!.submitButton.performClick()
        waitFor(R.id.webViewFragment)
        return fragment()!!.requireView().findViewById(R.id.webView)
    }

    /**
     * Null when there is no token or the server holds no session for it.
     */
    private fun session() = synchronized(api.state) { api.state.sessions[token()] }

    /**
     * The user signs in on the page shown in [web] (its form posts to [action]); the page then redirects to the
     * sign-in end with a one-time code, which the web view hands to the app.
     */
    private fun signInOnThePage(web: WebView, action: String, email: String, password: String) {
        // Redirects are not followed, so the 302 and its Location header stay readable.
        val post = URI(action).toURL().openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        // The body is a form-encoded email and password pair, each value URL-encoded as UTF-8.
        post.outputStream.use { it.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).toByteArray()) }
        assertEquals(302, post.responseCode)
        // Handing the redirect target to the web view's client is what lets the app take the code,
        // as a real page navigation would.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, post.getHeaderField("Location"))
    }

    @Test
    fun signsInWithGoogle() {
        loginSelection()
        click("Sign in with Google")
        answerGoogleSignIn(Activity.RESULT_OK, "maria.lopez@acme.test")
        waitFor(R.id.privacyFragment)
        // The default subdomain of loginSelection is the one the session must carry.
        assertEquals("acme-labs", session()!!.subdomain)
        assertEquals("google", session()!!.method)
    }

    @Test
    fun aRefusedOrCancelledGoogleSignInKeepsTheRouteChoice() {
        loginSelection()
        click("Sign in with Google")
        answerGoogleSignIn(Activity.RESULT_CANCELED, null)
        // A cancelled answer must leave the route choice in place with nothing else to do.
        assertEquals(R.id.loginSelectionFragment, destination())
        // Google vouches for an e-mail no company account uses: the server refuses the token.
        click("Sign in with Google")
        answerGoogleSignIn(Activity.RESULT_OK, "stranger@mail.test")
        // Settles with a 2000 limit so the refused token's reply and its toast have arrived before
        // the checks.
        AppHost.settle(2000)
        assertEquals(R.id.loginSelectionFragment, destination())
        assertTrue(toastShows("No company account uses stranger@mail.test"))
        assertNull(token())
    }

    @Test
    fun signsInOnTheCompanysWebPageThenOpensTheCookiePolicyInTheApp() {
        val web = companyWebPage()
        // The page the web view loaded is also the form's action, so the form is posted straight
        // to that address.
        signInOnThePage(web, shadowOf(web).lastLoadedUrl, "nora.berg@acme-studio.test", "Studio#2024")
        waitFor(R.id.privacyFragment)
        assertEquals("acme-studio", session()!!.subdomain)
        assertEquals("web", session()!!.method)
        // The cookie policy opens inside the app, from the consent settings.
        click("Accept consent title")
        // The policy must open in the app's own web view fragment, not an outside browser.
        waitFor(R.id.trackingFragment)
        click("Consent subtitle")
        waitFor(R.id.webViewFragment)
        val policy = fragment() as WebViewFragment
        assertEquals(
            "https://support.example/en/articles/cookies-policy",
            shadowOf(policy.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl,
        )
    }

    @Test
    fun signsInThroughTheCompanysSamlPageOfferedBesideThePassword() {
        // Turning on both saml flags for this company is what makes the third button appear beside
        // the password route.
        synchronized(api.state) { api.state.company("acme-labs")!!.login.saml.apply { enabled = true; flexible = true } }
        val screen = loginSelection()
        assertEquals(View.VISIBLE, screen.binding!!.thirdButton.visibility)
        screen.binding!!.thirdButton.performClick()
        waitFor(R.id.webViewFragment)
        val web = fragment()!!.requireView().findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        assertEquals("/s/acme-labs/saml/sign-in", URI(page).path)
        signInOnThePage(web, page.substringBefore("/saml/") + "/sign-in", "maria.lopez@acme.test", "Labs#2024")
        waitFor(R.id.privacyFragment)
        assertEquals("acme-labs", session()!!.subdomain)
    }

    @Test
    fun choosesThePasswordRouteOfTheSecondCompanyOfAnAccount() {
        // Maria has accounts at Acme and Acme Labs; Acme Labs offers password and Google sign-in.
        val screen = loginSelection()
        assertEquals(View.VISIBLE, screen.binding!!.firstButton.visibility)
        // Without saml enabled in this test, the third button stays gone.
        assertEquals(View.GONE, screen.binding!!.thirdButton.visibility)
        click("Sign in with e-mail and password")
        waitFor(R.id.loginFragment)
        val login = fragment() as LoginFragment
        login.binding!!.emailInput.setText("maria.lopez@acme.test")
        login.binding!!.notesInput.setText("Labs#2024")
        tap(login.binding!!.loadingButton)
        waitFor(R.id.privacyFragment)
        assertEquals("acme-labs", session()!!.subdomain)
        // The employee id must belong to the second company's account, not the first's.
        assertEquals("2001", session()!!.employeeId)
    }

    @Test
    fun anEmptyEmailOrAnInvalidDomainIsRefusedBeforeAnyLookup() {
        val welcome = welcome()
        // Counts the server's requests first, so the last line can show that neither refusal
        // reached the server.
        val asked = synchronized(api.state) { api.state.requests.size }
        welcome.binding!!.submitButton.performClick()
        AppHost.settle()
        assertEquals(R.id.welcomeFragment, destination())
        assertTrue(toastShows(activity().getString(R.string.generic_error_message)))
        // A domain ending in a hyphen has to be refused by the app itself, with the invalid-domain
        // toast.
        findCompany("acme-")
        AppHost.settle()
        assertEquals(R.id.norvoToFragment, destination())
        assertTrue(toastShows(activity().getString(R.string.onboarding_invalid_domain)))
        assertEquals(asked, synchronized(api.state) { api.state.requests.size })
    }

    @Test
    fun aRefusedWebSignInCodeClosesTheAppWithoutASession() {
        val web = companyWebPage()
        // Swaps the loaded page's /sign-in for the completion path with the code expired; replace
        // changes every occurrence, so this relies on /sign-in appearing once.
        val expired = shadowOf(web).lastLoadedUrl.replace("/sign-in", "/mobile/sign-in-complete?code=expired&subdomain=acme-studio")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, expired)
        // Waits, with 5000 as its limit, for the activity to finish.
        AppHost.settle(5000) { activity().isFinishing }
        assertTrue(activity().isFinishing)
        assertNull(token())
    }

    @Test
    fun aCloudIdCompanyFoundByItsDomainOpensItsCloudIdSignInPage() {
        welcome()
        findCompany("acme-studio")
        waitFor(R.id.webViewFragment)
        // The page URL's session parameter keys the server's cloud id sessions, whose entry must
        // name the company that was looked up.
        val page = Uri.parse(shadowOf(fragment()!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("/s/acme-studio/cloud-id/sign-in", page.path)
        assertEquals("acme-studio", synchronized(api.state) { api.state.cloudIdSessions[page.getQueryParameter("session")]!!.subdomain })
    }

    @Test
    fun aGoogleOnlyCompanyFoundByItsDomainGoesStraightToGoogle() {
        welcome()
        findCompany("acme-field")
        // There is no route choice here: the lookup alone must start the Google activity that
        // answerGoogleSignIn waits for.
        answerGoogleSignIn(Activity.RESULT_OK, "omar.haddad@acme-field.test")
        waitFor(R.id.privacyFragment)
        assertEquals("acme-field", session()!!.subdomain)
    }

    @Test
    fun aGoogleOnlyCompanyFoundByEmailGoesStraightToGoogle() {
        val welcome = welcome()
        welcome.binding!!.inputField.setText("omar.haddad@acme-field.test")
        welcome.binding!!.submitButton.performClick()
        // No wait comes between the submit and the answer; answerGoogleSignIn does its own waiting
        // for the started activity.
        answerGoogleSignIn(Activity.RESULT_OK, "omar.haddad@acme-field.test")
        waitFor(R.id.privacyFragment)
        assertEquals("google", session()!!.method)
    }

    @Test
    fun anUnknownEmailOrDomainIsRefusedWithTheServersWords() {
        val welcome = welcome()
        welcome.binding!!.inputField.setText("nobody@acme.test")
        welcome.binding!!.submitButton.performClick()
        // Settles until the toast shows, with a 3000 limit, so the check that follows does not
        // race the server's reply.
        AppHost.settle(3000) { toastShows("No company account uses nobody@acme.test") }
        assertEquals(R.id.welcomeFragment, destination())
        assertTrue(toastShows("No company account uses nobody@acme.test"))
        findCompany("globex")
        AppHost.settle(3000) { toastShows("No company uses the subdomain globex") }
        assertEquals(R.id.norvoToFragment, destination())
        assertTrue(toastShows("No company uses the subdomain globex"))
    }
}
