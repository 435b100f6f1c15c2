package com.zenvonor.hr.ui.compose

import android.content.Context
import android.view.View
import android.webkit.WebView
import ia.a_2

internal class ComposeWebViewKtShowComposeWebView1_1(private val clientCallback: Function1<Any, Unit>) : Function1<Context, WebView> {
    override fun invoke(ctx: Context): WebView {
        return WebView(ctx).apply {
            webViewClient = a_2(clientCallback)
            // useWideViewPort lets the page's viewport meta tag set the layout width.
            settings.useWideViewPort = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
