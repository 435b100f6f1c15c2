package com.zenvonor.hr.mivitor.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import app.ui.binding.TabbedScreenBinding
import app.ui.callbacks.HistoryVisibilityHandler
import app.ui.callbacks.LambdaDispatcher
import app.ui.callbacks.MiviTorAppBarListener
import app.ui.callbacks.MiviTorClickListener
import app.ui.callbacks.MiviTorHistoryViewModel
import app.base.BaseViewBindingFragment
import app.dispatch4.MultiCallback
import app.goals.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import tasks.ViewPostTask
import theme.ThemeManager
import app.util3.UiUtils
import app.support.CommonUtils

/**
 * Shows the quick feedback history on a tabbed screen whose app bar scroll offset is tracked. It
 * uses no regular toolbar.
 */
internal class MiviTorHistoryFragment :
    BaseViewBindingFragment<TabbedScreenBinding, MiviTorHistoryViewModel>() {

    override val viewModel: MiviTorHistoryViewModel
        get() = viewModelLazy
    private val viewModelLazy by viewModel<MiviTorHistoryViewModel>()

    val collapsedHeight = UiUtils.intToDp(250)
    var isFirstLoad = true
    /**
     * -1 lies outside any valid position, so nothing counts as selected until one is set.
     */
    var selectedPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate<TabbedScreenBinding>(
            inflater,
            R.layout.quick_feedback_history_fragment,
            container,
            false
        )
            .apply {
                tabTitleTextView.text = getString(R.string.quick_feedback_list_title)
                lifecycleOwner = this@MiviTorHistoryFragment.viewLifecycleOwner
                toolbar.setNavigationOnClickListener(
                    MiviTorClickListener(
                        this@MiviTorHistoryFragment,
                        0
                    )
                )
                saveButton.setOnClickListener(MiviTorClickListener(this@MiviTorHistoryFragment, 1))
                // Added for every new view and removed in onDestroyView, so the app bar never
                // keeps calling into a destroyed view.
                appbar.addOnOffsetChangedListener(scrollListener)
                viewModel = this@MiviTorHistoryFragment.viewModel
                askPermission.setOnClickListener(MiviTorClickListener(this@MiviTorHistoryFragment, 2))
                // Both empty texts start hidden, so nothing appears as empty before items have
                // been observed.
                CommonUtils.setVisible(emptyTextDescription, false)
                CommonUtils.setVisible(emptyTextTitle, false)
                // Resolved from Koin. Reading value fetches the instance right here, so it must be
                // registered before this view is created.
                val themeManager = KoinJavaComponent.inject<ThemeManager>(ThemeManager::class.java)
                noAccessMessageBg.setBackgroundColor(
                    requireContext().getColor(themeManager.value.getBackgroundColorRes())
                )
                ViewCompat.setOnApplyWindowInsetsListener(root, MultiCallback(17))
            }
        setStatusBarLightMode(false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.appbar.removeOnOffsetChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted so the task runs on a later turn of the main loop, once the tab layout is
        // attached, not during view creation.
        binding.tabLayout.post(ViewPostTask(this, 4))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        viewModel.run {
            consumeObserve(
                filterSelection,
                LambdaDispatcher(
                    0,
                    this@MiviTorHistoryFragment,
                    this
                )
            )
            // Observed with the view lifecycle, so the callback stops when the view is destroyed
            // even if the fragment survives.
            feedbackItems.observe(viewLifecycleOwner, FunctionObserver(HistoryVisibilityHandler(this@MiviTorHistoryFragment, 0), 6))
            registerErrorObserver(HistoryVisibilityHandler(this@MiviTorHistoryFragment, 1))
        }
    }


    /**
     * Offset listener attached to the app bar
     */
    private val scrollListener = MiviTorAppBarListener(this)
}
