/*
 * Loads the url from its navigation arguments into the layout's AuthWebView. It logs a completion
 * event with the full url whenever the page-finished callback fires, and on every resume it logs a
 * screen start with the url cut at its query string.
 */
package com.zenvonor.hr.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.callbacks.EventListener2
import org.koin.android.ext.android.get
import app.ui.binding.WebViewBindingBase
import app.util2.UiHelpers
import com.zenvonor.hr.R
import kotlin.LazyThreadSafetyMode

class WebViewFragment : BaseFragment() {

  private lateinit var binding: WebViewBindingBase

  /**
   * Resolved from Koin once, on first use, under a lock.
   */
  private val lazyEventLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventListener2>() }

  private val webArgs: WebViewFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    hideToolbar()
    binding =
      DataBindingUtil.inflate(inflater, R.layout.webview_fragment, container, false)
    binding.lifecycleOwner = viewLifecycleOwner

    finishOnBack = webArgs.isBackAlt
    val url = webArgs.url
    val topBarVisibility = webArgs.topBarVisibility
    val isBackAlt = webArgs.isBackAlt

    binding.apply {
      // Set before loadUrl, so a finish reported for this first load already finds it; each firing
      // sends the full url, query included.
      webView.onPageFinishedLoading = {
        lazyEventLogger.value.onBundleEnd(
          Bundle().apply {
            putString("type", VIEW_COMPLETION)
            putString("description", getString(R.string.view_page_opened))
            putString("url", webArgs.url)
            putString("screen", WebViewFragment::class.java.simpleName)
          },
          VIEW_COMPLETION
        )
      }
      webView.loadUrl(webArgs.url)
    }
    setStatusBarLightMode(true)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Falls back to the class's simple name, then to an empty string, when no title is found.
    val className =
      UiHelpers.getFragmentTitle(this) ?: WebViewFragment::class.simpleName ?: ""
    lazyEventLogger.value.apply {
      onBundleStart(
        Bundle().apply {
          // Only the part before the query string is reported
          putString("url", webArgs.url.split("?").firstOrNull().orEmpty())
        },
        className
      )
    }
  }

  companion object {
    /** The analytics event of a finished page load (the page's full url, the screen). */
    const val VIEW_COMPLETION = "view_completion"
  }
}
