package com.zenvonor.hr.expenses.details;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.UnitValue;

import coroutines.CoroutineLaunchers;

public final class ExpenseDetailOpenAttachmentAction implements Function0 {
    public final ExpenseDetailInformationFragment fragment;

    public ExpenseDetailOpenAttachmentAction(ExpenseDetailInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ExpensesDetailsViewModel viewModel = this.fragment.getViewModel();
        ExpensesDetailsViewModel$FileAction action = ExpensesDetailsViewModel$FileAction.OPEN;
        // isLoading is given TRUE before the download job is launched, so it already holds that
        // value when the job starts.
        viewModel.isLoading.k(Boolean.TRUE);
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ExpensesDetailsViewModel$downloadAttachment$1(viewModel, null), 3);
        return UnitValue.instance;
    }
}
