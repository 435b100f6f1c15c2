/*
 * Adapts a RoutingFragment to a one-argument function whose action is picked by kind. Kind 0 takes
 * a navigation Event, kind 1 a progress bar visibility Int, and any other kind an IText error
 * shown as a toast; the result is always Unit.
 */
package app.routing

import events.Event
import androidx.navigation.NavDirections
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.login.routing.RoutingFragment
import com.zenvonor.hr.ui.text.IText

class RoutingFragmentCallback(private val fragment: RoutingFragment, private val kind: Int): Function1<Any?, Any>  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
       // The casts are unchecked, so a value whose type does not suit the kind throws
       // ClassCastException.
       when(kind){
           0 -> {
               val event = value as Event<NavDirections>
               // Navigation runs only when getContentIfNotHandled returns non-null content.
               event.getContentIfNotHandled()?.let {
                   fragment.navigateTo(it)
               }
               return Unit
           }
           1 -> {
               val progressBarVisibility = value as Int
               fragment.setProgressBarVisibility(progressBarVisibility)
           }
           else -> {
               val error = value as IText
               fragment.onErrorToast(error)
           }
       }
      return Unit
    }
}
