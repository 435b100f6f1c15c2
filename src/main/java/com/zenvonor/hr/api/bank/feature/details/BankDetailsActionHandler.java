/*
 * Composable content lambda for the bank account details fragment. Compose passes a Composer and
 * an int bitmask, and id picks which fragment function receives them: 0 draws the details screen,
 * and any other value draws the activity content.
 */
package com.zenvonor.hr.api.bank.feature.details;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BankDetailsActionHandler implements Function2 {
    public final int id;
    public final BankAccountDetailsFragment fragment;

    public BankDetailsActionHandler(BankAccountDetailsFragment bankAccountDetailsFragment, int i) {
        this.id = i;
        this.fragment = bankAccountDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing needs a non-null Integer; any other second argument throws before the switch is
        // reached.
        int intValue = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                return BankAccountDetailsFragment.BankDetailsScreen(this.fragment, composer, intValue);
            default:
                return BankAccountDetailsFragment.BankAccountDetailsActivityContent(this.fragment, composer, intValue);
        }
    }
}
