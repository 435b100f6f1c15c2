/*
 * Adapts any no-argument action into a Function0 that yields the Kotlin unit instance. The
 * constructor stores the action together with an int variant. invoke switches on that variant, yet
 * the action is called exactly once in every branch, so callers get the same behaviour whatever
 * variant they pass.
 */
package app.employeeprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped Function0 and discards its result, always returning the unit instance. Every
 * variant does the same thing, including values above 28.
 */
public final class ActionRunnerLambda implements Function0 {

    /**
     * Any int is accepted, negatives included; values outside 0 to 28 land in the default branch.
     */
    public final int variant;
    /**
     * Called once per invoke. The call is not wrapped, so anything it throws reaches the caller of
     * invoke and no unit value is returned.
     */
    public final Function0 action;

    /**
     * Neither argument is checked; a null action fails only when invoke runs.
     */
    public ActionRunnerLambda(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // For example, variant 5 runs case 5 and variant -3 runs default; both call
        // action.invoke() once and return Unit.INSTANCE. The cases are identical, so editing one
        // branch alone would make that variant alone behave differently.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
