/*
 * Click handler for the manual feedback screen. When the view model reports a body, it shows the
 * progress bar and sends the feedback. Otherwise it opens a new error bottom sheet on the parent
 * fragment manager.
 */
package com.zenvonor.hr.milebex;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bottomsheet.ErrorBottomSheet;

import app.milebex.MileBexViewModel;


public final class MileBexClickListener implements View.OnClickListener {
    public final MileBexManualFeedbackFragment fragment;

    public MileBexClickListener(MileBexManualFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MileBexManualFeedbackFragment fragment = this.fragment;
        if (fragment.getViewModel().getHasBody()) {
            MileBexViewModel viewModel = fragment.getViewModel();
            // The progress bar is shown before sending, so it is already visible while the
            // feedback request runs.
            viewModel.getProgressBarVisibility().setValue(View.VISIBLE);
            SendFeedbackKt.sendFeedback(viewModel);
        } else {
            // A new sheet is created on each click without a body, and its own tag is used when
            // showing it.
            ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet(null);
            errorBottomSheet.show(fragment.getParentFragmentManager(), errorBottomSheet.getTag());
        }

    }
}
