/*
 * Wraps a bottom-sheet render as a Function2. The constructor stores a flag, an a2_2, two
 * androidx.compose.runtime.internal.a_2 values and a variant. invoke passes the four stored
 * values, in that order, to one of two renderers, with its first argument cast to l1.m_2.
 */
package app.cookies;

import app.employeeprofile2.EditFieldsKt;

import app.ui.a2_2;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    // Selects which bottom sheet renderer this lambda calls.
    public final int variant;
    public final boolean BottomSheet;
    public final a2_2 create;
    public final androidx.compose.runtime.internal.a_2 ctaPrimary;
    public final androidx.compose.runtime.internal.a_2 Label;


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                l1.m_2 composer = (l1.m_2) obj;
                ((Number) obj2).intValue();
                int changed = l1.j_2.D(3521);
                FormFieldRenderers.renderBottomSheet(this.BottomSheet, this.create, this.ctaPrimary, this.Label, composer, changed);
                break;
            // Any variant except 0 calls EditFieldsKt.BottomSheet. Both branches pass the same
            // stored values and the same l1.j_2.D(3521) flag, so only the target differs.
            default:
                l1.m_2 composer2 = (l1.m_2) obj;
                ((Number) obj2).intValue();
                int changed2 = l1.j_2.D(3521);
                EditFieldsKt.BottomSheet(this.BottomSheet, this.create, this.ctaPrimary, this.Label, composer2, changed2);
                break;
        }
        return qs.q_2.a;
    }

    public ToggleLambda(boolean bottomSheet, a2_2 dateState, androidx.compose.runtime.internal.a_2 picker, androidx.compose.runtime.internal.a_2 positiveButton, int changed, int variant) {
        this.variant = variant;
        this.BottomSheet = bottomSheet;
        this.create = dateState;
        this.ctaPrimary = picker;
        this.Label = positiveButton;
    }
}
