package com.zenvonor.hr.web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * WebViewFragment's navigation arguments (main_navigation_graph: url, webViewType,
 * finishOnBack), as the actions to it write them (ActionWelcomeFragmentToWebViewFragment,
 * ActionNorvoToToWebView, ActionLoginSelectionFragmentToWebViewFragment ...).
 * webViewType: 0 a plain page (cookie policy, expense payment), 1 SAML sign-in, 2 the company's
 * web sign-in, 3 sign-in chosen on the company list, 4 cloud-ID sign-in.
 */
data class WebViewFragmentArgs(
    val url: String,
    val webViewType: Int = 0,
    val finishOnBack: Boolean = false
) : NavArgs {

    /** Whether back closes the app instead of returning to the previous screen. */
    val isBackAlt: Boolean get() = finishOnBack

    /** The sign-in pages (every type but 0) are shown without the app's top bar. */
    val topBarVisibility: Boolean get() = webViewType == 0

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putInt("webViewType", webViewType)
        putBoolean("finishOnBack", finishOnBack)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return WebViewFragmentArgs(
                url,
                if (bundle.containsKey("webViewType")) bundle.getInt("webViewType") else 0,
                if (bundle.containsKey("finishOnBack")) bundle.getBoolean("finishOnBack") else false
            )
        }
    }
}
