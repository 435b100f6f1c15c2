/*
 * Starts the attachment download for the expense detail screen by turning on the view model's
 * loading flag and then calling downloadAttachment.
 */
package com.zenvonor.hr.expenses.details;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExpenseDetailOpenAttachmentAction implements Function0<Unit> {
    public final ExpenseDetailInformationFragment fragment;

    public ExpenseDetailOpenAttachmentAction(ExpenseDetailInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ExpensesDetailsViewModel viewModel = this.fragment.getViewModel();
        ExpensesDetailsViewModel.FileAction action = ExpensesDetailsViewModel.FileAction.OPEN;
        // Loading is set before the download call, so the indicator is already on while the
        // download runs.
        viewModel.isLoading().setValue(Boolean.TRUE);
        viewModel.downloadAttachment();
        return Unit.INSTANCE;
    }
}
