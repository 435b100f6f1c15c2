/*
 * Draws one of two pieces of meeting-details UI as a composable body that takes a composer and a
 * change mask. Mode 0 shows the model's title as plain text. Any other mode shows the
 * horizontal-ellipsis drawable, but only when the model's permissions flag k is set.
 */
package app.meetings.compose;

import com.zenvonor.hr.R;

import app.compose.IconComposables;
import app.coroutine.UnitValue;
import app.text.TextComposables;
import app.layout.k2_2;
import meeting.details.ui.MeetingDetailsUIModel;

import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    public final int mode;
    public final MeetingDetailsUIModel state;

    public ActionButtonContent(MeetingDetailsUIModel state2, int _mode) {
        this.mode = _mode;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l1.m_2 composer = (l1.m_2) obj;
        int changed = (Integer) obj2;
        l1.q_2 it;
        switch (mode) {
            case 0: {
                // shouldRender is false only when the low two bits of changed are exactly 2, so
                // changed 2 gives false and changed 3 gives true. That flag and bit 0 decide
                // between drawing and the U() branch.
                boolean shouldRender = (changed & 3) != 2;
                it = (l1.q_2) composer;
                if (com.zenvonor.hr.R(changed & 1, shouldRender)) {
                    TextComposables.PlainText(this.state.title, it, 0);
                } else {
                    it.U();
                }
                return UnitValue.instance;
            }
            default: {
                boolean shouldRender = (changed & 3) != 2;
                it = (l1.q_2) composer;
                if (com.zenvonor.hr.R(changed & 1, shouldRender)) {
                    // Both branches call a0 with their own constant and then p(false). Only the
                    // true branch emits the icon between those two calls.
                    if (this.state.permissions.k) {
                        it.a0(708196153);
                        IconComposables.IconImage(k2_2.l(a2.m_2.a, 18), it, R.drawable.ellipses_horizontal_ic, 48);
                        it.p(false);
                    } else {
                        it.a0(708375860);
                        it.p(false);
                    }
                } else {
                    it.U();
                }
                return UnitValue.instance;
            }
        }
    }
}
