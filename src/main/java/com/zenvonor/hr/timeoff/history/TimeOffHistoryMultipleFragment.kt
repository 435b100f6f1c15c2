package com.zenvonor.hr.timeoff.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.BaseViewModel
import common.BaseFragment
import common.setVisible
import databinding.TimeOffHistoryMultipleFragmentBinding
import events.Event
import historyviewmodels.TimeOffHistoryMultipleViewModel
import kotlinx.coroutines.launch
import listeners.PageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Time off history list for the user's available time off policies
 */
class TimeOffHistoryMultipleFragment :
    BaseFragment<TimeOffHistoryMultipleFragmentBinding, TimeOffHistoryMultipleViewModel>() {

    private val viewModel by viewModel<TimeOffHistoryMultipleViewModel>()

    /** Index of the currently selected view pager item */
    private var selectedIndex: Int = -1

    /** Number of pixels to translate the FABs by */
    private val translationOffset : Float = io.sentry.config.a_2.a0(250)

    /** Whether the data is being shown for the first time */
    private var firstLoad: Boolean = true

    init {
        // Back presses take the same route as the toolbar arrow, so both leave through
        // navigateBack().
        backPressedAction = { navigateBack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        prepareView()
        _binding = DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.time_off_history_multiple_fragment, container, false)

        binding.pageTitle.text = getString(R.string.timeoffs)
        // Uses the view's lifecycle, so bound LiveData stops updating the layout once this view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.appbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24)
        binding.appbar.setNavigationOnClickListener { navigateBack() }
        binding.fab.setOnClickListener { onFabClicked() }
        binding.graphFab.setOnClickListener { onGraphFabClicked() }

        // Move the FABs down by the offset so they can be animated back in once loading has finished
        binding.graphFab.setTranslationY(translationOffset)
        binding.fab.setTranslationY(translationOffset)
        binding.emptyTextDescription.setVisible(false)
        binding.emptyTextTitle.setVisible(false)

        // Listen for page changes
        binding.timeOffChart.a(pageChangeListener)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading is shown before the request starts; the FABs slide in only when it later
        // switches to GONE.
        viewModel.loadingVisibility.k(View.VISIBLE)

        // viewModelScope is not tied to the view, so the request keeps running if the view is
        // destroyed first. Results reach the UI only through LiveData observed with
        // viewLifecycleOwner.
        viewModel.viewModelScope.launch {
            val policiesResult = viewModel.repository.getAvailablePolicies()
            when (policiesResult) {
                is RequestResult.Success -> {
                    viewModel.loadingVisibility.k(View.GONE)
                    viewModel.policiesEvent.k(Event(Pair(viewModel.timeOffHistory, policiesResult.response)))
                }
                is RequestResult.Error -> {
                    // An empty list is still posted on error, so the pager gets an adapter and the
                    // first-load page logic still runs.
                    viewModel.policiesEvent.k(Event(Pair(viewModel.timeOffHistory, listOf())))
                    viewModel.loadingVisibility.k(View.GONE)
                    viewModel.handleError(policiesResult)
                }
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeData() {
        with(viewModel) {
            title.observe(viewLifecycleOwner) { title ->
                binding.pageTitle.text = title
            }

            // Only GONE moves the FABs; a later VISIBLE leaves them where they are.
            loadingVisibility.observe(viewLifecycleOwner) { visibility ->
                // Slide the FABs back in once loading has finished
                if (visibility == View.GONE) {
                    binding.fab.animate().translationY(0f)
                    binding.graphFab.animate().translationY(0f)
                }
            }

            // FABs stay disabled while loading, so taps are ignored even after they have slid in.
            observeLoading { isLoading ->
                binding.fab.isEnabled = !isLoading
                binding.graphFab.isEnabled = !isLoading
            }

            observeErrors { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            policiesEvent.observe(viewLifecycleOwner) {

                with(binding.timeOffChart) {

                    // Get the adapter, if null, create a new one
                    if (adapter == null) {
                        // The adapter is created once; later events only resubmit data to the same
                        // instance.
                        adapter = TimeOffHistoryMultipleViewPagerAdapter(this@TimeOffHistoryMultipleFragment)
                    }

                    // Update the adapter with the new list
                    (adapter as TimeOffHistoryMultipleViewPagerAdapter).submitList(it)
                }

                // Only run the page logic on the first load
                if (firstLoad) {

                    // Force the page listener, so this logic is run if there is only 1 item in the pager
                    pageChangeListener.onPageSelected(binding.timeOffChart.currentItem)
                    // firstLoad is a fragment field, not view state, so a recreated view does not
                    // force onPageSelected() again.
                    firstLoad = false
                }
            }
        }
    }

    /**
     * Listener for whenever the user scrolls to a different page on the view pager. This should be used anywhere you need information about the currently visible page
     */
    private val pageChangeListener = PageChangeListener(this , 1)

    override fun onDestroyView() {

        // Remove the listener for the view pager
        binding.timeOffChart.u?.let {
            it.remove(pageChangeListener)
        }
        super.onDestroyView()
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
