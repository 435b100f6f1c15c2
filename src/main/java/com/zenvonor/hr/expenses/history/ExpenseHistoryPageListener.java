package com.zenvonor.hr.expenses.history;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.UnitValue;

import coroutines.CoroutineLaunchers;

import kotlin.jvm.functions.Function1;

public final class ExpenseHistoryPageListener implements Function1 {
    public final ExpenseHistoryListFragment fragment;

    public ExpenseHistoryPageListener(ExpenseHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer claim id; unboxing it on the next line throws on
        // null.
        Integer expenseClaimId = (Integer) value;
        int intValue = expenseClaimId;
        ExpenseHistoryListFragment fragment = this.fragment;
        // The id is stored first, then the item is selected and its history fetched for the same
        // id.
        fragment.getViewModel().lastSelectedId = expenseClaimId;
        fragment.getViewModel().selectItem(intValue);
        ExpensesHistoryViewModel viewModel = fragment.getViewModel();
        CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                new ExpensesHistoryViewModel$getExpensesClaimHistory$1(viewModel, intValue, null), 3);
        return UnitValue.instance;
    }
}
