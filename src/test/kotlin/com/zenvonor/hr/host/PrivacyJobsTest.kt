package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.AccountPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The PRIV part's jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class PrivacyJobsTest : AppJobs() {
    @Test
    fun theFirstSignInGoesThroughThePrivacySetUpAndKeepsTheAnalyticsConsent() {
        signInToHome()
        assertTrue(GlobalContext.get().get<AccountPreferences>().getTrackingModel().analytics)
    }
}
