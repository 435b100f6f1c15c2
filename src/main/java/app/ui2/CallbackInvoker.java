/*
 * Wraps the events holder's onDismiss callback as a no-argument Kotlin function. The mode 1 branch
 * and the default branch both call getOnDismiss().invoke(), so every mode dismisses, and the
 * result is Unit.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

    public final int mode;
    public final SHRModalBottomSheetEvents holder;

    public CallbackInvoker(final SHRModalBottomSheetEvents holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 1:
                this.holder.getOnDismiss().invoke();
                break;
            default:
                this.holder.getOnDismiss().invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
