package com.zenvonor.hr.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.feedback.nav.ActionSendMiviTorFragmentToSelectableListFragment
import app.search.ActionDocumentUploadToSearchable
import com.zenvonor.hr.R
import com.zenvonor.hr.host.AppHost
import com.zenvonor.hr.host.AppJobs
import com.zenvonor.hr.model.FeedbackTypesEmployeesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import documentupload.navigation.ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The shared pickers as the parts open them: each opened from home with the arguments its caller's
 * own navigation action builds, its answer read where the caller reads it.
 */
@RunWith(AndroidJUnit4::class)
class SharedPickersTest : AppJobs() {
    private fun item(id: String, name: String, selectable: Boolean = true) = SHRSearchViewItem(id, StringText(name), isSelected = false, isSelectable = selectable)

    /** Opens [destination] from home with [args]; the answer the picker sets for [request] lands in the returned bundle. */
    private fun open(destination: Int, args: Bundle, request: String? = null): Bundle {
        signInToHome()
        val home = fragment()!!
        val answer = Bundle()
        request?.let { home.parentFragmentManager.setFragmentResultListener(it, home) { _, result -> answer.putAll(result) } }
        NavHostFragment.findNavController(home).navigate(destination, args)
        waitFor(destination)
        return answer
    }

    private fun shows(text: String) = AppHost.waitForText(activity(), text)

    /** Types into the screen's Compose text field, as the keyboard does. */
    private fun type(text: String) {
        val fields = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.SetText) != null) fields += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity().window.decorView)
        fields.single().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        AppHost.settle()
    }

    @Test
    fun theSearchableSingleChoiceFiltersByTheTypedTextAndReturnsTheTappedItem() {
        val categories = arrayOf(item("1", "Contracts"), item("2", "Policies"), item("3", "Payroll"))
        val answer = open(
            R.id.SHRSearchableSelectableFragment,
            ActionDocumentUploadToSearchable(R.string.doc_create_add_category_title, categories, true, null, "category").arguments,
            "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
        )
        shows("Contracts")
        type("pol")
        AppHost.settle(2000) { "Contracts" !in texts() }
        assertEquals(listOf("Policies"), texts().filter { it in setOf("Contracts", "Policies", "Payroll") })
        click("Policies")
        waitFor(R.id.mainFragment)
        assertEquals("2", (answer.getParcelable<SHRSearchViewItem>("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY"))?.id)
    }

    @Test
    fun theMultipleChoiceTogglesRowsSelectsAllThatMayBeChosenAndReturnsTheChecked() {
        val people = arrayOf(item("1001", "Ana Lopez"), item("1002", "Ben Stone"), item("1003", "Cara Diaz", selectable = false))
        val answer = open(
            R.id.SHRSearchableSelectableFragment,
            ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment(people, null, arrayOf("1001")).arguments,
            "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST",
        )
        // The preselected person starts checked, so the label offers to clear.
        shows("Clear")
        click("Clear")
        shows("Doc create select all button")
        click("Doc create select all button")
        shows("Clear")
        click("Ben Stone")
        click("Close")
        waitFor(R.id.mainFragment)
        val checked = answer.getParcelableArrayList<SHRSearchViewItem>("SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST_KEY")
        assertEquals(listOf("1001"), checked?.map { it.id })
    }

    @Test
    fun theSelectableListHandsTheTappedItemAndItsTagBackToThePreviousScreen() {
        val people = arrayOf<ListWidgetItem>(FeedbackTypesEmployeesItemModel("", "John Carter", "1002"), FeedbackTypesEmployeesItemModel("", "Priya Shah", "1003"))
        open(R.id.selectableListFragment, ActionSendMiviTorFragmentToSelectableListFragment(people, "Send feedback title").arguments)
        shows("John Carter")
        click("Priya Shah")
        waitFor(R.id.mainFragment)
        val handed = NavHostFragment.findNavController(fragment()!!).currentBackStackEntry!!.savedStateHandle
        assertEquals("1003", handed.get<FeedbackTypesEmployeesItemModel>("item")?.id)
        assertEquals("", handed.get<String>("item_id"))
    }
}
