/*
 * Runs the screen for editing one timesheet day. onCreateView inflates a data-bound layout with a
 * back-arrow toolbar. onViewCreated hands each picker, the comment sheet and the save footer to a
 * listener object that receives this fragment. setObservers routes every view-model LiveData to a
 * TimesheetEditCallback chosen by an integer kind. Listeners are attached in onViewCreated and
 * detached in onDestroyView, so they live only as long as the view.
 */
package com.zenvonor.hr.timesheets.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.TimesheetEditBaseBinding
import app.callbacks.EventListener2
import app.overtime.DurationChangeListener
import app.timesheet2.EndTimeCallback
import app.timesheet2.StartTimeCallback
import app.timesheet2.TimeSelectionCallback
import app.timesheet2.TimesheetEditCallback
import app.timesheet3.TimesheetCommentSink
import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timesheet2.TimesheetEditFragmentArgs

class TimesheetEditFragment :
    BaseViewBindingFragment<TimesheetEditBaseBinding, TimesheetEditViewModel>() {

    /**
     * Read lazily from the fragment's arguments. It is valid only once the fragment has them,
     * which the view-model factory below depends on.
     */
    private val args: TimesheetEditFragmentArgs by navArgs()

    /**
     * The factory lambda runs on first access to viewModel. It needs both the navigation arguments
     * and an attached context, because requireContext throws when the fragment is detached.
     */
    override val viewModel: TimesheetEditViewModel by viewModel { parametersOf(args, ViewStateHelper(requireContext())) }

    /** The tap events of the save button (TimesheetEditSaveCallback). */
    @JvmField
    val events: Lazy<EventListener2> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate<TimesheetEditBaseBinding>(
            inflater,
            R.layout.timesheet_edit_fragment,
            container,
            false
        ).apply {
            toolbar.apply {
                // Drawer drawable fully turned into the back arrow
                val arrowDrawable = DrawerArrowDrawable(context)
                arrowDrawable.setProgress(1f)
                navigationIcon = arrowDrawable
                // Pops this destination off the navigation back stack.
                setNavigationOnClickListener { findNavController().navigateUp() }
            }

            toolbarTitle.run {
                text = getString(R.string.home_timesheets_title)
            }

            // Binds the layout's LiveData expressions to the view lifecycle rather than the
            // fragment's. Updates therefore stop when the view is destroyed, even if the fragment
            // is kept.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    /**
     * Clears every listener set in onViewCreated so the views no longer hold callback objects that
     * reference this fragment. This uses binding!! and so throws if binding is already null.
     */
    override fun onDestroyView() {
        binding!!.apply {
            timesheetSubmitFooter.clickListener = null
            timesheetClock.onClockStartChange = null
            timesheetClock.onClockEndChange = null
            timesheetBreak.onBreakStartChange = null
            timesheetBreak.onBreakEndChange = null
            timesheetBreak.onBreakDurationChange = null
            timesheetComment.onCommentChangedListener = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            // The pickers: worked span start and end, break start and end, and a break length.
            timesheetClock.onClockStartChange = TimeSelectionCallback(this@TimesheetEditFragment, 0)
            timesheetClock.onClockEndChange = EndTimeCallback(this@TimesheetEditFragment)
            timesheetBreak.onBreakStartChange = StartTimeCallback(this@TimesheetEditFragment)
            timesheetBreak.onBreakEndChange = TimeSelectionCallback(this@TimesheetEditFragment, 1)
            // Unlike the other pickers, a break length goes straight to the view model instead of
            // through a callback object.
            timesheetBreak.onBreakDurationChange = DurationChangeListener { duration ->
                viewModel.onBreakDurationChanged(duration)
            }
            timesheetSubmitFooter.clickListener = TimesheetEditSaveCallback(this@TimesheetEditFragment)
            // A comment typed in the comment sheet is added to the day (and sent with the save).
            timesheetComment.onCommentChangedListener = TimesheetCommentSink { text -> viewModel.addComment(text) }
        }
    }

    /**
     * A new TimesheetEditCallback is built for every emission. Observing with viewLifecycleOwner
     * removes these observers when the view is destroyed, so they do not stack up across view
     * recreations.
     */
    override fun setObservers() {
        // TimesheetEditCallback kinds: 0 error toast, 1 clocked entries, 2 day details, 3 total,
        // 4 worked span, 5 break span, 6 comments and changelog, 7 saved (leaves the screen).
        viewModel.apply {
            clockedEntries.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 1)(it) }
            editState.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 2)(it) }
            totalState.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 3)(it) }
            clockState.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 4)(it) }
            breakState.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 5)(it) }
            commentsState.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 6)(it) }
            saveEvent.observe(viewLifecycleOwner) { TimesheetEditCallback(this@TimesheetEditFragment, 7)(it) }
        }
        // Errors reported by the base class's error observer are shown through the same callback
        // class, using kind 0.
        registerErrorObserver { error ->
            TimesheetEditCallback(this, 0)(error)
        }
    }
}
