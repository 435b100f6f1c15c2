/*
 * Runs one of four add-expense actions, chosen by a selector fixed at construction. Selectors 0 to
 * 2 call the fragment's first, second or third sheet option and then launch a coroutine on the
 * attachment sheet state. The three-argument constructor sets selector 3, where the target is a
 * scope owner instead of the fragment. In that case the action launches its coroutine and then
 * closes the owner. The target field is typed Object so that one class can hold either kind.
 */
package com.zenvonor.hr.expenses.creation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import coroutines.CoroutineLaunchers;
import coroutines.LaunchScope;

import owners.ScopeOwner;

import app.ui.DatePickerState;

public final class ExpenseAddNewSwitchAction implements Function0 {
    /**
     * Values 0, 1 and 2 pick the fragment branches; any other value takes the default branch,
     * which needs target to be a ScopeOwner.
     */
    public final int selector;
    public final Object target;
    public final LaunchScope scope;
    public final DatePickerState attachmentState;

    /**
     * Pairs the fragment target with the selector chosen by the caller; the fragment is stored as
     * an untyped target and cast back in each branch.
     */
    public ExpenseAddNewSwitchAction(ExpenseAddNewFragment fragment, LaunchScope scope, DatePickerState attachmentState, int selector) {
        this.selector = selector;
        this.target = fragment;
        this.scope = scope;
        this.attachmentState = attachmentState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                {
                    ((ExpenseAddNewFragment) this.target).onFirstSheetOption();
                    ExpenseAddNewFragment$onCreateView$2$2$13$1$1 job = new ExpenseAddNewFragment$onCreateView$2$2$13$1$1(this.attachmentState,
                            null);
                    CoroutineLaunchers.launch$default(this.scope, null, null, job, 3);
                    break;
                }
            case 1:
                {
                    ((ExpenseAddNewFragment) this.target).onSecondSheetOption();
                    ExpenseAddNewFragment$onCreateView$2$2$14$1$1 job = new ExpenseAddNewFragment$onCreateView$2$2$14$1$1(this.attachmentState,
                            null);
                    CoroutineLaunchers.launch$default(this.scope, null, null, job, 3);
                    break;
                }
            case 2:
                {
                    ((ExpenseAddNewFragment) this.target).onThirdSheetOption();
                    ExpenseAddNewFragment$onCreateView$2$2$15$1$1 job = new ExpenseAddNewFragment$onCreateView$2$2$15$1$1(this.attachmentState,
                            null);
                    CoroutineLaunchers.launch$default(this.scope, null, null, job, 3);
                    break;
                }
            default:
                {
                    // Here the target is the owner passed to the three-argument constructor
                    ScopeOwner owner = (ScopeOwner) this.target;
                    ExpenseAddNewFragment$onCreateView$2$2$1$1$1 job = new ExpenseAddNewFragment$onCreateView$2$2$1$1$1(this.attachmentState,
                            null);
                    CoroutineLaunchers.launch$default(this.scope, null, null, job, 3);
                    // The owner is closed right after the launch, without waiting for the
                    // coroutine to finish.
                    ScopeOwner.close(owner);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ExpenseAddNewSwitchAction(LaunchScope scope, ScopeOwner owner, DatePickerState attachmentState) {
        // Selector 3 is fixed here, so instances built by this constructor always reach the
        // default branch, where target is cast to ScopeOwner.
        this.selector = 3;
        this.scope = scope;
        this.target = owner;
        this.attachmentState = attachmentState;
    }
}
