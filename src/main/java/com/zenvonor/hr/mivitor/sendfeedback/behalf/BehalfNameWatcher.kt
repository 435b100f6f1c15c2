package com.zenvonor.hr.mivitor.sendfeedback.behalf

import android.text.Editable
import android.text.TextWatcher

/**
 * The behalf screen's name field watcher: any edit marks the screen as typed in (expanded) and
 * keeps the text as the name (label). Taken out of the R8-merged app.listeners2.FieldTextWatcher
 * (its kind 6, which still holds the same branch for its other callers).
 */
class BehalfNameWatcher(private val fragment: MiviTorBehalfFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val text = editable.toString()
        // Any edit marks the view model as changed, even one that restores the earlier
        // text.
        viewModel.expanded = true
        viewModel.label = text
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
