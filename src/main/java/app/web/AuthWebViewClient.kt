package app.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.web.AuthWebView
import com.zenvonor.hr.ui.web.AuthWebView.Companion.crashManagerOf

/**
 * The web view client of [AuthWebView] (written from its caller): it reports page starts, page
 * ends and load errors to the view's listeners, and ends a web sign-in. The company's sign-in page
 * (web, SAML or cloud-ID) finishes by redirecting to `.../mobile/sign-in-complete?code=&subdomain=`;
 * that page is not loaded: the app goes to the routing screen, which exchanges the one-time code
 * for the app's token (RoutingViewModel.obtainTkn), with the start chain's screens popped.
 */
class AuthWebViewClient(private val authWebView: AuthWebView) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        authWebView.onPageStartedLoading?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        authWebView.onPageFinishedLoading?.invoke()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself counts; a failed image or script of the page does not.
        if (request == null || request.isForMainFrame) {
            val code = error?.errorCode ?: ERROR_UNKNOWN
            authWebView.crashManagerOf().onMessage("webview_error::$code")
            authWebView.onPageError?.invoke(code, error?.description?.toString())
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        return handleSignInComplete(uri)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleSignInComplete(Uri.parse(url ?: return false))
    }

    /** True (and on to the routing screen) when [uri] is the end of a web sign-in with its code. */
    fun handleSignInComplete(uri: Uri): Boolean {
        if (uri.path?.endsWith(SIGN_IN_COMPLETE_PATH) != true) return false
        val code = uri.getQueryParameter("code")
        if (code.isNullOrEmpty()) return false
        val subdomain = uri.getQueryParameter("subdomain").orEmpty()
        val arguments = Bundle().apply {
            putString("subdomain", subdomain)
            putString("code", code)
            putString("tkn", "")
        }
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.main_navigation_graph, true)
            .build()
        Navigation.findNavController(authWebView).navigate(R.id.routingFragment, arguments, options)
        return true
    }

    companion object {
        /** The path a web sign-in redirects to once the user is signed in. */
        const val SIGN_IN_COMPLETE_PATH = "/mobile/sign-in-complete"
    }
}
