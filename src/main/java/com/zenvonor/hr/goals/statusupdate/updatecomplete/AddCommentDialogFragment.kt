package com.zenvonor.hr.goals.statusupdate.updatecomplete

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenvonor.hr.R

/**
 * The add-comment dialog of the navigation graph (addCommentDialogFragment), written from its
 * destination: optional "title", "description" and "currentComment" arguments. The comment field
 * starts with the current comment; Save hands the text back as the fragment result
 * [REQUEST_KEY] under [COMMENT_KEY] and closes the dialog, Cancel only closes it.
 */
class AddCommentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val input = EditText(requireContext()).apply {
            setText(args?.getString("currentComment").orEmpty())
            minLines = 3
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args?.getString("title"))
            .setMessage(args?.getString("description"))
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(COMMENT_KEY to input.text.toString()))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        const val REQUEST_KEY = "ADD_COMMENT_REQUEST"
        const val COMMENT_KEY = "comment"
    }
}
