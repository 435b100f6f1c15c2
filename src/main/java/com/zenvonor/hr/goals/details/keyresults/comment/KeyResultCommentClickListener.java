/*
 * Click handler that posts a key result comment: on any click it passes the fragment's view model
 * to postComment, ignoring the clicked view.
 */
package com.zenvonor.hr.goals.details.keyresults.comment;

import android.view.View;

import app.goals.comment.KeyResultCommentViewModel;

public final class KeyResultCommentClickListener implements View.OnClickListener {
    public final KeyResultCommentFragment fragment;

    public KeyResultCommentClickListener(KeyResultCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyResultCommentViewModel viewModel = this.fragment.getViewModel();
        UploadKeyResultCommentKt.postComment(viewModel);
    }
}
