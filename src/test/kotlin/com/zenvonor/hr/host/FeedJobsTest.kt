package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The FEED part's jobs (quick feedback), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class FeedJobsTest : AppJobs() {
    @Test
    fun readMyLastFeedbackFromTheHomeCard() {
        signInToHome()
        shows("Thanks for covering the late shift on Friday!")
        click("Thanks for covering the late shift on Friday!")
        waitFor(R.id.miviTorDetailsFragment)
        val shown = shows("Team player")
        assertTrue(shown.toString(), shown.containsAll(listOf("John Carter", "Maria Lopez", "Thanks for covering the late shift on Friday!")))
        assertTrue(synchronized(api.state) { acme().quickFeedbacks.single { it.id == "qf-1" }.seen })
    }
}
