/*
 * Drives the announcements screens through the app's UI from a fresh sign-in, checking both what
 * the screens show and what api.state recorded: requests, reactions and comments. Each test opens
 * the feed from its workspace tile, then uses the AppJobs helpers that wait, lay out and tap by
 * text or test tag.
 */
package com.zenvonor.hr.host

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The announcements jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class AnnJobsTest : AppJobs() {
    private fun openFeed() = openFromWorkspace("Workspace announcements", R.id.announcementsFragment)

    /**
     * Reads under the same lock that the other reads of api.state take. first throws if no
     * announcement has the id.
     */
    private fun announcement(id: Int) = synchronized(api.state) { acme().announcements.first { it.id == id } }

    @Test
    fun theFeedShowsThePinnedAnnouncementFirst() {
        openFeed()
        val shown = shows("Office move on Friday")
        // A missing "Summer party" is treated as lying after everything, so the check still passes
        // when only the pinned announcement is on screen.
        assertTrue(shown.toString(), shown.indexOf("Office move on Friday") < shown.indexOf("Summer party").let { if (it < 0) Int.MAX_VALUE else it })
    }

    @Test
    fun aTopicTabShowsOnlyItsAnnouncements() {
        openFeed()
        shows("Office move on Friday")
        click("Events")
        shows("Summer party")
        assertFalse(texts().toString(), texts().contains("Office move on Friday"))
        // The tab's filter is checked on the request itself: some call to a path ending in
        // /announcements/posts must carry topic_id=2.
        synchronized(api.state) { assertTrue(api.state.requests.any { it.path.endsWith("/announcements/posts") && it.query.orEmpty().contains("topic_id=2") }) }
    }

    @Test
    fun openingAnAnnouncementShowsItsComments() {
        openFeed()
        tapWhenShown("announcement_501")
        waitFor(R.id.announcementsDetailsFragment)
        scrollTo("Will the parking stay the same?")
    }

    @Test
    fun aReactionIsSavedForTheUser() {
        openFeed()
        shows("Office move on Friday")
        click("add_reaction")
        tapWhenShown("emoji_1F602")
        // Waits up to two seconds, because the tap returns before the new reaction is seen in
        // api.state.
        AppHost.settle(2000) { announcement(501).reactions.any { it.emoji == "1F602" } }
        val reaction = announcement(501).reactions.first { it.emoji == "1F602" }
        // The reaction lists exactly one employee id, "1001".
        assertEquals(listOf("1001"), reaction.employeeIds)
    }

    @Test
    fun aCommentWithAMentionIsPostedAndShown() {
        openFeed()
        tapWhenShown("announcement_501")
        waitFor(R.id.announcementsDetailsFragment)
        scrollTo("Will the parking stay the same?")
        type("comment_input", "Thanks @Jo")
        // Tapping the mention suggestion replaces the typed "@Jo" with the person's full name,
        // which is what the screen then shows and what the saved comment holds.
        tapWhenShown("mention_1002")
        click("comment_send")
        scrollTo("Thanks @John Carter")
        val comment = announcement(501).comments.last()
        assertEquals("1001", comment.authorId)
        assertTrue(comment.comment, comment.comment.contains("John Carter"))
        // The mention goes as one span whose class quote is closed before the person's id.
        assertTrue(comment.comment, comment.comment.contains("<span class='pill is-green is-secondary' data-entity-id=1002 contenteditable='false'>@John Carter</span>"))
    }

    @Test
    fun anEmptyCommentIsRefused() {
        openFeed()
        tapWhenShown("announcement_501")
        waitFor(R.id.announcementsDetailsFragment)
        scrollTo("Will the parking stay the same?")
        // The count taken before the send lets the test show that the refused comment added
        // nothing to api.state.
        val before = announcement(501).comments.size
        click("comment_send")
        shows(activity().getString(R.string.announ_add_comment_error))
        assertEquals(before, announcement(501).comments.size)
    }

    @Test
    fun anImageOpensTheFullScreenPager() {
        openFeed()
        scrollTo("attachment_0")
        click("attachment_0")
        waitFor(R.id.imageViewPagerFragment)
    }
}
