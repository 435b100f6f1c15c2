/*
 * Clear handler for a date field on the personal-information edit screen. It starts a coroutine in
 * the given scope that acts on the picker state, releases the scope owner, and then empties both
 * the local field state and the view model's input text.
 */
package com.zenvonor.hr.employeeprofile.personalinformation;

import kotlin.jvm.functions.Function0;

import compose.MutableState;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.ui.DatePickerState;

import scopes.ScopeOwner;

import app.coroutine.UnitValue;

public final class PersonalInformationClearAction implements Function0 {
    public final CoroutineScope scope;
    public final ScopeOwner scopeOwner;
    public final EmployeePersonalInformationEditFragment fragment;
    public final DatePickerState textFieldState;
    public final MutableState clearedValue;

    public PersonalInformationClearAction(CoroutineScope coroutineScope, ScopeOwner scopeOwner, EmployeePersonalInformationEditFragment employeePersonalInformationEditFragment, DatePickerState textFieldState, MutableState clearedValue) {
        this.scope = coroutineScope;
        this.scopeOwner = scopeOwner;
        this.fragment = employeePersonalInformationEditFragment;
        this.textFieldState = textFieldState;
        this.clearedValue = clearedValue;
    }

    @Override
    public final Object invoke() {
        // Launch returns at once, so the coroutine may still be running after the text is cleared
        // below.
        CoroutineBuilders.launch(this.scope, null, null, new EmployeePersonalInformationEditFragment$onCreateView$2$2$7$1$1(this.textFieldState, null), 3);
        ScopeOwner.release(this.scopeOwner);
        // The local state and the view model are both cleared, so the shown field and the stored
        // input agree.
        clearedValue.setValue("");
        fragment.getViewModel().inputText.k("");
        return UnitValue.instance;
    }
}
