package com.zenvonor.hr.extensions

import android.view.View

// Forwards clicks to the wrapped callback.
internal class SafeClickListener(
    private val onClick: (View) -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Passes the clicked view through unchanged on every call.
        onClick.invoke(view)
    }
}
