/*
 * Builds the tabbed quick feedback history screen around a Koin-provided MiviTorHistoryViewModel.
 * onCreateView hides the shared toolbar, inflates the data-bound layout, wires the toolbar, avatar
 * and action button listeners, attaches the app bar offset listener and pads the root for the
 * system bars. onDestroyView detaches that listener again. Tab setup is posted to the tab layout
 * so it runs after view creation finishes, and setObservers ties filter selection, the boolean
 * state and errors to the view lifecycle.
 */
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
import app.ui.callbacks.HistoryFilterHeader
import app.callbacks.EventListener2
import app.valtelor.handlers.ObserverFunctionWrapper
import app.ui.progress.setVisibleIf
import androidx.core.view.WindowInsetsCompat
import com.zenvonor.hr.BR
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.inject
import app.ui.callbacks.MiviTorAppBarListener
import app.ui.callbacks.MiviTorClickListener
import app.ui.callbacks.MiviTorHistoryViewModel
import app.base.BaseViewBindingFragment
import app.goals.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import app.util3.UiUtils

internal class MiviTorHistoryFragment :
    BaseViewBindingFragment<TabbedScreenBinding, MiviTorHistoryViewModel>() {

    override val viewModel: MiviTorHistoryViewModel
        get() = viewModelLazy
    private val viewModelLazy by viewModel<MiviTorHistoryViewModel>()

    /**
     * Converted from 250 dp to pixels once, when the fragment instance is created.
     */
    val collapsedHeight = UiUtils.dpToPx(250)

    /** The event tracker the add and send buttons report their taps to. */
    val feedbackLazy: Lazy<EventListener2> = inject()
    var isFirstLoad = true
    /**
     * Starts at -1, below every zero-based position.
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
                headerText.text = getString(R.string.quick_feedback_list_title)
                lifecycleOwner = this@MiviTorHistoryFragment.viewLifecycleOwner
                // One listener class serves the navigation icon, the avatar and the action button,
                // told apart only by its integer argument.
                toolbar.setNavigationOnClickListener(
                    MiviTorClickListener(
                        this@MiviTorHistoryFragment,
                        0
                    )
                )
                avatarView.setOnClickListener(MiviTorClickListener(this@MiviTorHistoryFragment, 1))
                // scrollListener is declared at the end of the class but is initialised at
                // construction, before onCreateView runs, so it is not null here.
                appbar.addOnOffsetChangedListener(scrollListener)
                setVariable(BR.viewModel, this@MiviTorHistoryFragment.viewModel)
                actionButton.setOnClickListener(MiviTorClickListener(this@MiviTorHistoryFragment, 2))
                titleView.setVisibleIf(false)
                subtitleView.setVisibleIf(false)
                val themeManager = KoinJavaComponent.inject<ThemeSettings>(ThemeSettings::class.java)
                // The theme is refreshed before the background color is read from resources below.
                themeManager.value.refreshTheme()
                coordinatorLayout.setBackgroundColor(
                    requireContext().getColor(R.color.background)
                )
                // (MultiCallback kind 17) The screen pads itself below the status bar and above the
                // navigation bar.
                ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                    val systemBars = insets.getInsets(519)
                    view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                    // Returning the insets unchanged lets them continue on to child views.
                    insets
                }
            }
        setStatusBarLightMode(false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the same instance added in onCreateView, so the app bar stops calling into a
        // fragment whose view is being destroyed.
        binding!!.appbar.removeOnOffsetChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // post queues the tab setup on the UI thread, so it runs only after this method and the
        // base class's onViewCreated have returned.
        binding!!.tabLayout.post(HistoryTabsSetup(this))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // run makes the view model the receiver, so HistoryFilterHeader gets both the fragment and
        // the view model.
        viewModel.run {
            filterSelection.observe(
                viewLifecycleOwner,
                ObserverFunctionWrapper(
                    HistoryFilterHeader(
                        this@MiviTorHistoryFragment,
                        this
                    ),
                    0
                )
            )
            booleanState.observe(viewLifecycleOwner, FunctionObserver(HistoryVisibilityHandler(this@MiviTorHistoryFragment, 0), 6))
            registerErrorObserver(HistoryVisibilityHandler(this@MiviTorHistoryFragment, 1))
        }
    }


    /**
     * Offset listener attached to the app bar
     */
    private val scrollListener = MiviTorAppBarListener(this)
}
