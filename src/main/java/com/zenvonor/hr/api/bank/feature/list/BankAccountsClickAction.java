package com.zenvonor.hr.api.bank.feature.list;

import kotlin.jvm.functions.Function0;

/**
 * Two fragment callbacks share this class; id selects one.
 */
public final class BankAccountsClickAction implements Function0 {
    public final int id;
    public final BankAccountsFragment fragment;

    public BankAccountsClickAction(BankAccountsFragment bankAccountsFragment, int i) {
        this.id = i;
        this.fragment = bankAccountsFragment;
    }

    @Override
    public final Object invoke() {
        // 0 navigates up; any other id returns the view-model parameters.
        switch (this.id) {
            case 0:
                return BankAccountsFragment.navigateUp(this.fragment);
            default:
                return BankAccountsFragment.getProvideViewModelParameters(this.fragment);
        }
    }
}
