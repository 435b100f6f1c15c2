package com.zenvonor.hr.expenses.creation;

import kotlin.jvm.functions.Function0;

import app.callbacks.EventListener2;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;

import coroutines.CoroutineLaunchers;

/**
 * The "addExpense_submit_tap" event is reported on every tap, even when validation fails and
 * nothing is submitted.
 */
public final class ExpenseSubmitAction implements Function0 {
    public final ExpenseAddNewFragment fragment;

    public ExpenseSubmitAction(ExpenseAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ExpenseAddNewFragment fragment = this.fragment;
        ((EventListener2) ((ValueHolder) fragment.eventsHolder).getValue()).onBundleEnd(null, "addExpense_submit_tap");
        ExpenseViewModel viewModel = fragment.getViewModel();
        // The claim is created only when isValid() holds; an invalid form launches no job.
        if (viewModel.isValid()) {
            viewModel.isValidFlag.k(Boolean.TRUE);
            CoroutineLaunchers.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ExpenseViewModel$createExpenseClaim$1(viewModel, null), 3);
        }
        return UnitValue.instance;
    }
}
