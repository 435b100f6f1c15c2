package com.zenvonor.hr.host

import android.app.NotificationManager
import android.view.View
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.featureflags.flags.DebugFlag
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import featureflags.store.FlagStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf
import app.milebex.PromptPolicy
import storage.PreferenceHelper
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate
import stubs.api.productFeedback
import java.util.Locale

/** The privacy jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PrivacyJobsTest : AppJobs() {
    @Test
    fun theFirstSignInGoesThroughThePrivacySetUpAndKeepsTheAnalyticsConsent() {
        signInToHome()
        // Consent is kept in AccountPreferences, taken from Koin's global context.
        assertTrue(GlobalContext.get().get<AccountPreferences>().getTrackingModel().analytics)
    }

    @Test
    fun changesTheAppLanguageFromTheProfileSettings() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        click("Language")
        AppHost.settle(500)
        click("Deutsch (Deutschland)")
        // Picking a language changes the process's default locale at once.
        assertEquals(Locale.GERMANY, Locale.getDefault())
        // The next screen change recreates the activity, so every screen takes the new language.
        val before = activity()
        // Robolectric attaches a recreated activity's window only while frames run freely.
        ShadowChoreographer.setPaused(false)
        // Going back triggers the screen change that recreates the activity.
        before.onBackPressedDispatcher.onBackPressed()
        // Compares by identity: the check passes only once activity() returns a new instance.
        AppHost.settle(1000) { activity() !== before }
        // Frames are paused again once the recreated activity is in place.
        ShadowChoreographer.setPaused(true)
        assertTrue(activity() !== before)
    }

    @Test
    fun notificationsTurnedOffAreTurnedOnInTheSystemSettingsFromTheProfile() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        // The shadow of the NotificationManager reports notifications as off, so the profile row
        // leads to the notification screen.
        val notifications = shadowOf(activity().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        // The row is found by a tag made of "setting_" and the numeric resource id of its title
        // string.
        click("setting_${R.string.profile_notifications}")
        waitFor(R.id.notificationFragment)
        // The button is clicked on the view itself, found by its id in the activity.
        activity().findViewById<View>(R.id.lets_do_it_button).performClick()
        AppHost.settle()
        val settings = shadowOf(activity()).nextStartedActivity
        // The started intent is the system's per-app notification settings for this package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(activity().packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // Turned on there; back in the app the screen closes.
        notifications.setNotificationsEnabled(true)
        // Pausing and resuming the app has the screen check the setting again, and it closes
        // because notifications are now on.
        app!!.pause().resume()
        waitFor(R.id.employeeProfileFragment)
    }

    /** The welcome screen's debug button opens the developer settings. */
    private fun openDebugSettings() {
        welcome()
        // The debug button is clicked as a view on the welcome screen.
        activity().findViewById<View>(R.id.debug_button).performClick()
        waitFor(R.id.nav_debug_settings)
    }

    @Test
    fun aDeveloperSwitchesAFeatureOffAndACallToFail() {
        openDebugSettings()
        click("Feature Flags")
        waitFor(R.id.nav_feature_flags)
        click(FeatureFlag.ANNOUNCEMENTS_FEATURE.title)
        // One click on the feature's title turns it off.
        assertFalse(GlobalContext.get().get<FlagStore>().isEnabled(FeatureFlag.ANNOUNCEMENTS_FEATURE))
        activity().onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.nav_debug_settings)
        click("Debug Flags")
        waitFor(R.id.nav_debug_flags)
        click(DebugFlag.MEETING_CALL.key)
        // Debug flags live in a separate FlagStore, bound in Koin under the "DebugFailFlagManager"
        // name.
        assertTrue(GlobalContext.get().get<FlagStore>(named("DebugFailFlagManager")).isEnabled(DebugFlag.MEETING_CALL))
    }

    @Test
    fun aDeveloperEditsATestPayloadFromTheEntryPoints() {
        openDebugSettings()
        click("Entry Points")
        waitFor(R.id.nav_entry_points)
        click("Edit Text With File Entry Point")
        waitFor(R.id.editTextWithFileFragment)
        // 3000 is passed along with the text for the form fields.
        shows("Form Fields", 3000)
        press("Edit Text")
        type("Cancel", "A payload for the test")
        press("Save")
        // Saving shows the payload in a row whose text ends with ": " and the typed value.
        assertTrue(texts().toString(), texts().any { it.endsWith(": A payload for the test") })
    }

    /** The device has a screen lock (or a biometric) that can confirm the user. */
    private fun deviceCanAuthenticate() {
        // The shadow of the platform BiometricManager is taken with Shadow.extract.
        val biometrics = Shadow.extract<ShadowBiometricManager>(activity().getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        // A weak biometric or the device credential counts as a way to authenticate.
        biometrics.setAuthenticatorType(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
    }

    /**
     * Reads the stored identity verification status fresh on each call.
     */
    private fun verification() = GlobalContext.get().get<AccountPreferences>().getVerificationStatus()

    @Test
    fun appProtectionIsTurnedOnFromThePrivacySettings() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        deviceCanAuthenticate()
        click("Privacy settings")
        waitFor(R.id.privacyFragment)
        // The same label is clicked twice. On the privacy screen it opens the enable screen, and
        // there it confirms.
        click("Enable identity verification")
        waitFor(R.id.enableProtectionFragment)
        click("Enable identity verification")
        waitFor(R.id.privacyFragment)
        assertEquals(IdentityVerificationStatus.ENABLED, verification())
    }

    @Test
    fun afterMoreThanFiveMinutesAwayTheAppIsUnlockedBeforeUse() {
        signInToHome()
        deviceCanAuthenticate()
        // Verification is turned on in preferences directly, without going through the screens.
        GlobalContext.get().get<AccountPreferences>().saveVerificationStatus(IdentityVerificationStatus.ENABLED)
        app!!.pause()
        // Six minutes of shadow system time pass while the app is paused. That is over the five
        // minutes in the test's name, so resuming shows the lock screen.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        app!!.resume()
        waitFor(R.id.lockFragment)
        // The system prompt confirms the user.
        val prompt = ViewModelProvider(activity())[BiometricViewModel::class.java]
        // The prompt's callback is reached by reflection through the view model's declared
        // getClientCallback method.
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback").apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.AuthenticationCallback
        // AuthenticationResult is built through its single declared constructor, with null as the
        // first argument and the device credential as the result type.
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL) as BiometricPrompt.AuthenticationResult
        // Reporting success through the callback unlocks the app and leads on to the main screen.
        callback.onAuthenticationSucceeded(result)
        waitFor(R.id.mainFragment)
    }

    /** Opens a quick feedback as a long-time user, declines the rating prompt and lands on the feedback form. */
    private fun openManualFeedback(): MileBexManualFeedbackFragment {
        openFromWorkspace("Workspace quick feedbacks", R.id.miviTorHistoryFragment)
        // The app was installed a month ago and last opened three months ago: the feedback prompt is due.
        val preferences = GlobalContext.get().get<AccountPreferences>()
        // The date is stored as LocalDate.toString text, 30 days before today.
        PreferenceHelper.put(preferences.context, "foiasdfsopkf", LocalDate.now().minusDays(30).toString())
        // The last login is recorded 90 days back.
        PromptPolicy(preferences).saveCurrentLogin(LocalDate.now().minusDays(90))
        tapYear(feedbackDate("qf-2"))
        tapWhenShown("Great onboarding session.")
        waitFor(R.id.miviTorDetailsFragment)
        // Lets the app settle until the rating prompt dialog is showing.
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The shadow clock moves on 1100 ms before the prompt's button is clicked.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        // The bad button declines the rating and opens the manual feedback form.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bad_button).performClick()
        waitFor(R.id.mileBexManualFeedbackFragment)
        return fragment() as MileBexManualFeedbackFragment
    }

    @Test
    fun aLongTimeUserSendsFeedbackAboutTheAppInsteadOfARating() {
        // binding is non-null while the form's view exists. The !! fails the test otherwise.
        val binding = openManualFeedback().binding!!
        binding.editText.setText("The payslip list could load faster.")
        binding.actionButton.performClick()
        waitFor(R.id.miviTorDetailsFragment)
        val sent = synchronized(api.state) { api.state.productFeedback.last() }
        assertEquals("The payslip list could load faster.", sent.body)
        assertEquals("1001", sent.employeeId)
    }

    @Test
    fun feedbackWithoutAMessageIsNotSent() {
        val form = openManualFeedback()
        // The count before the click lets the check below detect any new entry.
        val before = synchronized(api.state) { api.state.productFeedback.size }
        form.binding!!.actionButton.performClick()
        AppHost.settle(1000)
        // The form stays open because the empty message is refused.
        assertEquals(R.id.mileBexManualFeedbackFragment, destination())
        assertEquals(before, synchronized(api.state) { api.state.productFeedback.size })
    }

    @Test
    fun theConsentChoicesAreReviewedAndChangedFromThePrivacySettings() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        click("Privacy settings")
        waitFor(R.id.privacyFragment)
        click("Accept consent title")
        waitFor(R.id.trackingFragment)
        // The analytics consent given at the first sign-in is withdrawn.
        click("Consent tracking analytical")
        // Saving returns to the privacy screen with the analytics consent now off.
        click("Consent save settings")
        waitFor(R.id.privacyFragment)
        assertFalse(GlobalContext.get().get<AccountPreferences>().getTrackingModel().analytics)
    }
}
