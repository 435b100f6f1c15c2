/*
 * Clears the expense attachment and description on the add-expense screen. It launches a coroutine
 * on the given scope for the attachment sheet state, closes the given scope owner, and empties
 * both the on-screen description state and the view model's description text. The launch does not
 * block, so the close and the text reset run without waiting for the coroutine.
 */
package com.zenvonor.hr.expenses.creation;

import kotlin.jvm.functions.Function0;

import app.function.ComposeModifierState;

import kotlin.Unit;

import coroutines.CoroutineLaunchers;
import coroutines.LaunchScope;

import owners.ScopeOwner;

import app.ui.DatePickerState;

public final class ExpenseAddNewClearAction implements Function0 {
    public final LaunchScope scope;
    public final ScopeOwner closeable;
    public final ExpenseAddNewFragment fragment;
    public final DatePickerState attachmentState;
    public final ComposeModifierState descriptionState;

    public ExpenseAddNewClearAction(LaunchScope scope, ScopeOwner closeable, ExpenseAddNewFragment fragment, DatePickerState attachmentState, ComposeModifierState descriptionState) {
        this.scope = scope;
        this.closeable = closeable;
        this.fragment = fragment;
        this.attachmentState = attachmentState;
        this.descriptionState = descriptionState;
    }

    @Override
    public final Object invoke() {
        ExpenseAddNewFragment$onCreateView$2$2$8$1$1 job = new ExpenseAddNewFragment$onCreateView$2$2$8$1$1(this.attachmentState, null);
        // The two nulls with mask 3 leave the launch context and start mode at their defaults.
        CoroutineLaunchers.launch$default(this.scope, null, null, job, 3);
        ScopeOwner.close(this.closeable);
        // Both the compose state and the view model field are reset, so the visible field and the
        // view model's copy stay in step.
        this.descriptionState.setValue("");
        this.fragment.getViewModel().descriptionText.k("");
        return Unit.INSTANCE;
    }
}
