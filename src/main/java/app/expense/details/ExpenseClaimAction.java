/*
 * A Function0 that, when invoked, hands the callback either the claim's positive action or the
 * claim model itself, depending on kind. Kinds 0, 1 and 2 read getActionPositive. Any other kind
 * passes the whole model, including kind 3, which the two-argument constructor sets.
 */
package app.expense.details;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.model.ActionModel;
import com.zenvonor.hr.model.ExpenseClaimModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Passes the claim's positive action (kinds 0-2) or the claim itself to the callback.
public final class ExpenseClaimAction implements Function0 {
    public final int kind;
    public final ExpenseClaimModel model;
    public final Function1 callback;

    public ExpenseClaimAction(ExpenseClaimModel model, Function1 callback, int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                ActionModel actionPositive = this.model.getActionPositive();
                // When there is no positive action, the callback is not called at all, yet Unit is
                // still returned.
                if (actionPositive != null) {
                    this.callback.invoke(actionPositive);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 3, so invoke takes the default branch and passes the model itself.
     */
    public ExpenseClaimAction(Function1 callback, ExpenseClaimModel model) {
        kind = 3;
        this.callback = callback;
        this.model = model;
    }
}
