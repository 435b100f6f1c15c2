/*
 * Click handler for posting a comment: blank text, meaning empty or whitespace only, shows an
 * error toast at the top instead of sending; otherwise it asks the view model to post.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

internal class PostCommentAction(private val fragment: AnnouncementsDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (viewModel.commentText.value.isBlank()) {
                showToast(
                    type = CustomToastView.Type.ERROR,
                    align = CustomToastView.Align.TOP,
                    message = requireContext().getString(R.string.announ_add_comment_error)
                )
            } else {
                viewModel.postCommentAnnouncement()
            }
        }
    }
}
