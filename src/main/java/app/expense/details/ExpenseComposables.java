/*
 * Builds two shared a_2 instances at class initialisation from ExpenseComposableLambda cases 11
 * and 12, each with a fixed key. Case 13 is built the same way in the static block.
 */
package app.expense.details;

import androidx.compose.runtime.internal.a_2;

import app.payslips.ui.ExpenseComposableLambda;

public abstract class ExpenseComposables {

    public static final a_2 emptyStateLambda = new a_2(new ExpenseComposableLambda(11, (byte) 0), -1476000934, false);
    public static final a_2 summaryLambda = new a_2(new ExpenseComposableLambda(12, (byte) 0), 499937682, false);

    static {
        // Built once during class initialisation; no field keeps it.
        new a_2(new ExpenseComposableLambda(13, (byte) 0), -776773170, false);
    }
}
