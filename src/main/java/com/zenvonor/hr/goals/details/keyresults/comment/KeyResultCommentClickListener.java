package com.zenvonor.hr.goals.details.keyresults.comment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.ValueHolder;

import coroutines.CoroutineLaunchers;

import goalcomments.KeyResultCommentViewModel;

public final class KeyResultCommentClickListener implements View.OnClickListener {
    public final KeyResultCommentFragment fragment;

    public KeyResultCommentClickListener(KeyResultCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up through the fragment's holder on every click. The upload
        // runs in viewModelScope, so clearing the view model cancels it.
        KeyResultCommentViewModel viewModel = (KeyResultCommentViewModel) ((ValueHolder) this.fragment.viewModelHolder).getValue();
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new KeyResultCommentViewModel$uploadComment$1(viewModel, null), 3);
    }
}
