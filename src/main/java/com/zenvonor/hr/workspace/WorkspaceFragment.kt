package com.zenvonor.hr.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseViewBindingFragment
import app.bottomsheet.BottomSheetMenuDialog
import app.callbacks.EventListener2
import app.decoration.HorizontalSpacingDecoration
import app.dispatch.dispatch
import app.ui.binding.RecyclerBinding
import com.zenvonor.hr.R
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class WorkspaceFragment :
  BaseViewBindingFragment<RecyclerBinding, DashboardViewModel>() {

  private var helper: BottomSheetMenuDialog? = null

  /**
   * No locking; every access shown here comes from lifecycle callbacks on the main thread.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[DashboardViewModel::class.java]
  }

  private val lazyEventLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { dispatch<EventListener2>() }

  override fun getViewModel(): DashboardViewModel = viewModelLazy.value

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    showToolbar(title = R.string.navigation_workspace)
    binding = DataBindingUtil.inflate(inflater, R.layout.workspace_fragment, container, false)
    setFinishOnBack(true)
    binding.lifecycleOwner = viewLifecycleOwner
    val viewModel = getViewModel()
    binding.recyclerView.addItemDecoration(
      HorizontalSpacingDecoration(
        resources.getDimensionPixelSize(R.dimen.horizontal_spacing_medium)
      )
    )
    return binding.root
  }

  override fun onResume() {
    setStatusBarLightMode(false)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewModel = getViewModel()
    // The list starts with the initial tiles and a visible spinner; loadCurrentUser hides the
    // spinner once the request returns, on success or error.
    viewModel.filteredEvents.value = viewModel.initialEvents
    viewModel.progressVisibility.value = View.VISIBLE
    // Runs in the view model's scope, so the load is not cancelled when this view is destroyed.
    viewModel.viewModelScope.launch {
      viewModel.loadCurrentUser()
    }

    binding.recyclerView.adapter = WorkspaceAdapter(this)
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setObservers() {
    val viewModel = getViewModel()
    viewModel.filteredEvents.observe(
      viewLifecycleOwner
    ) { workSpaceModels ->
      binding.recyclerView.adapter = WorkspaceAdapter(this)
      (binding.recyclerView.adapter as WorkspaceAdapter).submitList(workSpaceModels)
    }
    viewModel.selectedDate.observe(
      viewLifecycleOwner
    ) { workspaceChange(it) }
  }

}
