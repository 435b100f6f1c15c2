/*
 * Maps each ExpenseRequestStatus constant's ordinal to a case number from 1 for APPROVE to 5 for
 * RESUBMIT, for switches on that enum. For example, mapping[PAY.ordinal()] is 2.
 */
package app.expense.details;

import com.zenvonor.hr.api.requests.ExpenseRequestStatus;

public abstract class ExpenseStatusMapping {
    public static final int[] $SwitchMap$com$sage$hr$api$requests$ExpenseRequestStatus;

    static {
        // Sized from values(), so every ordinal has a slot and any slot left unset stays 0. Each
        // store catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        int[] mapping = new int[ExpenseRequestStatus.values().length];
        try {
            mapping[ExpenseRequestStatus.APPROVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpenseRequestStatus.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpenseRequestStatus.DECLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpenseRequestStatus.SUBMIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExpenseRequestStatus.RESUBMIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$api$requests$ExpenseRequestStatus = mapping;
    }
}
