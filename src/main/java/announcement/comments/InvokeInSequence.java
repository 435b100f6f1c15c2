/*
 * Function0 that runs first, then second, and returns Unit. Every kind value takes the same path,
 * so kind has no effect on the result.
 */
package announcement.comments;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeInSequence implements Function0 {
    public final Function0 $first;
    public final int $kind;
    public final Function0 $second;

    public InvokeInSequence(Function0 first, Function0 second, int kind) {
        this.$kind = kind;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                // second runs only if first returns normally; an exception from first skips it.
                this.$first.invoke();
                this.$second.invoke();
                break;
            }
            case 1: {
                this.$first.invoke();
                this.$second.invoke();
                break;
            }
            default: {
                this.$first.invoke();
                this.$second.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
