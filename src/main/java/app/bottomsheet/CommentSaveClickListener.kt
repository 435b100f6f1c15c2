package app.bottomsheet

import android.view.View
import com.google.android.material.textfield.TextInputEditText

/**
 * The comment sheet's save button (kind 22 of the R8-merged app.listeners.ClickDispatcher): the
 * typed text goes to the sheet's comment listener (the timesheet comment view), whose sink adds it
 * to the day being edited; the sheet is dismissed on every path, even when there is no listener
 * and nothing is added.
 */
class CommentSaveClickListener(
    private val sheet: CommentBottomSheet,
    private val commentEditText: TextInputEditText,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val holder = sheet.commentListener
        if (holder != null) {
            // The text is copied before the sheet is dismissed.
            val text = commentEditText.text.toString()
            holder.onCommentChangedListener?.onCommentAdded(text)
        }
        sheet.dismiss()
    }
}
