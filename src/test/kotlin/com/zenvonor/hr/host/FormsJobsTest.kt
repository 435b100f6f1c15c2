/*
 * Answers feedback-request and survey forms in FormsFragment end to end and checks the answers
 * that reach the company "acme" in the test API's state. A form is reached by relaunching
 * MainActivity with notification extras, through the home task list, or through the task inbox.
 * choose walks the view tree under the form's bottom layout to tick an answer, and feedback()
 * reads request 7001 back for the asserts. Every read of that state sits inside
 * synchronized(api.state).
 */
package com.zenvonor.hr.host

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import com.zenvonor.hr.forms.FormsFragment
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Answering a feedback request form and a survey (FormsFragment), opened from a tapped push notification. */
@RunWith(AndroidJUnit4::class)
class FormsJobsTest : AppJobs() {

    /** Signs Maria in, then taps a form notification (kind 360:review:created; sub_type picks feedback or survey). */
    private fun openFromNotification(subType: String, id: String) {
        signInToHome()
        // relaunch returns the new app instance, and it replaces app so later activity() and
        // fragment() calls reach the relaunched activity.
        app = AppHost.relaunch(app!!, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtras(bundleOf("kind" to "360:review:created", "sub_type" to subType, "id" to id)))
        waitFor(R.id.formsFragment)
    }

    private fun form() = fragment() as FormsFragment

    /** Ticks the choice labelled [label] of the shown question. */
    private fun choose(label: String) {
        // Collects every CompoundButton below v, depth first. A view that is neither a
        // CompoundButton nor a ViewGroup adds nothing.
        fun choices(v: View): List<CompoundButton> = if (v is CompoundButton) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { choices(g.getChildAt(it)) } }.orEmpty()
        // single makes the test fail when no choice, or more than one, carries the label.
        choices(form().binding!!.bottomLayout).single { it.text == label }.performClick()
        AppHost.settle()
    }

    /**
     * Has no lock of its own, so its callers wrap it in synchronized(api.state).
     */
    private fun feedback() = api.state.company("acme")!!.feedbackRequests.single { it.id == "7001" }

    @Test
    fun answersAFeedbackRequestFromItsNotification() {
        openFromNotification("feedback", "7001")
        shows("How clearly does John communicate?")
        choose("4")
        click("Button next")
        shows("What should John keep doing?")
        form().binding!!.inputField.editText.setText("Keep mentoring the new starters")
        click("Button submit")
        waitFor(R.id.formFinishFragment)
        synchronized(api.state) {
            assertTrue(feedback().completed)
            // Picking the choice labelled "4" is expected to store a rating of 4 on the first
            // item. The comment is expected on the second item.
            assertEquals(4, feedback().items[0].rating)
            assertEquals("Keep mentoring the new starters", feedback().items[1].comment)
        }
    }

    @Test
    fun answersASurveyFromTheTaskList() {
        signInToHome()
        shows("Engagement survey")
        click("Engagement survey")
        waitFor(R.id.formsFragment)
        shows("How do you get to work?")
        choose("Car")
        click("Button next")
        shows("Which benefits do you use?")
        choose("Lunch")
        click("Button submit")
        waitFor(R.id.formFinishFragment)
        synchronized(api.state) {
            val survey = api.state.company("acme")!!.surveyRequests.single { it.id == "8001" }
            assertTrue(survey.completed)
            // Picking "Car" is expected to store rating 2. Picking "Lunch" on the multiple-choice
            // question is expected to store the list [2] in ratings rather than in rating.
            assertEquals(2, survey.items[0].rating)
            assertEquals(listOf(2), survey.items[1].ratings)
        }
    }

    @Test
    fun aRequiredQuestionLeftEmptyIsRefused() {
        // Opened from the task inbox (home's "View all").
        signInToHome()
        shows("Engagement survey")
        // Returns the first TextView reading exactly "View all", searched depth first. It is
        // searched only under listFeedback, so the other widgets' "View all" links are not picked.
        fun viewAll(view: View): View? = if (view is TextView && view.text == "View all") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewAll(g.getChildAt(it)) } }
        viewAll((fragment() as MainFragment).binding!!.listFeedback)!!.performClick()
        waitFor(R.id.fullListFragment)
        shows("Home feedback subtitle John Carter")
        click("Home feedback subtitle John Carter")
        waitFor(R.id.formsFragment)
        shows("How clearly does John communicate?")
        click("Button next")
        // Pressing next with no star picked must show the warning, keep formsFragment current, and
        // leave request 7001 incomplete with no answers.
        shows("Survey validation warning star empty")
        assertEquals(R.id.formsFragment, destination())
        synchronized(api.state) { assertFalse(feedback().completed); assertEquals(0, feedback().answered) }
    }

    @Test
    fun backBeforeAFormLoadsLeavesTheForm() {
        // Id 7999 is unknown to the stand-in, so the form never loads.
        openFromNotification("feedback", "7999")
        AppHost.settle()
        // The toolbar is expected to hold exactly one ImageButton, its back button, and single
        // fails otherwise.
        form().binding!!.toolbar.run { (0 until childCount).map(::getChildAt) }.filterIsInstance<ImageButton>().single().performClick()
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming the leave dialog must return the app to mainFragment even though the form
        // never loaded.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        waitFor(R.id.mainFragment)
    }
}
