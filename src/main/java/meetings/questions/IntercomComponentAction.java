/*
 * A Function0 that wraps another Function0 and reshapes its result according to kind. Kinds 0 to
 * 19, and any value above 28, run the action and return the shared Unit. Kinds 20 and 21 run it
 * and return Boolean.TRUE. Kind 22 treats the action's result as a number and clamps it. Kinds 23
 * to 28 hand the action, without running it, to a helper in an Intercom component file and return
 * whatever that helper returns.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

public final class IntercomComponentAction implements Function0 {
    /**
     * Set at construction and never changed; it alone selects the branch in invoke, because every
     * instance holds just one action.
     */
    public final int kind;
    public final Function0 action;

    public IntercomComponentAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 19 differ only in their number; each runs the action for its side
                // effect and discards its result.
                this.action.invoke();
                return UnitValue.instance;
            case 1:
                this.action.invoke();
                return UnitValue.instance;
            case 2:
                this.action.invoke();
                return UnitValue.instance;
            case 3:
                this.action.invoke();
                return UnitValue.instance;
            case 4:
                this.action.invoke();
                return UnitValue.instance;
            case 5:
                this.action.invoke();
                return UnitValue.instance;
            case 6:
                this.action.invoke();
                return UnitValue.instance;
            case 7:
                this.action.invoke();
                return UnitValue.instance;
            case 8:
                this.action.invoke();
                return UnitValue.instance;
            case 9:
                this.action.invoke();
                return UnitValue.instance;
            case 10:
                this.action.invoke();
                return UnitValue.instance;
            case 11:
                this.action.invoke();
                return UnitValue.instance;
            case 12:
                this.action.invoke();
                return UnitValue.instance;
            case 13:
                this.action.invoke();
                return UnitValue.instance;
            case 14:
                this.action.invoke();
                return UnitValue.instance;
            case 15:
                this.action.invoke();
                return UnitValue.instance;
            case 16:
                this.action.invoke();
                return UnitValue.instance;
            case 17:
                this.action.invoke();
                return UnitValue.instance;
            case 18:
                this.action.invoke();
                return UnitValue.instance;
            case 19:
                this.action.invoke();
                return UnitValue.instance;
            case 20:
                this.action.invoke();
                // The action's own result is dropped and a constant TRUE is returned instead of
                // Unit.
                return Boolean.TRUE;
            case 21:
                this.action.invoke();
                return Boolean.TRUE;
            case 22:
                // clamp the value to [0, 1]
                float value = ((Number) this.action.invoke()).floatValue();
                // A null result fails the cast above with an exception. Example: 1.4 passes the
                // first test and returns 1.0 from the second; -0.2 becomes 0.0 and is returned;
                // 0.35 passes through unchanged; NaN fails both comparisons and comes back as NaN.
                if (value < 0.0F) {
                    value = 0.0F;
                }
                if (value > 1.0F) {
                    return Float.valueOf(1.0F);
                }
                return Float.valueOf(value);
            case 23:
                // From here to kind 28 the action is passed on as an argument, not run; whether
                // and when it is invoked is left to the helper.
                return ConversationItemKt.d(this.action);
            case 24:
                return HomeItemKt.f(this.action);
            case 25:
                return TopActionBarKt.e(this.action);
            case 26:
                return HomeHeaderKt.b(this.action);
            case 27:
                return FileUploadErrorComponentKt.e(this.action);
            case 28:
                return IntercomTopBarKt.f(this.action);
            default:
                // Negative kinds and kinds above 28 get the same run-and-return-Unit behaviour as
                // kinds 0 to 19.
                this.action.invoke();
                return UnitValue.instance;
        }
    }
}
