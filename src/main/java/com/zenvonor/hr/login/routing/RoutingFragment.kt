/*
 * Runs the login routing step. On view creation it reads the navigation arguments and asks
 * RoutingViewModel either to exchange a code or to load the user from the stored session. After
 * that it only mirrors the view model's LiveData: navigation events drive the nav controller,
 * loadingStatus drives MainActivity's progress bar, and any reported error finishes the activity.
 */
package com.zenvonor.hr.login.routing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountManager
import app.ui.binding.FrameLayoutBindingImpl
import app.routing.RoutingFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.AccountPreferences
import com.zenvonor.hr.BR
import com.zenvonor.hr.main.MainActivity

/**
 * Either exchanges the received code for a tkn or goes on with the stored session,
 * then loads the current user and routes to the next screen.
 */
class RoutingFragment :
    BaseViewBindingFragment<FrameLayoutBindingImpl, RoutingViewModel>() {

    private val viewModelLazy: RoutingViewModel by viewModel()
    private val navArgsLazy by navArgs<RoutingFragmentArgs>()
    private val accountManager: AccountManager by inject()
    private val accountPreferences: AccountPreferences by inject()

    override val viewModel: RoutingViewModel
        get() = viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.routing_fragment, container, false)
        // The layout's LiveData expressions, bound to viewModel on the next line, need this owner
        // to update with the view lifecycle.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setVariable(BR.viewModel, viewModelLazy)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = navArgsLazy
        val viewModel = viewModelLazy
        val code = args.code
        val subdomain = args.subdomain
        // A non-empty code means a fresh web login, so the progress bar is shown before the
        // exchange. Otherwise the stored session is reused.
        if (code.isNotEmpty()) {
            viewModel.loadingStatus.value = View.VISIBLE
            viewModel.obtainTkn(code, subdomain)
        } else {
            viewModel.loadingStatus.value = View.GONE
            viewModel.checkTimeZoneAndLoadUser()
        }
        // Empties the argument bundle once the code has been read, so a later read of the bundle
        // no longer carries the one-time code.
        val arguments = getArguments()
        arguments?.clear()
    }

    override fun setObservers() {
        val viewModel = viewModelLazy
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it) }
        }
        viewModel.privacyCheckDone.consumeObserve { handlePrivacyCheckDone(viewModel) }
        // The cast requires this fragment to be hosted by MainActivity. The Int is an Android View
        // visibility constant.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { visibility ->
            (requireActivity() as MainActivity).setProgressBarVisibility(visibility)
        }
        // Any error the view model reports through the base class closes the whole activity.
        registerErrorObserver { requireActivity().finish() }
    }

    /**
     * Called once the current user has been processed.
     */
    private fun handlePrivacyCheckDone(viewModel: RoutingViewModel) {
        // Hides the progress bar through the loadingStatus observer, because GONE is passed on to
        // MainActivity.
        viewModel.loadingStatus.value = View.GONE
    }
}
