package com.zenvonor.hr.splash

import app.splash.ActionSplashFragmentToWelcomeFragment
import app.splash.AuthState
import app.splash.Authenticated
import app.splash.SplashDirections
import app.splash.SplashToRoutingAction
import app.utils.ComposeUtils.Companion.navigateTo
import events.Event

/**
 * The splash screen's route observer (the last kind of the merged ActionHandler): an unhandled
 * AuthState event opens the welcome screen, or routing with the saved session.
 */
class SplashRouteHandler(val target: SplashFragment) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any?
    {
        return run {
                target as SplashFragment

                // A null result from getContentIfNotHandled skips navigation.
                val event = (value as Event<*>).getContentIfNotHandled() as AuthState?
                if (event != null)
                {
                    when (event)
                    {
                        // An Authenticated with a null subdomain navigates with an empty one.
                        SplashDirections.instance -> target.navigateTo(
                            ActionSplashFragmentToWelcomeFragment(target.viewModel.splashFragmentArgs.subdomain)
                        )

                        is Authenticated -> target.navigateTo(
                            SplashToRoutingAction(event.subDomain ?: "", event.tkn)
                        )
                    }
                }

                Unit
            }
    }
}
