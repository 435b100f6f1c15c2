/*
 * Navigation direction to the web view screen. Each read of arguments copies the URL, the integer
 * view type and the finish-on-back flag into a new Bundle, under keys named after the properties.
 */
package app.norvoto.nav

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

data class ActionNorvoToToWebView(
    val url: String,
    val webViewType: Int,
    val finishOnBack: Boolean
) : NavDirections {
    override val actionId = R.id.action_norvoToFragment_to_webViewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
            putInt("webViewType", webViewType)
            putBoolean("finishOnBack", finishOnBack)
        }

    override fun toString() = "ActionNorvoToFragmentToWebViewFragment(" +
        "url=$url, " +
        "webViewType=$webViewType, " +
        "finishOnBack=$finishOnBack" +
        ")"
}
