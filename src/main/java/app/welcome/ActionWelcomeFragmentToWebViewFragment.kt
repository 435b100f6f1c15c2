/*
 * Navigation action from the welcome screen to the web view, carrying the page URL, an integer web
 * view type and whether going back closes it; WelcomeViewModel passes 1 for SAML and 2 for a
 * sign-in page.
 */
package app.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionWelcomeFragmentToWebViewFragment(
    val url: String,
    val webViewType: Int,
    val finishOnBack: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_welcomeFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", url)
            result.putInt("webViewType", webViewType)
            result.putBoolean("finishOnBack", finishOnBack)
            return result
        }
}
