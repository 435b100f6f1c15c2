package announcement.comments;

import app.coroutine.UnitValue;

import callbacks.Action;

/**
 * Runs first and then second for every kind. If first throws, second does not run.
 */
public final class InvokeInSequence implements Action {
    public final Action $first;
    public final int $kind;
    public final Action $second;

    public InvokeInSequence(Action first, Action second, int kind) {
        this.$kind = kind;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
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
        return UnitValue.INSTANCE;
    }
}
