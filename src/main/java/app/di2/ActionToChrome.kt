/*
 * Describes a navigation action that passes a URL string to the destination behind
 * action_global_to_chrome.
 */
package app.di2

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionToChrome(
        val url: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_chrome
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

    /**
     * Prints the name given here instead of the class name.
     */
    override fun toString(): String = "ActionGlobalToChrome(url=$url)"
}
