/*
 * Navigation action to the web-view screen in which only url varies; the bundle always gets
 * webViewType 3 and finishOnBack true.
 */
package app.login2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionLoginSelectionFragmentToWebViewFragment(
    val url: String
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putInt("webViewType", 3)
        bundle.putBoolean("finishOnBack", true)
        return bundle
    }

    override val actionId: Int get() {
        return R.id.action_loginSelectionFragment_to_webViewFragment
    }

    // webViewType and finishOnBack are fixed for this action
    override fun hashCode(): Int {
        // Folds the fixed values into the hash with multiplier 31, so equal urls always hash
        // alike.
        return (url.hashCode() * 31 + 3) * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "ActionLoginSelectionFragmentToWebViewFragment(url=$url, webViewType=3, finishOnBack=true)"
    }

}
