/*
 * Shows a full-height bottom sheet with a good and a bad button, records the choice through
 * Tracker and a FeedbackPromptState taken lazily from this fragment's scope, then closes itself.
 * onCreateDialog builds the view and fills the dialog and behavior fields; onStart uses behavior,
 * so onCreateDialog has to run first. Whenever the fragment pauses, an unanswered prompt stores
 * today's date under a preference key, and the sheet is dismissed either way.
 */
package com.zenvonor.hr.ui.bottomsheet

import sheets.BaseBottomSheetFragment
import preferences.PreferenceWriter
import dialogs.SheetDialog
import drawables.NavigationArrowDrawable
import feedback.FeedbackPromptState
import injection.ScopeAccess
import tracking.Tracker
import io.sentry.config.a_2

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R

import java.time.LocalDate

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Reflection

class BottomSheetReviewFeedbackView : BaseBottomSheetFragment() {
    private lateinit var dialog: SheetDialog
    lateinit var behavior: BottomSheetBehavior<View>

    /**
     * This is resolved once, on first access and under a lock, from the scope ScopeAccess gives
     * for this fragment. The cast throws if that scope hands back any other type.
     */
    private val feedbackState: FeedbackPromptState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeAccess.scopeOf(this).get(
            null,
            Reflection.getOrCreateKotlinClass(FeedbackPromptState::class.java),
            null
        ) as FeedbackPromptState
    }


    override fun onCancel(dialog: DialogInterface) {
        Tracker.trackEvent("feedback_prompt_closed")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a SheetDialog, and the field keeps it for
        // setContentView below.
        dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet_review_feedback_layout, null)
        val mDrawerArrowDrawable = NavigationArrowDrawable(context)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        mDrawerArrowDrawable.prepareArrow()
        mDrawerArrowDrawable.setProgress(1.0f)
        toolbar.navigationIcon = mDrawerArrowDrawable
        toolbar.setNavigationOnClickListener { dismiss() }

        // Sizes the root to the full physical screen height from system display metrics, so a
        // display 2400 pixels tall gives a root of 2400 pixels. The cast fails unless the params
        // are LinearLayout.LayoutParams.
        view.findViewById<LinearLayout>(R.id.root).apply {
            val params = layoutParams as LinearLayout.LayoutParams
            val height =
                Resources.getSystem().displayMetrics.heightPixels
            params.height = height
            layoutParams = params
        }

        // Each answer dismisses the sheet first, then logs its own event, then reports the answer
        // to feedbackState.
        a_2.z0(view.findViewById<MaterialButton>(R.id.good_button)) {
            dismiss()
            Tracker.trackEvent("feedback_good_feeling")
            feedbackState.goodFeeling()

        }
        a_2.z0(view.findViewById<MaterialButton>(R.id.bad_button)) {
            dismiss()
            Tracker.trackEvent("feedback_bad_feeling")
            feedbackState.badFeeling()

        }

        dialog.setContentView(view)
        // This has to follow setContentView, because the behavior is taken from the view's parent,
        // which only exists once the view is in the dialog.
        behavior = BottomSheetBehavior.from(view.parent as View)

        return dialog
    }

    override fun onPause() {
        super.onPause()
        val state = feedbackState
        // Store today's date unless the prompt was already answered
        if (!state.hasResponded) {
            val date = LocalDate.now()
            PreferenceWriter.putString(state.storage.preferences, "lkljhdkjsdkjhasdfkjh", date.toString())
        }
        // The sheet is dismissed on every pause, answered or not. The state-loss variant avoids an
        // exception when state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        behavior.D(6)
    }


}
