/*
 * Runs one of three actions for the privacy screen, chosen by index: building injection
 * parameters, posting a navigation event, or navigating back.
 */
package app.privacy

import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.privacy.PrivacyFragment
import events.Event
import extensions.FragmentExtensions
import parameters.Parameters

class PrivacyInitAction(
    val fragment: PrivacyFragment,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val ctx = fragment
                val el = ctx.args.value
                // The cast throws if the fragment is not hosted by MainActivity.
                val activity = ctx.getActivity() as MainActivity
                return Parameters.parametersOf(el, activity.getIntercomHelper())
            }
            1 -> {
                // Wrapping the directions in an Event lets an observer take them once.
                fragment.viewModel.navigation.value = Event(PrivacyDirections())
                return Unit
            }
            else -> {
                FragmentExtensions.navigateBack(fragment)
                return Unit
            }
        }
    }
}
