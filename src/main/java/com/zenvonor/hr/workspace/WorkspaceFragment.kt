/*
 * Shows the dashboard tiles in a recycler and opens Intercom help. Each view creation seeds the
 * list with initialEvents, shows progress and launches loadCurrentUser in the view model's scope;
 * the observer then attaches a new adapter for each tile list. Help events carry support options:
 * an empty list opens the help centre at once, otherwise a dialog offers the choices. The dialog
 * is held in helper, so it can be dismissed before a new one opens and when the view is destroyed.
 */
package com.zenvonor.hr.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseViewBindingFragment
import app.callbacks.EventListener2
import app.decoration.HorizontalSpacingDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvonor.hr.model.SupportOptionMenuModel
import com.zenvonor.hr.model.SupportOptionMenuType
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.koin.android.ext.android.get
import app.ui.binding.RecyclerBinding
import com.zenvonor.hr.R
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class WorkspaceFragment :
  BaseViewBindingFragment<RecyclerBinding, DashboardViewModel>() {

  /**
   * At most one help dialog is kept; null when none was shown or after the view is destroyed.
   */
  private var helper: androidx.appcompat.app.AlertDialog? = null

  /**
   * Koin builds the view model on first access; every access comes from lifecycle callbacks on the
   * main thread.
   */
  private val viewModelLazy: Lazy<DashboardViewModel> = viewModel()

  /**
   * Analytics for the tiles' taps; read by the tile binding (WorkspaceItemBinding).
   */
  val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventListener2>() }

  override val viewModel: DashboardViewModel get() = viewModelLazy.value

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    showToolbar(R.string.navigation_workspace)
    binding = DataBindingUtil.inflate(inflater, R.layout.workspace_fragment, container, false)
    finishOnBack = true
    // Tied to the view lifecycle, so bindings stop updating once the view is gone.
    binding!!.lifecycleOwner = viewLifecycleOwner
    val viewModel = this.viewModel
    binding!!.recyclerView.addItemDecoration(
      HorizontalSpacingDecoration(
        resources.getDimensionPixelSize(R.dimen.horizontal_spacing_medium)
      )
    )
    return binding!!.root
  }

  override fun onResume() {
    setStatusBarLightMode(false)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewModel = this.viewModel
    // Seeded before the load starts, so the recycler has tiles while loading; an error in
    // loadCurrentUser leaves these initial tiles in place.
    viewModel.filteredEvents.value = viewModel.initialEvents
    viewModel.progressVisibility.value = View.VISIBLE
    // viewModelScope belongs to the view model, so the load keeps running if the view is
    // destroyed, and each new view starts another load.
    viewModel.viewModelScope.launch {
      viewModel.loadCurrentUser()
    }

    binding!!.recyclerView.adapter = WorkspaceAdapter(this)
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setObservers() {
    val viewModel = this.viewModel
    viewModel.filteredEvents.observe(
      viewLifecycleOwner
    ) { workSpaceModels ->
      binding!!.recyclerView.adapter = WorkspaceAdapter(this)
      (binding!!.recyclerView.adapter as WorkspaceAdapter).submitList(workSpaceModels)
    }
    viewModel.helpEvent.observe(
      viewLifecycleOwner
    ) { event -> event.getContentIfNotHandled()?.let { workspaceChange(it) } }
  }

  /**
   * The help tile: with no support options (the company hides the support chat) the help centre
   * opens at once; otherwise the user picks support chat or the knowledge base.
   */
  private fun workspaceChange(options: List<SupportOptionMenuModel>) {
    if (options.isEmpty()) {
      Intercom.client().present(IntercomSpace.HelpCenter)
      return
    }
    // Closes any earlier dialog first, so repeated help events don't stack dialogs.
    helper?.dismiss()
    helper = MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.help)
      .setItems(options.map { getString(it.stringId) }.toTypedArray()) { _, which ->
        when (options[which].type) {
          SupportOptionMenuType.SUPPORT -> Intercom.client().present(IntercomSpace.Messages)
          SupportOptionMenuType.KNOWLEDGE_BASE -> Intercom.client().present(IntercomSpace.HelpCenter)
        }
      }
      .show()
  }

  override fun onDestroyView() {
    // Dismissed here so the dialog doesn't outlive the view, and the reference is cleared as well.
    helper?.dismiss()
    helper = null
    super.onDestroyView()
  }
}
