/*
 * Shows the user agreement in a web view and reports acceptance. onCreateView inflates the
 * data-bound layout and attaches the view model. onViewCreated ties web view loading to the
 * progress bar and then loads the agreement URL. setObservers wires the accept button to
 * AcceptTermsClickAction, and routes logo clicks and the view model's trackingStatus and
 * agreementStatus updates to UserAgreementCallbacks with the selectors 0, 1 and 2.
 */
package com.zenvonor.hr.privacy.useragreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import app.ui.binding.UserAgreementBinding
import app.support.setClickHandler
import app.privacy2.UserAgreementCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserAgreementFragment : BaseViewBindingFragment<UserAgreementBinding, UserAgreementViewModel>() {

    override val viewModel: UserAgreementViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.user_agreement_fragment, container, false)
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the view is
        // alive.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the progress bar here keeps it from staying visible if the fragment is destroyed
        // while a page is still loading.
        setProgressBarVisibility(View.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page loading shows the progress bar, and finishing hides it.
        binding!!.agreementWebView.onPageStartedLoading = object : Function0<Any?> {
            override fun invoke(): Any? = setProgressBarVisibility(View.VISIBLE)
        }
        binding!!.agreementWebView.onPageFinishedLoading = object : Function0<Any?> {
            override fun invoke(): Any? = setProgressBarVisibility(View.GONE)
        }

        binding!!.agreementWebView.loadUrl(viewModel.userAgreementUrl)
    }

    override fun setObservers() {
        binding!!.acceptButton.setClickHandler(AcceptTermsClickAction(this))
        binding!!.logoView.setClickHandler({ UserAgreementCallbacks(this, 0).invoke(it) })

        // trackingStatus gets Event(true) after a successful accept in AcceptTermsClickAction.
        viewModel.trackingStatus.observe(viewLifecycleOwner) { accepted ->
            UserAgreementCallbacks(this, 1).invoke(accepted)
        }

        viewModel.agreementStatus.observe(viewLifecycleOwner) { visibility ->
            UserAgreementCallbacks(this, 2).invoke(visibility)
        }
    }
}
