package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowChoreographer
import java.util.Locale

/** The PRIV part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PrivacyJobsTest : AppJobs() {
    @Test
    fun theFirstSignInGoesThroughThePrivacySetUpAndKeepsTheAnalyticsConsent() {
        signInToHome()
        assertTrue(GlobalContext.get().get<AccountPreferences>().getTrackingModel().analytics)
    }

    @Test
    fun changesTheAppLanguageFromTheProfileSettings() {
        openFromWorkspace("My profile", R.id.employeeProfileFragment)
        click("Language")
        AppHost.settle(500)
        click("Deutsch (Deutschland)")
        assertEquals(Locale.GERMANY, Locale.getDefault())
        // The next screen change recreates the activity, so every screen takes the new language.
        val before = activity()
        // Robolectric attaches a recreated activity's window only while frames run freely.
        ShadowChoreographer.setPaused(false)
        before.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1000) { activity() !== before }
        ShadowChoreographer.setPaused(true)
        assertTrue(activity() !== before)
    }
}
