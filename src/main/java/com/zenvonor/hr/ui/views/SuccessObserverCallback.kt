/*
 * Wraps a string callback as a function object forwarding each message unchanged.
 */
package com.zenvonor.hr.ui.views

private class SuccessObserverCallback(private val callback: (t: String) -> Unit) : (String) -> Unit {
    override fun invoke(message: String) = callback(message)
}
