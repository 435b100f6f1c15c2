/*
 * Builds the welcome form on a WelcomeViewModel that Koin creates with this screen's navigation
 * arguments, and passes user actions to it. Submit sends the typed e-mail, the helper text opens
 * the NorvoTo screen with the subdomain, and the debug button opens the debug settings. A Google
 * sign-in result returns through signInLauncher, and its ID token goes to exchangeGoogleToken.
 * Four view model streams are observed through WelcomeCallbacks for the view's lifetime.
 */
package com.zenvonor.hr.login.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.utils.ComposeUtils.Companion.navigateTo
import app.valtelor.handlers.ObserverFunctionWrapper
import app.ui.binding.LoadingFormBinding2
import app.ui.binding.LoginBinding2
import app.welcome.ActionWelcomeFragmentToNorvoToFragment
import app.welcome.WelcomeCallbacks
import app.welcome.WelcomeFragmentArgs
import app.welcome.WelcomeViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.zenvonor.hr.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The first screen without a session: the user enters a work e-mail to find the company and its
 * sign-in route, or goes on to enter the company domain.
 */
class WelcomeFragment : BaseViewBindingFragment<LoadingFormBinding2, WelcomeViewModel>() {

    private val args by navArgs<WelcomeFragmentArgs>()

    /**
     * Created lazily on first use; parametersOf(args) supplies the WelcomeFragmentArgs that
     * startModule's definition reads with params.get().
     */
    override val viewModel: WelcomeViewModel by viewModel { parametersOf(args) }

    /**
     * Registered before the fragment is created; the Google account's ID token is exchanged for an
     * app token.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val idToken = try {
            // getResult throws ApiException when sign-in failed or was cancelled.
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.idToken
        } catch (e: ApiException) {
            // A failed sign-in still reaches the view model, as a null token.
            null
        }
        // This runs for every result, including a cancelled picker.
        viewModel.exchangeGoogleToken(idToken)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.welcome_fragment, container, false)
        // Lets the layout's LiveData expressions follow the view lifecycle, not the fragment's
        // longer one.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        (binding as LoginBinding2).viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.submitButton.setOnClickListener {
            // A null field text becomes "", so the view model never receives null.
            viewModel.continueWithEmail(binding!!.inputField.text?.toString().orEmpty())
        }
        binding!!.helperText.setOnClickListener {
            navigateTo(ActionWelcomeFragmentToNorvoToFragment(viewModel.args.subdomain))
        }
        // The developer screens (debug settings, feature and debug flags, entry points).
        view.findViewById<View>(R.id.debug_button).setOnClickListener {
            navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.nav_debug_settings))
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not receive each event twice.
        viewModel.errorText.observe(viewLifecycleOwner, ObserverFunctionWrapper(WelcomeCallbacks(this, 0), 3))
        viewModel.toastState.observe(viewLifecycleOwner, ObserverFunctionWrapper(WelcomeCallbacks(this, 1), 3))
        viewModel.navigationEvents.observe(viewLifecycleOwner, ObserverFunctionWrapper(WelcomeCallbacks(this, 2), 3))
        viewModel.error.observe(viewLifecycleOwner, ObserverFunctionWrapper(WelcomeCallbacks(this, 3), 3))
    }
}
