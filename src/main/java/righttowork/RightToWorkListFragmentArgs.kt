/*
 * Reads the one required employeeId string from the destination's Bundle.
 */
package righttowork

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of RightToWorkListFragment: whose right-to-work documents it lists. */
data class RightToWorkListFragmentArgs(val employeeId: String) : NavArgs {
    /**
     * If the key is absent or its value is null, requireNotNull throws IllegalArgumentException
     * with the missing-argument message.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RightToWorkListFragmentArgs =
            RightToWorkListFragmentArgs(requireNotNull(bundle.getString("employeeId")) { "Required argument \"employeeId\" is missing" })
    }
}
