/*
 * Wraps a string callback as a function object that forwards each error unchanged.
 */
package com.zenvonor.hr.ui.views

private class ErrorObserverCallback(private val callback: (t: String) -> Unit) : (String) -> Unit {
    override fun invoke(error: String) = callback(error)
}
