/*
 * Drives shared UI components through real screens of the running app. Helpers inherited from
 * AppJobs sign in, navigate, wait for destinations, find texts and tap them. Its api.state is used
 * to count the requests the app sent. The pickers are opened by navigating with argument bundles
 * from generated navigation actions. Their answers come back through a fragment-result listener
 * registered on home before navigating. Text is typed by calling a Compose field's SetText
 * semantics action directly.
 */
package com.zenvonor.hr.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attachments4.AttachmentsBottomSheetFragment
import app.goals5.KeyResultsFragment
import app.search.ActionDocumentUploadToSearchable
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment
import com.zenvonor.hr.host.AppHost
import com.zenvonor.hr.host.AppJobs
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import documentupload.navigation.ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The rules the shared components hold, in the screens that use them. The selectable list and the
 * required text field are reached through the send-feedback screen, the loading button through
 * sign-in. The searchable list's callers (document upload, meetings) are not reachable in the build
 * yet, so it is opened from home with the arguments their own navigation actions build, and its
 * answer read where they read it.
 */
@RunWith(AndroidJUnit4::class)
class SharedComponentsTest : AppJobs() {
    /**
     * Each row starts unselected, only selectable defaults to true, and the name is wrapped in
     * StringText.
     */
    private fun item(id: String, name: String, selectable: Boolean = true) = SHRSearchViewItem(id, StringText(name), isSelected = false, isSelectable = selectable)

    /** Opens [destination] from home with [args]; the answer the picker sets for [request] lands in the returned bundle. */
    private fun open(destination: Int, args: Bundle, request: String? = null): Bundle {
        // Home must be showing first, because its fragment manager receives the answer.
        signInToHome()
        val home = fragment()!!
        val answer = Bundle()
        // The listener is registered with home as lifecycle owner before navigating, so the
        // picker's result arrives once home is back. putAll copies it into the returned bundle,
        // which stays empty until then.
        request?.let { home.parentFragmentManager.setFragmentResultListener(it, home) { _, result -> answer.putAll(result) } }
        NavHostFragment.findNavController(home).navigate(destination, args)
        waitFor(destination)
        // The caller reads this bundle after returning to home, not now.
        return answer
    }

    /** The send-feedback screen as a user opens it: the feedback type selector, then a type. */
    private fun sendFeedbackScreen(): SendMiviTorFragment {
        signInToHome()
        // Navigates through the global action to the type selector, the way the app opens it.
        NavHostFragment.findNavController(fragment()!!).navigate(ActionOnlyNavDirections(R.id.action_global_feedbackTypeSelectorFragment))
        waitFor(R.id.feedbackTypeSelectorFragment)
        // Waits for the option to be on screen before tapping it.
        shows("Team player")
        click("Team player")
        waitFor(R.id.sendMiviTorFragment)
        return fragment() as SendMiviTorFragment
    }


    /** Types into the screen's Compose text field, as the keyboard does. */
    private fun type(text: String) {
        // Collects every semantics node that accepts SetText, across all Compose hosts in the
        // window.
        val fields = mutableListOf<SemanticsNode>()
        fun find(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.SetText) != null) fields += node
            node.children.forEach { find(it) }
        }
        fun visit(view: View) {
            // Compose hosts appear in the view tree as ViewRootForTest, and their unmerged tree
            // keeps the text field as its own node.
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity().window.decorView)
        // single() throws when the screen has no editable field or more than one, so this helper
        // only suits screens with exactly one.
        fields.single().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // Lets recomposition and posted work run before the caller reads the screen.
        AppHost.settle()
    }

    @Test
    fun theSearchableSingleChoiceFiltersByTheTypedTextClearsItAndReturnsTheTappedItem() {
        val categories = arrayOf(item("1", "Contracts"), item("2", "Policies"), item("3", "Payroll"))
        // The arguments come from the document-upload action, so the picker gets what that caller
        // sends; the third value names the result request to listen for.
        val answer = open(
            R.id.SHRSearchableSelectableFragment,
            ActionDocumentUploadToSearchable(R.string.doc_create_add_category_title, categories, true, null, "category").arguments,
            "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST",
        )
        shows("Contracts")
        type("pol")
        // Polls, up to the 2000 limit, until the unmatched row is gone, since the filtered list
        // may not update at once.
        AppHost.settle(2000) { "Contracts" !in texts() }
        // Only the three row names are compared, so other texts on screen do not count.
        assertEquals(listOf("Policies"), texts().filter { it in setOf("Contracts", "Policies", "Payroll") })
        // The toolbar's clear action empties the search and brings every row back.
        click("Clear")
        shows("Contracts")
        // After clearing, the typed query is no longer among the shown texts.
        assertFalse(texts().contains("pol"))
        type("pol")
        // Tapping a row closes the picker and returns to home.
        click("Policies")
        waitFor(R.id.mainFragment)
        // The result sits under the request key with _KEY appended; id "2" is the second category,
        // the only one matching "pol".
        assertEquals("2", (answer.getParcelable<SHRSearchViewItem>("SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST_KEY"))?.id)
    }

    @Test
    fun theMultipleChoiceTogglesRowsSelectsAllThatMayBeChosenAndReturnsTheChecked() {
        // The third row is not selectable, so select-all must leave it out.
        val people = arrayOf(item("1001", "Ana Lopez"), item("1002", "Ben Stone"), item("1003", "Cara Diaz", selectable = false))
        val answer = open(
            R.id.SHRSearchableSelectableFragment,
            ActionDocumentUploadStepTwoSharedWithFragmentToSHRSearchableSelectableFragment(people, null, arrayOf("1001")).arguments,
            "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST",
        )
        // The preselected person starts checked, so the label offers to clear.
        shows("Clear")
        // Traced: Clear unchecks 1001, select all checks 1001 and 1002 but not 1003, tapping the
        // second row unchecks 1002, and Close returns only 1001.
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
    fun theSelectableListHandsTheTappedPersonBackToTheSendFeedbackScreen() {
        val send = sendFeedbackScreen()
        // Tapping the primary selectable opens the selectable list.
        send.binding!!.primarySelectable.performClick()
        waitFor(R.id.selectableListFragment)
        // Waits until the list shows its people before tapping one.
        shows("Lena Novak")
        click("Priya Shah")
        waitFor(R.id.sendMiviTorFragment)
        shows("Priya Shah")
        // The tapped person's id is written into the view model's request configuration, not only
        // shown on screen.
        assertEquals("1003", send.viewModel.requestConfiguration.revieweeId)
    }

    /**
     * Counts POSTs to a path ending in /sessions, reading the recorded requests while holding
     * api.state's lock.
     */
    private fun signInAttempts() = synchronized(api.state) { api.state.requests.count { it.method == "POST" && it.path.endsWith("/sessions") } }

    @Test
    fun theLoadingButtonIgnoresATapWithinASecondOfTheLastAndShowsItsLabelAgainAfterLoading() {
        // This baseline keeps earlier sign-ins in the same run from skewing the counts.
        val before = signInAttempts()
        // This sign-in sends the first attempt; the tap below is the second half of the double
        // tap.
        signInWithPassword("maria.lopez@acme.test", "wrong")
        val button = (fragment() as LoginFragment).binding!!.loadingButton
        // A double tap: the second comes a moment after the first.
        button.binding.button.performClick()
        // Waits until one attempt is recorded and the loader is hidden again, or until the 3000
        // limit passes.
        AppHost.settle(3000) { signInAttempts() == before + 1 && button.binding.loader.visibility != View.VISIBLE }
        assertEquals(before + 1, signInAttempts())
        // After loading ends, the button shows its sign-in label again.
        assertEquals(activity().getString(R.string.start_sign_in), button.binding.button.text.toString())
        // Moves the clock 1100 ms, past the one-second window, so the next tap counts as a new
        // attempt.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        button.binding.button.performClick()
        AppHost.settle(3000) { signInAttempts() == before + 2 }
        assertEquals(before + 2, signInAttempts())
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorAndNothingIsSentUntilItIsFilled() {
        val send = sendFeedbackScreen()
        val field = send.binding!!.inputField
        // This is a lambda, so each call recounts the feedback POSTs.
        val sent = { synchronized(api.state) { api.state.requests.count { it.method == "POST" && it.path.endsWith("/quick-feedbacks") } } }
        // Sends while the required field is still empty.
        send.binding!!.positiveButton.performClick()
        AppHost.settle()
        assertFalse(field.isValid)
        // The underline's color carries the error state.
        assertEquals(activity().getColor(R.color.destructive_red), (field.underline.background as ColorDrawable).color)
        // Validation stops the send before any request leaves.
        assertEquals(0, sent())
        // Filling the field through its EditText clears the error state.
        field.editText.setText("Thanks for the help with the release")
        AppHost.settle()
        assertTrue(field.isValid)
    }

    @Test
    fun theAttachmentSheetOpensFromTheAttachmentsBoxAndItsPhotoOptionStartsTheImagePicker() {
        openFromWorkspace("Goals title", R.id.goalsFragment)
        shows("Launch the customer portal")
        click("Launch the customer portal")
        waitFor(R.id.goalDetailsFragment)
        shows("Write the onboarding guide")
        // The key results panel's close button leads on to the status update screen.
        fragment()!!.childFragmentManager.fragments.filterIsInstance<KeyResultsFragment>().first().binding!!.closeButton.performClick()
        waitFor(R.id.goalUpdateStatusFragment)
        click("Goal achieved")
        click("Add attachment")
        shows("Attach file")
        click("Attach photo")
        // Robolectric records intents started for a result; the photo option must have started
        // one.
        val picker = shadowOf(activity()).nextStartedActivityForResult.intent
        // Comparing a pair means one failure shows both the action and the MIME type.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "image/*", picker.action to picker.type)
        // Once the picker starts, the sheet is gone from the status screen's child fragments.
        assertTrue((fragment() as GoalStatusUpdateTypeFragment).childFragmentManager.fragments.none { it is AttachmentsBottomSheetFragment })
    }
}
