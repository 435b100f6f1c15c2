/*
 * Dispatches one observed value to the login fragment according to the case index fixed at
 * construction.
 */
package app.login

import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.login.login.LoginFragment
import com.zenvonor.hr.ui.text.IText

// Case 0 navigates to routing once the event is handled, any other case shows an error toast.
class LoginFragmentCallback(
    val fragment: LoginFragment,
    val i: Int,
) :
    Function1<Any?, kotlin.Unit> {

    override operator fun invoke(
        t: Any?,
    ) {
        // A null t fails the cast in either branch, and the Event cast cannot check its Boolean
        // type argument.
        when (i) {
            0 ->
                with(t as Event<Boolean>) {
                    // The routing action receives empty strings for subdomain, code and tkn.
                    if (getContentIfNotHandled() != null) {
                        fragment.navigateTo(
                            ActionLoginFragmentToRoutingFragment(
                                "",
                                "",
                                "",
                            ),
                        )
                    }
                }
            else -> fragment.onErrorToast(t as IText)
        }
    }
}
