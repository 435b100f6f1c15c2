/*
 * Renders a read-only line of text for an edit-form state as a composable body. Mode 0 casts the
 * state to EditSimpleTextWithIndex, and any other mode casts it to EditSimpleText. The caller must
 * pair the mode with a matching state subtype, or the cast throws ClassCastException. Each branch
 * reads the field's d text and builds a style from the current base text style, the theme's P
 * colour, q(16) and weight n3.r.d. It then passes the text and style to v7_2.b.
 */
package app.meetings.compose;

import app.coroutine.UnitValue;
import app.employee.edit.ContentState;
import app.employee.edit.EditSimpleText;
import app.employee.edit.EditSimpleTextWithIndex;
import app.utils.ComposeUtils;

import app.ui.a5_2;

import h2.o0_2;

import app.compose3.v7_2;

import ui.text2.p0_2;

import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {

    public final int mode;
    public final ContentState state;

    public ComposeContentFunction(ContentState state, int _mode) {
        this.mode = _mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                l1.m_2 composer = (l1.m_2) obj;
                int changed = (Integer) obj2;
                // shouldRender is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 0 or 3 gives true. Together with
                // forceFlag, it picks between drawing and the U() branch.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l1.q_2 composerImpl = (l1.q_2) composer;
                if (com.zenvonor.hr.R(forceFlag, shouldRender)) {
                    // Unlike mode 1, a null d is passed on unchanged here, with no empty-string
                    // fallback.
                    String text = ((EditSimpleTextWithIndex) this.state).field.d;
                    p0_2 baseStyle = (p0_2) composerImpl.j(a5_2.a);
                    n3.r fontWeight = n3.r.d;
                    long fontSize = su.z_2.q(16);
                    // Mode 0 passes a null modifier where mode 1 passes one. Its style call also
                    // adds a second q value built from 24.
                    v7_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p0_2.a(baseStyle, ComposeUtils.getThemeColors(composerImpl).P, fontSize, fontWeight, null, 0L, 0,
                                    su.z_2.q(24), null, null, 16646136),
                            composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.U();
                }
                return UnitValue.instance;
            }
            default: {
                l1.m_2 composer = (l1.m_2) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                l1.q_2 composerImpl = (l1.q_2) composer;
                if (com.zenvonor.hr.R(forceFlag, shouldRender)) {
                    long backgroundColor = ComposeUtils.getThemeColors(composerImpl).o;
                    o0_2 shape = h2.p0_2.a;
                    // Combines a2.m_2.a, the theme's o colour and the h2.p0_2.a shape into the
                    // modifier given to v7_2.b. Mode 0 passes null in that position.
                    androidx.compose.ui.Modifier modifier = c0.f_2.g(a2.m_2.a, backgroundColor, shape);
                    String value = ((EditSimpleText) this.state).field.d;
                    // A null field value becomes an empty string, so v7_2.b always receives a
                    // non-null string in this mode.
                    String text = value == null ? "" : value;
                    p0_2 baseStyle = (p0_2) composerImpl.j(a5_2.a);
                    long fontSize = su.z_2.q(16);
                    n3.r fontWeight = n3.r.d;
                    v7_2.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            p0_2.a(baseStyle, ComposeUtils.getThemeColors(composerImpl).P, fontSize, fontWeight, null, 0L, 0,
                                    0L, null, null, 16777208),
                            composerImpl, 0, 0, 131068);
                } else {
                    composerImpl.U();
                }
                return UnitValue.instance;
            }
        }
    }
}
