/*
 * Carries a time-off request and its two configurations as navigation arguments for the action
 * from the policy selector to the time-off calendar. Each access of arguments builds a new Bundle.
 * For each argument type it checks by reflection whether the type is Parcelable or Serializable,
 * and throws UnsupportedOperationException when it is neither. The Bundle keys are the property
 * names.
 */
package timeoff.policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import java.io.Serializable

data class ActionPolicySelectorFragmentToTimeOffMainCalendarFragment(

    val timeOffRequest: TimeOffRequest,
    val requestConfiguration: TimeOffRequestConfiguration,
    val bceaConfiguration: BCEAConfiguration
) : NavDirections {

    /**
     * The resource id of the navigation action that these arguments accompany.
     */
    override val actionId: Int
        get() = R.id.action_policySelectorFragment_to_timeOffMainCalendarFragment

    override val arguments: Bundle
        get() {

            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TimeOffRequest::class.java)) {
                result.putParcelable("timeOffRequest", this.timeOffRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeOffRequest::class.java)) {
                result.putSerializable("timeOffRequest", this.timeOffRequest as Serializable)
            } else {
                throw UnsupportedOperationException(TimeOffRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }


            // The same Parcelable-then-Serializable choice is repeated for the request
            // configuration.
            if (Parcelable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java)) {
                result.putParcelable("requestConfiguration", this.requestConfiguration as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimeOffRequestConfiguration::class.java)) {
                result.putSerializable("requestConfiguration", this.requestConfiguration as Serializable)
            } else {
                throw UnsupportedOperationException(TimeOffRequestConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }


            // The same choice again for the BCEA configuration. The first unsupported type stops
            // the build with an exception.
            if (Parcelable::class.java.isAssignableFrom(BCEAConfiguration::class.java)) {
                result.putParcelable("bceaConfiguration", this.bceaConfiguration as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BCEAConfiguration::class.java)) {
                result.putSerializable("bceaConfiguration", this.bceaConfiguration as Serializable)
            } else {
                throw UnsupportedOperationException(BCEAConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }


            return result
        }

}
