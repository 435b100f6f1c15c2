package meetings.questions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The app's branches of the R8-merged IntercomComponentAction (same kind numbers): a remembered
 * click wrapper around a composable's callback. Kinds 0-19 (and any unlisted value) run the action
 * and return Unit; 20-21 run it and return TRUE; 22 returns the action's value clamped to [0, 1].
 * Kinds 23-28 of the merged class hand the action to Intercom's own composables and stay there.
 * Callers: the signing details' buttons (kinds 7 and 8), the P60 share/download buttons (15 and 16).
 */
public final class ClickActionCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public ClickActionCallback(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
            case 21:
                this.action.invoke();
                // Kinds 20 and 21 return true whatever the action itself returns.
                return Boolean.TRUE;
            case 22:
                // clamp the value to [0, 1]
                float value = ((Number) this.action.invoke()).floatValue();
                if (value < 0.0F) {
                    value = 0.0F;
                }
                if (value > 1.0F) {
                    return Float.valueOf(1.0F);
                }
                return Float.valueOf(value);
            default:
                // Kinds 0-19 and any other value run the action and return Unit.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
