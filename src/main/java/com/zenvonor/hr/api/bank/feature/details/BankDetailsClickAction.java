/*
 * No-argument callback for the bank account details fragment, with id selecting what it does. Id 0
 * returns the fragment's view-model parameters; any other id runs the back navigation and returns
 * that call's result.
 */
package com.zenvonor.hr.api.bank.feature.details;

import kotlin.jvm.functions.Function0;

public final class BankDetailsClickAction implements Function0 {
    public final int id;
    public final BankAccountDetailsFragment fragment;

    public BankDetailsClickAction(BankAccountDetailsFragment bankAccountDetailsFragment, int i) {
        this.id = i;
        this.fragment = bankAccountDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BankAccountDetailsFragment.getViewModelParameters(this.fragment);
            default:
                return BankAccountDetailsFragment.navigateBack(this.fragment);
        }
    }
}
