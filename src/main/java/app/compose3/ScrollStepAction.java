/*
 * Moves a ScrollTarget's position by 12, guarded by androidx.compose.material3.l0_2.r. Mode 0
 * steps back by 12 when that check holds. Any other mode steps forward by 12 when it does not.
 */
package app.compose3;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;

public final class ScrollStepAction implements Function0 {
    public final int mode;
    public final ScrollTarget target;

    public ScrollStepAction(int mode, ScrollTarget scrollTarget) {
        this.mode = mode;
        this.target = scrollTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ScrollTarget scrollTarget = this.target;
                if (androidx.compose.material3.l0_2.r(scrollTarget)) {
                    // From position 30 this sets 18; no lower bound is applied here.
                    scrollTarget.setPosition(scrollTarget.getPosition() - 12);
                }
                return UnitValue.instance;
            default:
                ScrollTarget scrollTarget2 = this.target;
                if (!androidx.compose.material3.l0_2.r(scrollTarget2)) {
                    scrollTarget2.setPosition(scrollTarget2.getPosition() + 12);
                }
                return UnitValue.instance;
        }
    }
}
