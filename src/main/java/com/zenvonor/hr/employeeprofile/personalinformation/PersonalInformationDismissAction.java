/*
 * Dismiss handler for the date picker on the personal-information edit screen. It launches a
 * coroutine in the given scope that acts on the picker state, then releases the scope owner
 * without changing any text.
 */
package com.zenvonor.hr.employeeprofile.personalinformation;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.ui.DatePickerState;

import scopes.ScopeOwner;

import app.coroutine.UnitValue;

public final class PersonalInformationDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final ScopeOwner scopeOwner;
    public final DatePickerState pickerState;

    public PersonalInformationDismissAction(CoroutineScope coroutineScope, ScopeOwner scopeOwner, DatePickerState datePickerState) {
        this.scope = coroutineScope;
        this.scopeOwner = scopeOwner;
        this.pickerState = datePickerState;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(this.scope, null, null, new EmployeePersonalInformationEditFragment$onCreateView$2$2$1$1$1(this.pickerState, null), 3);
        // The release follows the launch at once and does not wait for the coroutine to finish.
        ScopeOwner.release(scopeOwner);
        return UnitValue.instance;
    }
}
