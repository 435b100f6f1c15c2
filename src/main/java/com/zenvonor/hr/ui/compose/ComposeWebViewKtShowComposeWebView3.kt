package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import W.k_2
import i0.j

internal class ComposeWebViewKtShowComposeWebView3(
    private val html: String?,
    private val navigationHandler: Function1<Any, Unit>?,
    private val modifier: j,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores p2; flags come from changedFlags with bit 1 set, e.g. 4 or 1 = 5.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Recomposes the web view with the captured arguments
        val flags = k_2.M(changedFlags or 1)
        ComposeComponents.ShowComposeWebView(html, navigationHandler, modifier, p1, flags)
    }
}
