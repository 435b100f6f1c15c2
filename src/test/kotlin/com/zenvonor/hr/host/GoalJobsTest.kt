/*
 * Exercises the goals area through the UI and checks the goal g-101 records in the test API's
 * state after each change. openCustomerPortalGoal opens g-101's details, and most tests start
 * there. The tests then reach inner views by depth-first searches of the view tree, by key result
 * row (inKeyResult), or through the KeyResultsFragment child of the details screen. Changes that
 * go out as requests are awaited with AppHost.settle polling a condition on api.state under its
 * lock, and then asserted once more.
 */
package com.zenvonor.hr.host

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.goals5.KeyResultsFragment
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import com.zenvonor.hr.goals.details.preview.GoalImagePreviewFragment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The goals jobs, from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class GoalJobsTest : AppJobs() {
    private fun openCustomerPortalGoal() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        click("Launch the customer portal")
        waitFor(R.id.goalDetailsFragment)
        // An initiative's title showing is taken as the sign that the details have loaded.
        shows("Write the onboarding guide")
    }

    /** The check box on the same row as the text [label]. */
    private fun checkBoxBeside(label: String): CompoundButton {
        // Stops at any view that is not VISIBLE, skipping that view's whole subtree, so hidden
        // copies of the label are ignored. It returns the first visible match found depth first.
        fun find(v: View): TextView? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The label's direct parent counts as the row, and that parent must hold exactly one
        // CompoundButton.
        val row = find(activity().window.decorView)!!.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<CompoundButton>().single()
    }

    @Test
    fun myPersonalGoalsAreListed() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        val shown = shows("Launch the customer portal")
        assertTrue(shown.toString(), shown.containsAll(listOf("Improve release quality", "Renew the supplier contracts")))
        // Shows that the personal list leaves out a goal that is in the data.
        assertTrue(shown.toString(), "Get the cloud certification" !in shown)
        // The code's lt: text keys show as their strings.
        assertTrue(shown.toString(), shown.containsAll(listOf("Active", "Overdue by 3 days")) && shown.none { it.startsWith("lt") })
    }

    @Test
    fun openAGoalAndSeeItsDetails() {
        openCustomerPortalGoal()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Give customers one place for orders and invoices.", "Run demo sessions", "Grow revenue by 20%")))
        // endsWith is used because the visibility text is expected at the end of a longer string.
        assertTrue(shown.toString(), shown.any { it.endsWith("Goal visibility public") })
    }

    @Test
    fun tickOffAnInitiative() {
        openCustomerPortalGoal()
        val box = checkBoxBeside("Write the onboarding guide")
        assertTrue(box.isChecked)
        box.performClick()
        // The box starts ticked, so the click unticks it. The poll waits up to 2000 ms for ini-1
        // to read as not completed.
        AppHost.settle(2000) { synchronized(api.state) { !initiative("ini-1").completed } }
        assertEquals(false, synchronized(api.state) { initiative("ini-1").completed })
    }

    /**
     * Returns the first TabLayout found depth first from v, or null when there is none.
     */
    private fun tabs(v: View): TabLayout? = when (v) {
        is TabLayout -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { tabs(v.getChildAt(it)) }
        else -> null
    }

    /**
     * The index is the tab's position in that first TabLayout: 1 and 2 are used for team and
     * company goals, and 3 on the activity screen.
     */
    private fun openSegment(index: Int) = tabs(activity().window.decorView)!!.getTabAt(index)!!.select()

    /**
     * Takes the first KeyResultsFragment among the current fragment's children. The details
     * screen's buttons and list live in that child.
     */
    private fun keyResults() = fragment()!!.childFragmentManager.fragments.filterIsInstance<KeyResultsFragment>().first()

    @Test
    fun teamGoalsListTheTeamsAndOpenOneTeamsGoals() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        openSegment(1)
        val teams = shows("Engineering")
        assertTrue(teams.toString(), "Sales" in teams)
        click("Engineering")
        waitFor(R.id.goalsTeamFragment)
        val shown = shows("Halve the build time")
        // A Sales goal must not show among Engineering's goals.
        assertTrue(shown.toString(), "Close 30 new accounts" !in shown)
    }

    @Test
    fun companyGoalsAreListed() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        openSegment(2)
        shows("Grow revenue by 20%")
    }

    @Test
    fun updateAGoalsStatus() {
        openCustomerPortalGoal()
        // On this screen closeButton is what leads to the status update flow.
        keyResults().binding!!.closeButton.performClick()
        waitFor(R.id.goalUpdateStatusFragment)
        shows("Goal achieved")
        click("Goal achieved")
        (fragment() as GoalStatusUpdateTypeFragment).binding!!.submitButton.performClick()
        waitFor(R.id.goalStatusUpdateDoneFragment)
        // Submitting "Goal achieved" is expected to store "Achieved" as g-101's completionStatus.
        assertEquals("Achieved", synchronized(api.state) { acme().goals.single { it.id == "g-101" }.completionStatus })
    }

    @Test
    fun commentOnAGoal() {
        openCustomerPortalGoal()
        keyResults().binding!!.bottomSection.binding.firstText.performClick()
        waitFor(R.id.goalCommentFragment)
        val screen = fragment() as GoalCommentFragment
        screen.binding!!.commentArea.setText("Pilot feedback is in.")
        screen.binding!!.saveButton.performClick()
        // Polls until the comment text shows up in g-101's activity. The check below also asserts
        // that the sender is "1001".
        AppHost.settle(3000) { synchronized(api.state) { acme().goals.single { it.id == "g-101" }.activity.any { it.text == "Pilot feedback is in." } } }
        assertTrue(synchronized(api.state) { acme().goals.single { it.id == "g-101" }.activity.any { it.text == "Pilot feedback is in." && it.senderId == "1001" } })
    }

    @Test
    fun filterGoalsToTheOverdueOnes() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        activity().findViewById<View>(R.id.goals_filter).performClick()
        waitFor(R.id.valteLorFragment)
        click("Goals filter overdue")
        click("Show goals")
        waitFor(R.id.goalsFragment)
        // The list may still hold the unfiltered rows for a moment, so the test waits up to 3000
        // ms for one of them to go before reading the filtered list.
        AppHost.settle(3000) { "Launch the customer portal" !in texts() }
        val shown = shows("Renew the supplier contracts")
        assertTrue(shown.toString(), "Launch the customer portal" !in shown && "Improve release quality" !in shown)
    }

    /** The first view of type [T] in the key result row [index]. */
    private fun <T : View> inKeyResult(index: Int, type: Class<T>): T {
        // Returns the first view of the requested type found depth first, including the starting
        // view itself.
        fun find(v: View): View? = if (type.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // getChildAt counts the RecyclerView's attached children, so the index is a position among
        // the rows on screen. type.cast(null) yields null, and the !! then fails the test.
        return type.cast(find(keyResults().binding!!.keyResultsList.recyclerView.getChildAt(index)))!!
    }

    /**
     * Has no lock of its own, so its callers wrap it in synchronized(api.state).
     */
    private fun keyResult(id: String) = acme().goals.single { it.id == "g-101" }.keyResults.single { it.id == id }

    @Test
    fun updateAKeyResultsProgress() {
        openCustomerPortalGoal()
        shows("Sign up pilot customers")
        val slider = inKeyResult(0, Slider::class.java)
        // Setting value in code does not call the slider's touch listeners. The test therefore
        // reads BaseSlider's private touchListeners list by reflection and calls
        // onStopTrackingTouch on each one, as the end of a drag would.
        slider.value = 12f
        @Suppress("UNCHECKED_CAST")
        val listeners = Class.forName("com.google.android.material.slider.BaseSlider").getDeclaredField("touchListeners")
            .apply { isAccessible = true }.get(slider) as List<Slider.OnSliderTouchListener>
        listeners.forEach { it.onStopTrackingTouch(slider) }
        // The value 12f set on the slider is expected to arrive as the whole number 12 in kr-1's
        // currentValue.
        AppHost.settle(3000) { synchronized(api.state) { keyResult("kr-1").currentValue == 12 } }
        assertEquals(12, synchronized(api.state) { keyResult("kr-1").currentValue })
    }

    @Test
    fun freezeAKeyResult() {
        openCustomerPortalGoal()
        shows("Publish the help centre")
        // Targets the second key result row on screen, expected to be kr-2.
        inKeyResult(1, GoalDetailsBottomSectionView::class.java).binding.freezeTv.performClick()
        AppHost.settle(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The naming picks the wording; no bare digit is left on the sheet.
        val description = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.info_subtitle).text.toString()
        assertTrue(description, description.matches(Regex("Freeze (goal|OKR) key result description")))
        // Confirming the sheet is what sends the freeze, and the test then polls for kr-2's frozen
        // flag.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes_button).performClick()
        AppHost.settle(3000) { synchronized(api.state) { keyResult("kr-2").frozen } }
        assertTrue(synchronized(api.state) { keyResult("kr-2").frozen })
    }

    @Test
    fun commentOnAKeyResult() {
        openCustomerPortalGoal()
        shows("Sign up pilot customers")
        inKeyResult(0, GoalDetailsBottomSectionView::class.java).binding.firstText.performClick()
        waitFor(R.id.keyResultCommentFragment)
        val screen = fragment() as KeyResultCommentFragment
        screen.binding!!.inputField.setText("Three more pilots lined up.")
        // Clicking titleText is what sends the comment here. The test then polls until the text
        // shows up in kr-1's activity.
        screen.binding!!.titleText.performClick()
        AppHost.settle(3000) { synchronized(api.state) { keyResult("kr-1").activity.any { it.text == "Three more pilots lined up." } } }
        assertTrue(synchronized(api.state) { keyResult("kr-1").activity.any { it.text == "Three more pilots lined up." && it.senderId == "1001" } })
    }

    /** The goal's activity, from the bottom section's second link. */
    private fun openCustomerPortalActivity() {
        openCustomerPortalGoal()
        // secondText in the bottom section leads to the activity timeline, while firstText leads
        // to the comment screen.
        keyResults().binding!!.bottomSection.binding.secondText.performClick()
        waitFor(R.id.goalActivityFragment)
    }

    @Test
    fun seeAGoalsActivityTimelineAndFilterItsAttachments() {
        openCustomerPortalActivity()
        val shown = shows("Kick-off done, pilots list agreed.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Happy to help with the demos.", "pilot-plan.png")))
        openSegment(3)
        // Waits for a plain comment to leave the screen, so the attachment list is read only after
        // the filter has taken effect.
        AppHost.settle(2000) { "Happy to help with the demos." !in texts() }
        val attachments = shows("pilot-plan.png")
        assertTrue(attachments.toString(), "Kick-off done, pilots list agreed." !in attachments)
    }

    @Test
    fun previewAnImageFromAGoalComment() {
        openCustomerPortalActivity()
        shows("pilot-plan.png")
        click("pilot-plan.png")
        waitFor(R.id.goalImagePreviewFragment)
        // The preview's title must be the tapped image's file name.
        assertEquals("pilot-plan.png", (fragment() as GoalImagePreviewFragment).binding!!.title.text.toString())
    }

    /**
     * Has no lock of its own, so its callers wrap it in synchronized(api.state).
     */
    private fun initiative(id: String) = acme().goals.single { it.id == "g-101" }.initiatives.single { it.id == id }
}
