/*
 * Shows a list of payroll items for one mode, building its ViewModel through Koin from the
 * fragment arguments and wiring a PayrollSingleAdapter into the data binding. The arguments are
 * read twice: once lazily for the ViewModel, and again in onViewCreated for the adapter's mode and
 * the localization strings. onViewCreated sets up the RecyclerView and the click listener, then
 * replaces the list's empty view with a layout chosen by the ViewModel's payrollMode, filling in
 * texts for tax documents and payslips. When the user is not logged in, retrying goes back
 * instead.
 */
package com.zenvonor.hr.payroll.single

import navigation.NavigationHelper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.R
import databinding.PayrollSingleFragmentBinding
import com.zenvonor.hr.model.PayslipsLocalizationStrings
import com.zenvonor.hr.payroll.history.PayrollMode
import com.zenvonor.hr.ui.views.BaseFragment
import decoration.SpacingItemDecoration
import divider.DividerProvider
import extensions.configureRecyclerView
import listeners.PayrollItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PayrollSingleFragment: BaseFragment<PayrollSingleFragmentBinding, PayrollSingleViewModel>() {

    // inject from Koin
    private val viewModel by viewModel<PayrollSingleViewModel> {
        // Koin hands these to the ViewModel definition by position: year, ids (null when absent),
        // login flag, mode and empty flag. On API 33 and above the typed getSerializable is used;
        // below it the untyped result is cast with as?, which gives null for a missing or mistyped
        // value.
        parametersOf(
            requireArguments().getString("payroll_year_extra_data"),
            requireArguments().getString("payroll_ids_extra_data", null),
            requireArguments().getBoolean("payroll_login_extra_data"),
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("payroll_type_extra_data", PayrollMode::class.java) else (requireArguments().getSerializable("payroll_type_extra_data") as? PayrollMode),
            requireArguments().getBoolean("payroll_empty_extra_data")
        )
    }

    /**
     * The also block does not rebind this, so observeErrors and observeSuccess are called on the
     * fragment, with showError and showSuccess as handlers.
     */
    override fun setObservers() {
        viewModel.also {
            this.observeErrors(block = ::showError)
            this.observeSuccess(block = ::showSuccess)
        }
    }

    override fun viewModel(): PayrollSingleViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? {
        // Runs before binding is assigned on the next line, so it cannot use this view's binding.
        setupViews()
        binding = PayrollSingleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a missing or mistyped mode argument throw here, so callers must always pass
        // it; the same holds for the localization strings two lines below.
        val payrollMode = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("payroll_type_extra_data", PayrollMode::class.java) else requireArguments().getSerializable("payroll_type_extra_data") as? PayrollMode)!!
        // The adapter takes its mode from the arguments, while the empty-view choice below uses
        // viewModel.payrollMode.
        val adapter = PayrollSingleAdapter(payrollMode)
        val localizationStrings = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable("payroll_localization_extra_data", PayslipsLocalizationStrings::class.java) else requireArguments().getSerializable("payroll_localization_extra_data") as? PayslipsLocalizationStrings)!!

        binding.apply {
            // Ties binding observers to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@PayrollSingleFragment.viewModel
            this.adapter = adapter

            list.recyclerView.apply {

                configureRecyclerView(this)

                val context = context

                this.addItemDecoration(
                    SpacingItemDecoration(
                        context = context,
                        dividerProvider = DividerProvider(context)
                    )
                )

                isNestedScrollingEnabled = true
            }

            // The click actions read adapter.listener only when a row is clicked, so every row
            // click is routed to onItemClicked through this listener.
            adapter.listener = PayrollItemClickListener(::onItemClicked)

            // At most one of the three mode blocks below replaces the list's empty view. Each
            // clears the FrameLayout before inflating so only the new layout remains, and the cast
            // throws if emptyView is not a FrameLayout.
            if(this@PayrollSingleFragment.viewModel.payrollMode == PayrollMode.TAX_DOCS) {
                val year = this@PayrollSingleFragment.viewModel.payrollYear
                list.apply {
                    val emptyViewLayout = emptyView as FrameLayout
                    emptyViewLayout.removeAllViews()
                    LayoutInflater.from(context).inflate(R.layout.payroll_single_empty_view, emptyViewLayout, true)

                    // The same yearText fills the format argument of both the title and the
                    // subtitle strings.
                    val yearText = localizationStrings.taxSectionLowercaseOrNot(year)
                    emptyViewLayout.findViewById<TextView>(R.id.text_empty_title)?.text =
                        this@PayrollSingleFragment.resources.getString(R.string.empty_payroll_title, yearText)
                    emptyViewLayout.findViewById<TextView>(R.id.text_empty_subtitle)?.text =
                        this@PayrollSingleFragment.resources.getString(R.string.empty_payroll_subtitle, yearText)
                }
            }

            if(this@PayrollSingleFragment.viewModel.payrollMode == PayrollMode.PAYSLIPS) {
                list.apply {
                    val emptyViewLayout = emptyView as FrameLayout
                    emptyViewLayout.removeAllViews()
                    LayoutInflater.from(context).inflate(R.layout.payroll_single_empty_view, emptyViewLayout, true)

                    // payslipsEmptyTitle is a string resource id, resolved here through the
                    // fragment's resources.
                    emptyViewLayout.findViewById<TextView>(R.id.text_empty_title)?.text =
                        this@PayrollSingleFragment.resources.getString(localizationStrings.payslipsEmptyTitle)

                    // fillEmptyView sets both the height and the subtitle: true gives MATCH_PARENT
                    // height with payslipsFullEmptySubtitle, false gives WRAP_CONTENT with
                    // payslipsEmptySubtitle.
                    if(this@PayrollSingleFragment.viewModel.fillEmptyView) {
                        emptyViewLayout.findViewById<ConstraintLayout>(R.id.layout_empty_tasks).layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    }
                    else {
                        emptyViewLayout.findViewById<ConstraintLayout>(R.id.layout_empty_tasks).layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }

                    emptyViewLayout.findViewById<TextView>(R.id.text_empty_subtitle)?.text = if(this@PayrollSingleFragment.viewModel.fillEmptyView) {
                        this@PayrollSingleFragment.resources.getString(localizationStrings.payslipsFullEmptySubtitle)
                    } else {
                        this@PayrollSingleFragment.resources.getString(localizationStrings.payslipsEmptySubtitle)
                    }
                }
            }

            // P60s use their own empty layout, and no texts are set on it here.
            if(this@PayrollSingleFragment.viewModel.payrollMode == PayrollMode.P60S) {
                list.apply {
                    val emptyViewLayout = emptyView as FrameLayout
                    emptyViewLayout.removeAllViews()
                    LayoutInflater.from(context).inflate(R.layout.extended_recycler_view_p60_empty_layout, emptyViewLayout, true)
                }
            }

            // When not logged in, retrying navigates back
            if(!this@PayrollSingleFragment.viewModel.isLoggedIn) {
                // Assigned only when logged out; otherwise retryAction keeps whatever value the
                // binding already holds.
                retryAction = {
                    NavigationHelper.goBack(this@PayrollSingleFragment)
                }
            }
        }

        // Called last, so the base class's onViewCreated sees the binding, the adapter and the
        // empty view already set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
