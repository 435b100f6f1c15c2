package com.zenvonor.hr.host

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zenvonor.hr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The GOAL part's jobs (goals), from the app's start against the API stand-in. */
@RunWith(AndroidJUnit4::class)
class GoalJobsTest : AppJobs() {
    private fun openCustomerPortalGoal() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        click("Launch the customer portal")
        waitFor(R.id.goalDetailsFragment)
        shows("Write the onboarding guide")
    }

    /** The check box on the same row as the text [label]. */
    private fun checkBoxBeside(label: String): CompoundButton {
        fun find(v: View): TextView? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val row = find(activity().window.decorView)!!.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<CompoundButton>().single()
    }

    @Test
    fun myPersonalGoalsAreListed() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        val shown = shows("Launch the customer portal")
        assertTrue(shown.toString(), shown.containsAll(listOf("Improve release quality", "Renew the supplier contracts")))
        assertTrue(shown.toString(), "Get the cloud certification" !in shown)
    }

    @Test
    fun openAGoalAndSeeItsDetails() {
        openCustomerPortalGoal()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Give customers one place for orders and invoices.", "Run demo sessions", "Grow revenue by 20%")))
        assertTrue(shown.toString(), shown.any { it.endsWith("Goal visibility public") })
    }

    @Test
    fun tickOffAnInitiative() {
        openCustomerPortalGoal()
        val box = checkBoxBeside("Write the onboarding guide")
        assertTrue(box.isChecked)
        box.performClick()
        AppHost.settle(2000) { synchronized(api.state) { !initiative("ini-1").completed } }
        assertEquals(false, synchronized(api.state) { initiative("ini-1").completed })
    }

    private fun initiative(id: String) = acme().goals.single { it.id == "g-101" }.initiatives.single { it.id == id }
}
