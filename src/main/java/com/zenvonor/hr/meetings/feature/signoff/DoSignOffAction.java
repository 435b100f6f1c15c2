/*
 * Sets the view model's navigation event to the cancel action, launches the sign-off coroutine in
 * a scope obtained from the view model, and then resets the form state, all in one call.
 */
package com.zenvonor.hr.meetings.feature.signoff;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.k;

import app.coroutine.UnitValue;

import app.function.ComposeStateHolder;

import app.employee.edit.CancelAction;

import coroutines.CoroutineLaunchers;

import app.meetings.signoff.SignOffViewModel;

public final class DoSignOffAction implements Function0 {
    public final SignOffViewModel viewModel;

    public DoSignOffAction(SignOffViewModel signOffViewModel) {
        this.viewModel = signOffViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SignOffViewModel signOffViewModel = this.viewModel;
        ((ComposeStateHolder) signOffViewModel.navigationEvent).setValue(CancelAction.instance);
        // The navigation value is already set when this launch call is made, and resetFormState
        // follows once launch returns.
        CoroutineLaunchers.launch(k.i(signOffViewModel), null, null, new SignOffViewModel$doSignOff$1(signOffViewModel, null), 3);
        signOffViewModel.resetFormState();
        return UnitValue.instance;
    }
}
