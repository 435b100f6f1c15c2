/*
 * Shared no-argument callback for the bank accounts fragment. Id 0 navigates up through the
 * fragment's NavController and returns Unit. Any other id returns Koin parameters holding the
 * employee id read from the fragment's arguments.
 */
package com.zenvonor.hr.api.bank.feature.list;

import kotlin.jvm.functions.Function0;

public final class BankAccountsClickAction implements Function0 {
    public final int id;
    public final BankAccountsFragment fragment;

    public BankAccountsClickAction(BankAccountsFragment bankAccountsFragment, int i) {
        this.id = i;
        this.fragment = bankAccountsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return kotlin.Unit.INSTANCE;
            default:
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // bundle, so this branch works only once arguments are set.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(BankAccountsFragmentArgs.fromBundle(this.fragment.requireArguments()).getEmployeeId());
        }
    }
}
