package com.zenvonor.hr.ui.compose

import android.webkit.WebView

internal class ComposeWebViewKtShowComposeWebView2_1(private val html: String) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        // Reloads html into the view every time this is invoked.
        webView.loadData(html, "text/html", "UTF-8")
    }
}
