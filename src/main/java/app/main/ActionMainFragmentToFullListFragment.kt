/*
 * Navigation action from the main screen to the full list, carrying the retrieval type as the only
 * Bundle argument.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionMainFragmentToFullListFragment(
    val retrievalType: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_fullListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The target screen can read the value only under this exact key.
            result.putString("retrievalType", this.retrievalType)
            return result
        }
}
