/*
 * Builds the row by driving the composer's node calls directly instead of calling Row or Box. The
 * if test on the flags decides between emitting the layout and calling impl.U(). Each node follows
 * the same order: read the key and locals, call impl.e0(), then k(nodeFactory) when impl.S is set
 * or o0() otherwise, apply the measure policy, locals, key and modifier, and end with
 * impl.p(true). The inner box repeats this sequence inside the row. Kind 0 uses a fixed 14-unit
 * font with weight 21-unit line height and 20-unit icons, while any other kind styles the label
 * from kq.i_2.n and lets the icon size itself.
 */
package app.compose;

import com.zenvonor.hr.R;

import app.ui.a5_2;
import app.ui.f1;

import app.layout.e2_2;
import app.layout.g2_2;
import app.layout.j1_2;
import app.layout.k2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;

/**
 * Full-width row with a coloured box holding the icon, followed by the label.
 * Kind 0 also shows a trailing close icon.
 */
public final class IconTextRowContent implements Function2 {
    /**
     * Only 0 selects the close-icon layout; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Fill color applied with shape h2.p0_2.a to the 48-unit box behind the icon.
     */
    public final long backgroundColor;
    public final String label;
    /**
     * Drawable resource id resolved through bw.d_2.M on each composition.
     */
    public final int icon;
    public final long iconTint;

    public IconTextRowContent(long backgroundColor, String label, int icon, long iconTint, int kind) {
        this.kind = kind;
        this.backgroundColor = backgroundColor;
        this.label = label;
        this.icon = icon;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int changed = (Integer) changedValue;
                    // False only when the low two bits of changed equal 2. For example, 2 gives
                    // false, while 0, 1 and 3 give true. The test result and bit 0 are both handed
                    // to the gate below.
                    boolean changedAny = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l1.q_2 impl = (l1.q_2) composer;
                    if (com.zenvonor.hr.R(forceFlag, changedAny)) {
                        // The full-width modifier for the row, reused unchanged in the default
                        // branch.
                        i0.h0_2 fillWidth = k2_2.c;
                        a2.j_2 verticalAlignment = a2.d_2.B;
                        // Kind 0 aligns the row's children with a2.d_2.B and passes 48 as flags.
                        // The default branch uses a2.d_2.A and 0.
                        g2_2 rowPolicy = e2_2.a(i0.k.a, verticalAlignment, impl, 48);
                        int rowKey = Long.hashCode(impl.T);
                        a1_2 rowLocals = impl.l();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b_2.c(fillWidth, impl);
                        a3.c_2.g.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                        // The start call, the k/o0 choice on impl.S, and the setter sequence must
                        // stay in this order for every node. The box below repeats it exactly.
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                        l1.j_2.A(rowPolicy, setMeasurePolicy, impl);
                        Function2 setLocals = androidx.compose.ui.node.d_2.e;
                        l1.j_2.A(rowLocals, setLocals, impl);
                        Integer rowKeyValue = rowKey;
                        Function2 setCompositeKey = androidx.compose.ui.node.d_2.g;
                        // The row's key is set with l1.j_2.t and then l1.j_2.x, while the box
                        // packs the same two steps into one a0.k0_2.r call.
                        l1.j_2.t(impl, rowKeyValue, setCompositeKey);
                        Function1 applyOnSet = androidx.compose.ui.node.d_2.h;
                        l1.j_2.x(impl, applyOnSet);
                        Function2 setModifier = androidx.compose.ui.node.d_2.d;
                        l1.j_2.A(rowModifier, setModifier, impl);
                        // Fixed 48-unit box, filled with backgroundColor in the given shape. Its
                        // children are aligned by the policy built from a2.d_2.e.
                        androidx.compose.ui.Modifier boxSize = k2_2.p(k2_2.b, 48);
                        h2.o0_2 shape = h2.p0_2.a;
                        androidx.compose.ui.Modifier boxModifier = c0.f_2.g(boxSize, this.backgroundColor, shape);
                        y2.e0_2 boxPolicy = i0.q_2.d(a2.d_2.e, false);
                        int boxKey = Long.hashCode(impl.T);
                        a1_2 boxLocals = impl.l();
                        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, impl);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        l1.j_2.A(boxPolicy, setMeasurePolicy, impl);
                        l1.j_2.A(boxLocals, setLocals, impl);
                        // Same key step as the row's, combining the key setter and applyOnSet.
                        a0.k0_2.r(boxKey, impl, setCompositeKey, impl, applyOnSet);
                        l1.j_2.A(boxMaterialized, setModifier, impl);
                        float iconSize = 20;
                        a2.m_2 modifierCompanion = a2.m_2.a;
                        androidx.compose.ui.Modifier iconModifier = k2_2.l(modifierCompanion, iconSize);
                        // The icon is emitted after the box's modifier is applied and before
                        // impl.p(true). Keep it there so it stays the box's content while the
                        // label follows outside.
                        androidx.compose.ui.graphics.painter.a_2 painter = bw.d_2.M(icon, impl, 0);
                        int iconFlags = androidx.compose.ui.graphics.painter.a_2.$stable | 0x1b0;
                        f1.a(painter, "", iconModifier, this.iconTint, impl, iconFlags, 0);
                        impl.p(true);
                        float spacing = 16;
                        // Padding around the label uses spacing = 16 on two sides and 24 as the
                        // first value, giving the label room from both the box and the close icon.
                        androidx.compose.ui.Modifier textPadding = i0.e_2.F(modifierCompanion, 24, spacing, 0.0F, spacing, 4);
                        if (!(1.0F > 0.0)) {
                            j0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The j1_2(true, 1.0F) element makes the label take the row's remaining
                        // width. This is the value the weight check above guards.
                        androidx.compose.ui.Modifier textModifier = textPadding.then(new j1_2(true, 1.0F));
                        long fontSize = su.z_2.q(14);
                        n3.r fontWeight = n3.r.b;
                        long lineHeight = su.z_2.q(21);
                        u3.j_2 textAlign = new u3.j_2(5);
                        // Explicit 14-unit size, weight n3.r.b, 21-unit line height and align
                        // value 5 override the defaults. No style object is passed, unlike the
                        // other branch.
                        a5_2.b(this.label, textModifier, 0L, fontSize, fontWeight, 0L, textAlign, lineHeight, 0, false, 0, 0, null, null, impl, 199680, 6, 129492);
                        i0.e_2.g(k2_2.p(modifierCompanion, spacing), impl);
                        androidx.compose.ui.Modifier closeModifier = k2_2.l(modifierCompanion, iconSize);
                        // The close icon reuses the 20-unit size and flags of the leading icon but
                        // takes its tint from the theme value jy.c_2.L(impl).O, not iconTint.
                        f1.a(bw.d_2.M(R.drawable.ic_cross_small, impl, 0), "", closeModifier, jy.c_2.L(impl).O, impl, iconFlags, 0);
                        i0.e_2.g(k2_2.p(modifierCompanion, spacing), impl);
                        // This second p(true) pairs with the row's opening sequence. The box
                        // already had its own one before the label.
                        impl.p(true);
                    } else {
                        impl.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int changed = (Integer) changedValue;
                    boolean changedAny = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    l1.q_2 impl = (l1.q_2) composer;
                    if (com.zenvonor.hr.R(forceFlag, changedAny)) {
                        i0.h0_2 fillWidth = k2_2.c;
                        g2_2 rowPolicy = e2_2.a(i0.k.a, a2.d_2.A, impl, 0);
                        int rowKey = Long.hashCode(impl.T);
                        a1_2 rowLocals = impl.l();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.b_2.c(fillWidth, impl);
                        a3.c_2.g.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                        l1.j_2.A(rowPolicy, setMeasurePolicy, impl);
                        Function2 setLocals = androidx.compose.ui.node.d_2.e;
                        l1.j_2.A(rowLocals, setLocals, impl);
                        Integer rowKeyValue = rowKey;
                        Function2 setCompositeKey = androidx.compose.ui.node.d_2.g;
                        l1.j_2.t(impl, rowKeyValue, setCompositeKey);
                        Function1 applyOnSet = androidx.compose.ui.node.d_2.h;
                        l1.j_2.x(impl, applyOnSet);
                        Function2 setModifier = androidx.compose.ui.node.d_2.d;
                        l1.j_2.A(rowModifier, setModifier, impl);
                        androidx.compose.ui.Modifier boxSize = k2_2.p(k2_2.b, 48);
                        h2.o0_2 shape = h2.p0_2.a;
                        androidx.compose.ui.Modifier boxModifier = c0.f_2.g(boxSize, this.backgroundColor, shape);
                        y2.e0_2 boxPolicy = i0.q_2.d(a2.d_2.e, false);
                        int boxKey = Long.hashCode(impl.T);
                        a1_2 boxLocals = impl.l();
                        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, impl);
                        impl.e0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.o0();
                        }
                        l1.j_2.A(boxPolicy, setMeasurePolicy, impl);
                        l1.j_2.A(boxLocals, setLocals, impl);
                        a0.k0_2.r(boxKey, impl, setCompositeKey, impl, applyOnSet);
                        l1.j_2.A(boxMaterialized, setModifier, impl);
                        // Passes a null modifier with mask 4, so, unlike kind 0, the icon gets no
                        // fixed 20-unit size.
                        androidx.compose.ui.graphics.painter.a_2 painter = bw.d_2.M(icon, impl, 0);
                        int iconFlags = androidx.compose.ui.graphics.painter.a_2.$stable | 0x30;
                        f1.a(painter, "", null, this.iconTint, impl, iconFlags, 4);
                        impl.p(true);
                        float horizontalPadding = 16;
                        float verticalPadding = 12;
                        // Padding of 16 horizontally and 12 vertically on a full-width modifier.
                        // No weight is used, since this row has no trailing icon.
                        androidx.compose.ui.Modifier textModifier = i0.e_2.E(fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        j3.p0_2 textStyle = kq.i_2.n(impl);
                        long lineHeight = su.z_2.q(20);
                        u3.j_2 textAlign = new u3.j_2(5);
                        // The text style comes from kq.i_2.n, with only the line height of 20 and
                        // align value 5 set explicitly.
                        a5_2.b(this.label, textModifier, 0L, 0L, null, 0L, textAlign, lineHeight, 0, false, 0, 0, null, textStyle, impl, 0, 6, 63996);
                        impl.p(true);
                    } else {
                        impl.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
