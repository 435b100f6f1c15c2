package com.zenvonor.hr.host

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.api.MeetingRec

/** The 1:1 meetings jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class MeetJobsTest : AppJobs() {
    /**
     * single throws when no meeting has the id, so a test that removes a meeting checks for it
     * with none instead of this helper.
     */
    private fun meeting(id: String): MeetingRec = acme().meetings.single { it.id == id }

    /**
     * The details screen counts as loaded only once "Project handover", one of the meeting's
     * talking points, is shown. The steps that follow can then find its rows.
     */
    private fun openWeeklyOneToOne() {
        openFromWorkspace("Workspace meetings", R.id.meetingsFragment)
        shows("Weekly 1:1")
        click("Weekly 1:1")
        waitFor(R.id.meetingDetailsFragment)
        shows("Project handover")
    }

    @Test
    fun filterTheMeetingsByStatus() {
        openFromWorkspace("Workspace meetings", R.id.meetingsFragment)
        shows("Weekly 1:1")
        // After the completed filter, waiting for "Cancelled catch-up" lets the list redraw before
        // the assertion checks which titles the filter keeps and which it drops.
        click("Meetings filter completed")
        val shown = shows("Cancelled catch-up")
        assertTrue(shown.toString(), "Quarterly review" in shown && "Weekly 1:1" !in shown)
    }

    @Test
    fun bookAMeetingWithATeamMember() {
        openFromWorkspace("Workspace meetings", R.id.meetingsFragment)
        click("Meetings book new my team")
        waitFor(R.id.meetingsCreationStepOneFragment)
        shows("Priya Shah")
        click("Priya Shah")
        click("Weekly 1:1")
        click("Next string")
        waitFor(R.id.meetingsCreationStepTwoFragment)
        // The location is typed into the field found by its placeholder text.
        type("Meeting schedule add location", "Room 5")
        // The times default to the clock's next ten-minute mark, whose end wraps past midnight after 23:30.
        type("From", "10:00")
        // Fixed times keep the stored from and to values the same whatever the clock reads when
        // the test runs.
        type("To", "10:30")
        click("Meetings book new mine")
        waitFor(R.id.meetingsCreationSummaryFragment)
        val shown = shows("Room 5")
        assertTrue(shown.toString(), shown.containsAll(listOf("Weekly 1:1", "Priya Shah", "Maria Lopez")))
        val booked = synchronized(api.state) { acme().meetings.last() }
        // The assignee is the picked team member, 1003. The reviewer is the signed-in user, 1001.
        // The template is t1, from the "Weekly 1:1" choice.
        assertEquals(listOf("Weekly 1:1", "Room 5", "1003", "1001", "t1"), listOf(booked.title, booked.location, booked.assigneeId, booked.reviewerId, booked.templateId))
        // The stored times hold a date, a space, then the time. For "<date> 10:00:00",
        // substringAfter(' ') gives "10:00:00" and take(5) gives "10:00". The !! fails the test if
        // either time was stored as null.
        assertEquals(listOf("10:00", "10:30"), listOf(booked.from, booked.to).map { it!!.substringAfter(' ').take(5) })
    }

    @Test
    fun commentOnAMeeting() {
        openWeeklyOneToOne()
        press("Detail add comment")
        type("Detail add comment", "Shall we move to Room 3?")
        press("Confirm")
        shows("Shall we move to Room 3?")
        // The new comment must be the last one on meeting 501, written by the signed-in user 1001.
        synchronized(api.state) { assertEquals(listOf("1001", "Shall we move to Room 3?"), meeting("501").comments.last().let { listOf(it.authorId, it.text) }) }
    }

    @Test
    fun addATalkingPoint() {
        openWeeklyOneToOne()
        click("Meeting detail add checklist")
        type("Meeting detail add checklist", "Training budget")
        press("Confirm")
        shows("Training budget")
        // The talking point is appended with the signed-in user 1001 as its owner.
        synchronized(api.state) { assertEquals(listOf("1001", "Training budget"), meeting("501").talkingPoints.last().let { listOf(it.ownerId, it.text) }) }
    }

    @Test
    fun writeMyPrivateNotes() {
        openWeeklyOneToOne()
        click("Ask about the training budget")
        type("Ask about the training budget", "Budget approved for Q1")
        press("Confirm")
        shows("Budget approved for Q1")
        // Private notes are kept per employee id, so only 1001's entry is checked.
        assertEquals("Budget approved for Q1", synchronized(api.state) { meeting("501").privateNotes["1001"] })
    }

    @Test
    fun theEmployeeSignsOffAMeetingRecord() {
        openTheRetrospectivesSignOff()
        // The sign-off sheet names the other attendee, Maria Lopez.
        shows("Maria Lopez")
        // The retrospective starts at 14:00, which the sheet writes on the 12-hour clock.
        shows("02:00 PM")
        // The first press signs off and the second confirms it. Only then does the app send the
        // change.
        press("Meeting detail signoff")
        press("Confirm")
        AppHost.settle(2000) { synchronized(api.state) { meeting("502").status } == "completed" }
        // Signing off sets both the status and the assignee's sign-off date in the one record.
        synchronized(api.state) { assertEquals(listOf("completed", true), meeting("502").let { listOf(it.status, it.assigneeSignOffDate != null) }) }
    }

    @Test
    fun cancelAMeeting() {
        openWeeklyOneToOne()
        press("Meeting admin title")
        press("Meeting admin cancel")
        press("Meetings close dialog cancel button")
        // The last press confirms the cancel dialog. The status is read under the lock until it
        // becomes cancelled.
        AppHost.settle(1500) { synchronized(api.state) { meeting("501").status } == "cancelled" }
        assertEquals("cancelled", synchronized(api.state) { meeting("501").status })
    }

    @Test
    fun editAndDeleteATalkingPoint() {
        openWeeklyOneToOne()
        click("Project handover")
        type("Project handover", "Project handover to Lena")
        press("Confirm")
        shows("Project handover to Lena")
        // The edit changes talking point 501-tp-2 in place. Its id stays the same, so the deletion
        // below can look for that id.
        synchronized(api.state) { assertEquals("Project handover to Lena", meeting("501").talkingPoints.single { it.id == "501-tp-2" }.text) }
        click("Project handover to Lena")
        press("Delete talking point")
        // Deleting is checked by id, not by text, since the text was just changed.
        AppHost.settle(1500) { synchronized(api.state) { meeting("501").talkingPoints.none { it.id == "501-tp-2" } } }
        // After the edit and the delete, only 501-tp-1 is left.
        synchronized(api.state) { assertEquals(listOf("501-tp-1"), meeting("501").talkingPoints.map { it.id }) }
    }

    @Test
    fun answerADiscussionTopic() {
        openWeeklyOneToOne()
        click("Reply to question 1")
        type("How was your week?", "Calm, the handover is on track")
        press("Confirm")
        // The answer is shown under the signed-in user's name, Maria Lopez, whose id is 1001.
        shows("Maria Lopez: Calm, the handover is on track")
        // The question already had an answer from 1002. The new one from 1001 is appended after
        // it.
        synchronized(api.state) { assertEquals(listOf("1002", "1001"), meeting("501").topics[0].questions[0].answers.map { it.authorId }) }
    }

    @Test
    fun rescheduleAMeeting() {
        openWeeklyOneToOne()
        press("Meeting admin title")
        press("Meeting admin edit")
        waitFor(R.id.meetingsCreationStepTwoFragment)
        // The location field is found by its current value, "Room 2", and replaced.
        type("Room 2", "Room 7")
        click("Save")
        AppHost.settle(3000) { synchronized(api.state) { meeting("501").location } == "Room 7" }
        // There are still 5 meetings, so the edit updated meeting 501 and did not book a new one.
        synchronized(api.state) { assertEquals(listOf("Weekly 1:1", "Room 7", 5), meeting("501").let { listOf(it.title, it.location, acme().meetings.size) }) }
    }

    @Test
    fun deleteAMeeting() {
        openWeeklyOneToOne()
        press("Meeting admin title")
        press("Meeting admin delete")
        press("Meeting delete button")
        waitFor(R.id.meetingsFragment)
        // none is used here because meeting("501") would throw once the record is gone.
        synchronized(api.state) { assertTrue(acme().meetings.none { it.id == "501" }) }
    }

    /** John (the employee) opens the record of the retrospective to sign off, and starts to reject it. */
    /** John opens the retrospective awaiting his sign-off, from the meetings list's awaiting filter. */
    private fun openTheRetrospectivesSignOff() {
        // Signs in as John, the meeting's assignee, so the sign-off actions are his to take.
        openFromWorkspace("Workspace meetings", R.id.meetingsFragment, "john.carter@acme.test", "Employee#2024")
        shows("Weekly 1:1")
        click("Meetings filter awaiting")
        shows("Project retrospective")
        click("Project retrospective")
        waitFor(R.id.meetingDetailsFragment)
        // On the details screen, the sign-off action only opens the sign-off sheet. The confirming
        // press comes later in the calling test.
        press("Meeting detail signoff")
        waitFor(R.id.meetingSignOffFragment)
    }

    private fun startRejectingTheRetrospective() {
        openTheRetrospectivesSignOff()
        // Starts the rejection without a reason, so each caller decides whether to type one.
        press("Dialog btn reject")
    }

    @Test
    fun theEmployeeRejectsAMeetingRecord() {
        startRejectingTheRetrospective()
        type("Reject alert title", "The lessons learned are missing")
        press("Reject button")
        AppHost.settle(2000) { synchronized(api.state) { meeting("502").rejectionReason } != null }
        // A rejection records its reason and leaves the reviewer's sign-off date unset.
        synchronized(api.state) { assertEquals(listOf("The lessons learned are missing", null), meeting("502").let { listOf(it.rejectionReason, it.reviewerSignOffDate) }) }
    }

    @Test
    fun aRejectionWithoutAReasonIsRefused() {
        startRejectingTheRetrospective()
        press("Reject button")
        // The server's validation message is shown to the user. The record keeps its awaiting
        // status and has no reason.
        shows("rejection_reason is required")
        synchronized(api.state) { assertEquals(listOf("awaiting_sign_off", null), meeting("502").let { listOf(it.status, it.rejectionReason) }) }
    }

    @Test
    fun downloadTheMeetingAsPdf() {
        openWeeklyOneToOne()
        press("Meeting detail check pdf")
        // peek does not consume the started intent, so the next line can still take it with
        // nextStartedActivity.
        AppHost.settle(3000) { shadowOf(activity()).peekNextStartedActivity() != null }
        val opened = shadowOf(activity()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(opened?.action, opened?.type))
        // The downloaded file the viewer is handed (found by name where the app keeps downloads).
        val pdf = activity().getExternalFilesDir(null)!!.walk().single { it.isFile && it.name == opened!!.data!!.lastPathSegment }.readText(Charsets.ISO_8859_1)
        // The file must start with the PDF header and hold the meeting's title line.
        assertTrue(pdf.take(40), pdf.startsWith("%PDF") && "Weekly 1:1 - John Carter / Maria Lopez" in pdf)
    }
}
