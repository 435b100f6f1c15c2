/*
 * Adapts a Runnable to a click callback, ignoring the clicked view.
 */
package com.zenvonor.hr.ui.adapters

import android.view.View

internal class SafeClickListener(private val action: Runnable): (View) -> Unit {
    override fun invoke(view: View) {

        action.run()
    }
}
