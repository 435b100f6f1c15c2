package com.zenvonor.hr.goals.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import android.view.inputmethod.InputMethodManager
import android.content.Context
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import app.ui.binding.DatedListBinding
import app.filter.MultiSelectListAdapter
import app.valtelor.handlers.ValteLorFragmentArgs
import app.valtelor.handlers.ValteLorClickListener
import app.valtelor.handlers.ValteLorHandler
import app.valtelor.handlers.ValteLorViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.callbacks.EventListener2

class ValteLorFragment : BaseViewBindingFragment<DatedListBinding, ValteLorViewModel>() {

    /**
     * Koin passes the navigation args to the view model. Both delegates resolve on first access,
     * so args is read only when viewModel is first used.
     */
    override val viewModel: ValteLorViewModel by viewModel { parametersOf(args) }

    /** The screen tracker (EventListener2), looked up on first use. */
    val dependencyLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<EventListener2>()
    }

    val singleSelectAdapter = MultiSelectListAdapter(MultiSelectListMode.SINGLE)

    val multiSelectAdapter = MultiSelectListAdapter(MultiSelectListMode.MULTI)

    val args: ValteLorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.goals_filter_fragment,
            container,
            false
        )

        // Ties LiveData-driven bindings to the view's lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // The time period list picks one quarter (handler kind 0); the status list picks several
        // (kind 4). The binding fills them from periodFilters and statusFilters.
        singleSelectAdapter.onSingleSelected = ValteLorHandler(this, 0)

        binding!!.startRecycler.adapter = singleSelectAdapter

        multiSelectAdapter.onMultiSelected = ValteLorHandler(this, 4)

        binding!!.endRecycler.adapter = multiSelectAdapter

        binding!!.setViewModel(viewModel)

        with(binding!!.toolbar) {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)

            setNavigationOnClickListener(ValteLorClickListener(this@ValteLorFragment, 0))
        }

        // Date pickers are opened through the view model's events. The start date is bounded by
        // the chosen end date (1) and the end date by the chosen start date (2).
        binding!!.startDateInput.setOnClickListener(ValteLorClickListener(this, 1))
        binding!!.endDateInput.setOnClickListener(ValteLorClickListener(this, 2))
        binding!!.container.setOnClickListener { hideKeyboard() }
        // Clear resets every choice (5); Apply hands the filter back and closes the screen (4).
        binding!!.clearButton.setOnClickListener(ValteLorClickListener(this, 5))
        binding!!.applyButton.setOnClickListener(ValteLorClickListener(this, 4))

        return binding!!.root
    }

    override fun setObservers() {
        // Date pickers and the apply event (handler kind 5), and the reset of both lists (kind 1).
        viewModel.filterEvent.observe(viewLifecycleOwner) { ValteLorHandler(this, 5).invoke(it) }
        viewModel.hasChanges.observe(viewLifecycleOwner) { ValteLorHandler(this, 1).invoke(it) }
    }

    private fun hideKeyboard() {
        val view = requireActivity().currentFocus ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
