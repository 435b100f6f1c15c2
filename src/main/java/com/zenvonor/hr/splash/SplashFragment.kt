/*
 * Shows an empty themed Compose splash screen with the toolbar hidden, then chooses where to go
 * next. Once the view exists, a coroutine waits a second and posts to the view model's state
 * either an Authenticated event carrying the subdomain and session token, or
 * SplashDirections.instance when there is no token. setObservers passes each state value to a
 * SplashRouteHandler, which acts on it.
 */
package com.zenvonor.hr.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import events.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.splash.Authenticated
import app.splash.SplashDirections
import app.splash.SplashFragmentArgs
import app.splash.SplashViewModel
import androidx.lifecycle.Observer

class SplashFragment : BaseFragmentMigrationToCompose<SplashViewModel>() {

    private val viewModelDelegate by navArgs<SplashFragmentArgs>()
    override val viewModel: SplashViewModel by viewModel { parametersOf(viewModelDelegate) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()


        return AppTheme.createComposeView(this, themeProvider) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateData = viewModel.state
        val subdomain = viewModel.splashFragmentArgs.subdomain
        // A null token falls back to an empty string, so a missing session takes the
        // non-authenticated branch below.
        val token = viewModel.accountManager.session.tkn ?: ""
        // Short pause before deciding where to go from the splash screen
        GlobalScope.launch {
            kotlinx.coroutines.delay(1000)

            if (!token.isBlank()) {
                // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the value
                // has to be posted rather than set, because LiveData.setValue only works on the
                // main thread.
                stateData.postValue(Event(Authenticated(subdomain, token)))
            } else {
                stateData.postValue(Event(SplashDirections.instance))
            }
        }
    }

    override fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and each
        // value gets a new SplashRouteHandler bound to this fragment.
        viewModel.state.observe(
            viewLifecycleOwner, Observer { SplashRouteHandler(this).invoke(it) }
        )
    }
}
