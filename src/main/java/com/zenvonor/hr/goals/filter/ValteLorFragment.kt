package com.zenvonor.hr.goals.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import app.ui.binding.DatedListBinding
import app.filter.MultiSelectListAdapter
import app.valtelor.handlers.ValteLorFragmentArgs
import app.valtelor.handlers.ValteLorViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.preferences.AccountPreferences

class ValteLorFragment : BaseViewBindingFragment<DatedListBinding, ValteLorViewModel>() {

    /**
     * Koin passes the navigation args to the view model. Both delegates resolve on first access,
     * so args is read only when viewModel is first used.
     */
    override val viewModel: ValteLorViewModel by viewModel { parametersOf(args) }

    val dependencyLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AccountPreferences>()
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
        binding.setLifecycleOwner(viewLifecycleOwner)

        // The date inputs are shown only for the node whose id converts to 2. Every other single
        // choice hides them.
        singleSelectAdapter.onSingleSelected = { singleSelectListItem ->
            val singleSelectMenuNode = singleSelectListItem.getMultiSelectListItem() as SingleSelectMenuNode

            when (singleSelectMenuNode.id.toInt()) {
                2 -> {
                    binding.startDateInput.visibility = VISIBLE
                    binding.endDateInput.visibility = VISIBLE
                }
                else -> {
                    binding.startDateInput.visibility = GONE
                    binding.endDateInput.visibility = GONE
                }
            }

            viewModel.setSingleSelectedItem(singleSelectListItem.getMultiSelectListItem()!!)
            viewModel.populateModelIfPreviousActionDone(singleSelectListItem)
        }

        binding.endRecycler.adapter = singleSelectAdapter

        multiSelectAdapter.onMultiSelected = { multiSelectListItem ->
            viewModel.addMultiSelectedItem(multiSelectListItem.getMultiSelectListItem()!!)
            viewModel.populateModelIfPreviousActionDone(multiSelectListItem)
        }

        binding.startRecycler.adapter = multiSelectAdapter

        binding.setViewModel(viewModel)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)

            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // Date pickers are driven by the view model. The fragment only forwards the taps.
        binding.startDateInput.setOnClickListener { viewModel.showStartDatePicker() }
        binding.endDateInput.setOnClickListener { viewModel.showEndDatePicker() }
        binding.container.setOnClickListener { hideKeyboard() }
        binding.clearButton.setOnClickListener { viewModel.clearAllPerformanceFilters() }
        // A single selection must exist when Apply is tapped. A null multi-selection is passed on
        // as null. The screen closes only after the filter is set.
        binding.applyButton.setOnClickListener {
            viewModel.setAllPerformanceFilter(
                viewModel.singleSelectedItem.value!!.getMultiSelectListItem(),
                viewModel.multiSelectedItems.value?.map { it.getMultiSelectListItem()!! }
            )

            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun setObservers() {
        consumeObserve(viewModel.isLoading, ::onLoadingState)
        consumeObserve(viewModel.hasChanges, ::onError)
    }
}
