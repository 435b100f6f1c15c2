/*
 * Configures a transparent WebView with JavaScript, DOM storage and database enabled, clears its
 * cache on each construction and hands page handling to AuthWebViewClient. The three callback
 * properties are for hosts to set; nothing here invokes them.
 */
package com.zenvonor.hr.ui.web

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.web.AuthWebViewClient
import app.di2.ApiConfig
import app.callbacks.ResultCallback
import org.koin.java.KoinJavaComponent.inject

class AuthWebView(ctx: Context, attrs: AttributeSet) : WebView(ctx, attrs) {

  /**
   * Resolved from Koin on first read.
   */
  private val crashManager by inject<ResultCallback>(ResultCallback::class.java)

  var onPageStartedLoading: Function0<Any?>? = null
  var onPageFinishedLoading: Function0<Any?>? = null
  var onPageError: ((Int, String?) -> Unit)? = null

  init {
    setBackgroundColor(Color.TRANSPARENT)
    settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
      databaseEnabled = true
    }
    // Passing true removes cached files on disk too.
    clearCache(true)
    webChromeClient = WebChromeClient()
    webViewClient = AuthWebViewClient(this)

    val domain = ApiConfig.defaultDomain
  }

  companion object {

    /**
     * Declared inside the class, so it can read the private crashManager for code outside it.
     */
    fun AuthWebView.crashManagerOf() = this.crashManager
  }
}
