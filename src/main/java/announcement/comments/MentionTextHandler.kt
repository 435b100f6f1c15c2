/*
 * Updates the comment input of the details screen, with the mode fixed by which constructor runs.
 * Mode 0 stores the selection start of textState as the view model's cursorPosition, clears
 * mentionInserted and passes the typed text to commentText. Mode 1 passes a chosen person's
 * full_name plus a space to I0 at the index B0 returns for "@", sets mentionInserted, and rebuilds
 * textState with a collapsed selection. Mode 1 therefore relies on an earlier mode 0 call having
 * set cursorPosition.
 */
package announcement.comments

import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.model.CreatedByModel
import ui.text2.f0_2
import app.function.u0_2
import o3.t_2
import app.coroutine.q_2

/**
 * Handles the comment input: mode 0 takes typed text, mode 1 inserts a selected mention.
 */
class MentionTextHandler : Function1<Any?, Any?> {
    val mode: Int
    val fragment: AnnouncementsDetailsFragment
    val textState: u0_2

    /**
     * This constructor, with fragment first, sets mode 0; the one below, with textState first,
     * sets mode 1.
     */
    constructor(fragment: AnnouncementsDetailsFragment, textState: u0_2) {
        mode = 0
        this.fragment = fragment
        this.textState = textState
    }

    constructor(textState: u0_2, fragment: AnnouncementsDetailsFragment) {
        mode = 1
        this.textState = textState
        this.fragment = fragment
    }

    override fun invoke(p1: Any?): Any? {
        val unit = q_2.a
        when (mode) {
            0 -> {
                val text = p1 as String
                val viewModel = fragment.getViewModel()
                // the upper 32 bits of the selection hold its start
                val selection = (textState.value as t_2).b
                viewModel.cursorPosition = (selection shr 32).toInt()
                val viewModel1 = fragment.getViewModel()
                viewModel1.mentionInserted = false
                val commentText = viewModel1.commentText
                commentText.l(null, text)
            }
            else -> {
                val createdBy = p1 as CreatedByModel
                val textFieldValue = textState.value as t_2
                val selectionStart = (textFieldValue.b shr 32).toInt()
                val viewModel = fragment.getViewModel()
                var lastMentionName = createdBy.full_name
                val fallback = ""
                // A null full_name becomes empty, so only a space is passed on.
                if (lastMentionName == null) {
                    lastMentionName = ""
                }
                viewModel.mentionInserted = true
                val commentText = viewModel.commentText
                val atIndex = dw.i_2.B0(commentText.value as CharSequence, "@", viewModel.cursorPosition, 4)
                if (atIndex != -1) {
                    val previousCursor = viewModel.cursorPosition
                    // For example, "@" at 5 and "Ann" set cursorPosition to 9 here, but the last
                    // statement overwrites it with the selection start of textState.
                    viewModel.cursorPosition = lastMentionName.length + atIndex + 1
                    commentText.k(dw.i_2.I0(commentText.value as String, atIndex + 1, previousCursor, "$lastMentionName ").toString())
                }
                val value = commentText.value as String
                // This is measured from just after the "@" (or from the field's selection start
                // when no "@" was found); a null full_name counts as length 0. For example, "@" at
                // 5 with "Ann" gives a collapsed selection at 10.
                val cursor = (createdBy.full_name ?: fallback).length + (if (atIndex != -1) atIndex + 1 else selectionStart) + 1
                val tr = f0_2.b(cursor, cursor)
                textState.value = t_2(value, tr, 4)
                fragment.getViewModel().cursorPosition = ((textState.value as t_2).b shr 32).toInt()
            }
        }
        return unit
    }
}
