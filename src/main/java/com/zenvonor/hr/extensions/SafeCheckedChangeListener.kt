/*
 * Wraps a checked-change lambda and calls it unchanged with the same button and state, adding no
 * other behaviour.
 */
package com.zenvonor.hr.extensions

import android.widget.CompoundButton

// Forwards checked changes to the wrapped listener.
internal class SafeCheckedChangeListener(
    private val listener: (CompoundButton, Boolean) -> Unit,
) : (CompoundButton, Boolean) -> Unit {
    override fun invoke(button: CompoundButton, isChecked: Boolean) {
        listener.invoke(button, isChecked)
    }
}
