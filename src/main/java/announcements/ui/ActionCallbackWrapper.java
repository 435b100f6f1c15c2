/*
 * Wraps a no-argument action in a Function0 whose invoke() behaviour is fixed at construction by
 * an integer variant. Most variants run the action once and return kotlin.Unit. Variant 23 runs it
 * and returns Boolean.TRUE instead. Variants 19 to 22 do not run it here: they hand it to one of
 * four static OkHttpNetworkFetcher methods and return that method's result. Both fields are final,
 * so one wrapper can be invoked any number of times with the same behaviour.
 */
package announcements.ui;

import kotlin.jvm.functions.Function0;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import app.coroutine.UnitValue;

/**
 * Function0 wrapper whose variant decides whether the wrapped action is invoked directly or handed to
 * another function, and what value comes back.
 */
public final class ActionCallbackWrapper implements Function0 {

    // Selects which behaviour invoke() has
    public final int variant;

    /**
     * The action to run. Only variant 10 checks it for null, so every other variant that calls it
     * directly throws NullPointerException from invoke() when it is null.
     */
    public final Function0 action;

    /**
     * The action comes first and the variant second. The variant is stored unchecked, so a number
     * outside 0 to 28 falls through to the default branch.
     */
    public ActionCallbackWrapper(Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                // The field is read into a local once, so the null test and the call use the same
                // reference.
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                // Variants 19 to 22 never call the action here. Whatever the chosen fetcher method
                // returns becomes invoke()'s result.
                return OkHttpNetworkFetcher.e(this.action);
            case 20:
                return OkHttpNetworkFetcher.d(this.action);
            case 21:
                return OkHttpNetworkFetcher.f(this.action);
            case 22:
                return OkHttpNetworkFetcher.h(this.action);
            case 23:
                // Runs the action like the others but reports Boolean.TRUE. This is the only
                // variant whose result is neither Unit nor a delegated value.
                this.action.invoke();
                return Boolean.TRUE;
            case 24:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // Catches any variant not listed, including negative values, and behaves exactly like
            // variant 0.
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
