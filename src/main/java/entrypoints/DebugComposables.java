/*
 * Compose building blocks for the debug screens: a title, a label card that gets a click wrapper
 * only when a callback is given, a label-plus-switch row, and a column that stacks that row over
 * an optional caption. Every method follows one pattern. It casts the composer to l1.q_2, calls c0
 * with a fixed key and folds per-argument change values into the incoming changed int. It then
 * branches on R, and finally, if t() returns a non-null e1, stores in its d field a lambda built
 * from the arguments. ToggleWithSubtitle calls ToggleRow, FeatureFlagsLambda calls
 * ToggleWithSubtitle, and DebugSettingsLambda and EntryPointsLambda read the static content slots.
 */
package entrypoints;

import app.animation.k0_2;

import composables.SlotContentLambda;

import app.ui.a0_2;
import app.ui.a5_2;
import app.ui.b0_2;
import app.ui.c0_2;

import app.ui.actions.DocumentStatusLambda;

import app.compose.FieldContentLambda;

import app.layout.e2_2;
import app.layout.g2_2;
import app.layout.j1_2;
import app.layout.k2_2;
import app.layout.x_2;
import app.layout.z_2;

import app.compose3.u6_2;
import app.compose3.w6_2;

import kotlin.jvm.functions.Function1;

import app.function.a1_2;
import app.function.e1;

import theme.TextStyles;

import app.utils.ComposeUtils;

/**
 * Building blocks for the debug screens. Each function takes a composer and an int of packed bits,
 * three bits per argument. The first argument sits in bits 1-3 (2, 4, 6), the second in bits 4-6
 * (16, 32, 48), and so on. Bit 0 goes to com.zenvonor.hr.R on its own.
 */
public abstract class DebugComposables {

    /**
     * Built once in the static block, each from a SlotContentLambda with its own index and int
     * key; DebugSettingsLambda passes contentTwo and EntryPointsLambda passes contentThree as the
     * first BottomSheetScaffold argument.
     */
    public static final androidx.compose.runtime.internal.a_2 contentOne;
    public static final androidx.compose.runtime.internal.a_2 contentTwo;
    public static final androidx.compose.runtime.internal.a_2 contentThree;
    public static final androidx.compose.runtime.internal.a_2 contentFour;

    static {
        SlotContentLambda first = new SlotContentLambda(1);
        contentOne = new androidx.compose.runtime.internal.a_2(first, 956841602, false);
        SlotContentLambda second = new SlotContentLambda(2);
        contentTwo = new androidx.compose.runtime.internal.a_2(second, -610476010, false);
        SlotContentLambda third = new SlotContentLambda(3);
        contentThree = new androidx.compose.runtime.internal.a_2(third, 272335478, false);
        SlotContentLambda fourth = new SlotContentLambda(4);
        contentFour = new androidx.compose.runtime.internal.a_2(fourth, 342766792, false);
    }

    /**
     * Passes title and the caller's modifier, run through k2_2.c with 1.0f, to a5_2.b along with a
     * u3.j_2(3) and fixed values; only the title's slot of the flags (defaultFlags & 14) is
     * forwarded.
     */
    public static final void TitleText(
            String title,
            androidx.compose.ui.Modifier modifier,
            l1.m_2 composer,
            int changed) {
        l1.q_2 composer2 = (l1.q_2) composer;
        composer2.c0(85331536);

        // Unlike the other methods, both checks run whatever the caller passed: title adds 4 when
        // f returns true, else 2, and modifier adds 32, else 16.
        int defaultFlags = changed | (composer2.f(title) ? 4 : 2) | (composer2.f(modifier) ? 32 : 16);

        // Mask 19 keeps values 1, 2 and 16, and the second argument is false only at exactly 18:
        // changed 0 with both f calls false gives 2|16 = 18, while title reporting true gives 4|16
        // = 20, and 20 & 19 = 16.
        if (!com.zenvonor.hr.R(defaultFlags & 1, (defaultFlags & 19) != 18)) {
            // Taken when R returns false; a5_2.b is not called in this pass.
            composer2.U();
        } else {
            a5_2.b(
                    title,
                    k2_2.c(modifier, 1.0f),
                    0L, 0L, null, 0L,
                    new u3.j_2(3),
                    0L, 2,
                    false, 1, 0,
                    null, null,
                    composer2,
                    defaultFlags & 14,
                    3120,
                    120316);
        }

        // Runs after either branch; the stored variant-1 ScreenTitleLambda hands title and
        // modifier to DebugComposablesKt.Title when invoked.
        e1 scope = composer2.t();
        if (scope != null) {
            scope.d = new ScreenTitleLambda(changed, modifier, title);
        }
    }

    /**
     * Section header card; clickable when {@code onClick} is not null.
     */
    public static final void ClickableLabel(
            String label,
            kotlin.jvm.functions.Function0 onClick,
            l1.m_2 composer,
            int changed) {
        l1.q_2 composer2 = (l1.q_2) composer;
        composer2.c0(-1101159902);

        int defaultFlags = changed;
        // Only onClick is checked, and only when the caller left the 48 slot clear; label adds
        // nothing, so values 1 and 2 in the mask 19 test come from changed alone.
        if ((changed & 48) == 0) {
            defaultFlags |= composer2.h(onClick) ? 32 : 16;
        }

        if (!com.zenvonor.hr.R(defaultFlags & 1, (defaultFlags & 19) != 18)) {
            composer2.U();
        } else {
            androidx.compose.ui.Modifier modifier = a2.m_2.a;

            // full-width, padded modifier for the label
            androidx.compose.ui.Modifier rowModifier = k2_2.c(modifier, 1.0f);
            // Built from the plain a2.m_2.a before any click wrapper is applied, so the padding
            // and the k2_2.c call reach only the inner content.
            androidx.compose.ui.Modifier paddedRow = i0.e_2.C(16, 16, rowModifier);

            if (onClick != null) {
                // With a null onClick the card gets the bare a2.m_2.a; otherwise c0.f_2.m wraps it
                // with onClick.
                modifier = c0.f_2.m(modifier, false, null, null, null, onClick, 15);
            }

            a0_2 themeColors = (a0_2) composer2.j(b0_2.a);
            // The same a0_2.d() value is used again in ToggleRow as the switch's second colour
            // argument.
            long textColor = themeColors.d();

            // The content slot is a variant-0 ScreenTitleLambda, so the label text itself is drawn
            // by DebugComposablesKt.Title with paddedRow.
            c0_2.g(
                    modifier,
                    r0.g_2.b(5),
                    textColor,
                    0L, null, 0.0f,
                    t1.b_2.c(1195234662, new ScreenTitleLambda(paddedRow, label), composer2),
                    composer2,
                    1572864, 56);
        }

        e1 scope = composer2.t();
        if (scope != null) {
            // The stored lambda gets the original changed value, not defaultFlags, plus the fixed
            // 5.
            scope.d = new FieldContentLambda(label, onClick, changed, 5);
        }
    }

    /* --------------------------------------------------------------- */
    /*  1. Row with – label / switch                                    */
    /* --------------------------------------------------------------- */

    public static final void ToggleRow(
            androidx.compose.ui.Modifier modifier,
            String label,
            boolean checked,
            boolean enabled,
            Function1 onCheckedChange,
            l1.m_2 composer,
            int changed) {
        l1.q_2 composer2 = (l1.q_2) composer;
        composer2.c0(-187267045);

        // Value 6 fills the modifier's slot, so modifier is never checked; label adds 32 or 16
        // only when the caller left mask 48 clear.
        int defaultFlags = changed | 6;
        if ((changed & 48) == 0) {
            defaultFlags |= composer2.f(label) ? 32 : 16;           // label provided
        }

        // Each check is skipped when the caller already filled its slot; a pre-filled slot keeps
        // the caller's value.
        int defaultFlags2 = ((changed & 384) == 0
                ? defaultFlags | (composer2.g(checked) ? 256 : 128)  // switch state
                : defaultFlags) | 3072;                              // enabled flag is not tracked
        int defaultFlags3 = defaultFlags2 | ((changed & 24576) == 0 ? (composer2.h(onCheckedChange)
                ? 16384 : 8192) : 0);

        // Mask 9363 is 1+2+16+128+1024+8192. Example: changed 0 with f, g and h all false gives
        // 6|16|128|3072|8192 = 11414, and 11414 & 9363 = 9362, so the second argument is false.
        if (!com.zenvonor.hr.R(defaultFlags3 & 1, (defaultFlags3 & 9363) != 9362)) {
            composer2.U();
        } else {
            androidx.compose.ui.Modifier rowModifier = k2_2.c(a2.m_2.a, 1.0f);

            // Row setup: rowPolicy from e2_2.a, then e0, k(factory) when S is true or o0
            // otherwise, then five l1.j_2 calls pairing policy, layoutState, compositeKey and the
            // modifier with d_2 fields; p(true) after the switch matches this sequence.
            g2_2 rowPolicy =
                    e2_2.a(
                            i0.k.g,
                            a2.d_2.B,
                            composer2,
                            54);

            int compositeKey = Long.hashCode(composer2.T);
            a1_2 layoutState = composer2.l();
            androidx.compose.ui.Modifier rowFinalModifier = androidx.compose.ui.b_2.c(rowModifier, composer2);

            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;

            composer2.e0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.o0();
            }

            l1.j_2.A(rowPolicy, androidx.compose.ui.node.d_2.f, composer2);
            l1.j_2.A(layoutState, androidx.compose.ui.node.d_2.e, composer2);
            l1.j_2.t(composer2, compositeKey, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(composer2, androidx.compose.ui.node.d_2.h);
            l1.j_2.A(rowFinalModifier, androidx.compose.ui.node.d_2.d, composer2);

            // Guards the literal weight given to j1_2 below; since 0.8 is above zero the j0.a_2.a
            // call is not reached.
            if (!(0.8F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }

            // (defaultFlags3 >> 3) & 14 moves label's value from the 48 slot to the 14 slot, e.g.
            // 32 >> 3 = 4.
            a5_2.b(
                    label,
                    new j1_2(true, 0.8f),
                    0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null,
                    TextStyles.labelStyle(composer2),
                    composer2,
                    (defaultFlags3 >> 3) & 14,
                    0, 65532
            );

            Object obj = composer2.O();
            // When O() returns l1.l_2.a, k0_2.g supplies the value; either way it is cast to
            // g0.i_2 for w6_2.a.
            if (obj == l1.l_2.a) {
                obj = k0_2.g(composer2);
            }

            float unused = u6_2.a;
            a0_2 themeColors = (a0_2) composer2.j(b0_2.a);
            long fallbackTrackColor = themeColors.d();

            // Flag remap: >>6 & 14 moves checked from 384 to 14 (256 → 4), >>9 & 112 moves
            // onCheckedChange from 24576 to 112 (16384 → 32), <<6 & 896 moves the modifier's 6 to
            // 384, and <<3 & 57344 moves the enabled 3072 to 24576.
            w6_2.a(
                    checked,
                    onCheckedChange,
                    a2.m_2.a,
                    null,
                    true,
                    u6_2.a(
                            ComposeUtils.getThemeColors(composer2).checkedThumbColor,
                            fallbackTrackColor,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            composer2,
                            65532),
                    (g0.i_2) obj,
                    composer2,
                    (defaultFlags3 >> 6 & 14) | 1572864
                            | (defaultFlags3 >> 9 & 112)
                            | ((defaultFlags3 << 6) & 896)
                            | ((defaultFlags3 << 3) & 57344),
                    8
            );

            // After this branch, modifier and enabled are reset to a2.m_2.a and true, so the scope
            // lambda captures those; when U ran instead it captures the caller's values.
            composer2.p(true);
            modifier = a2.m_2.a;
            enabled = true;
        }

        e1 scope = composer2.t();
        if (scope != null) {
            // Built from all five arguments and the original changed value.
            scope.d = new io.intercom.android.sdk.m5.components.o_2(modifier, label, checked, enabled, onCheckedChange, changed);
        }
    }

    /* --------------------------------------------------------------- */
    /*  2. Column with – toggle row / subtitle                          */
    /* --------------------------------------------------------------- */

    public static final void ToggleWithSubtitle(
            androidx.compose.ui.Modifier modifier,
            String label,
            String subtitle,
            boolean checked,
            Function1 onCheckedChange,
            l1.m_2 composer,
            int changed) {
        l1.q_2 composer2 = (l1.q_2) composer;
        composer2.c0(1092939953);

        // All four checks run unconditionally, modifier fixed at 6: label 32/16, subtitle 256/128,
        // checked 2048/1024, callback 16384/8192.
        int defaultFlags = changed
                | 6
                | (composer2.f(label) ? 32 : 16)                // label provided
                | (composer2.f(subtitle) ? 256 : 128) // subtitle provided
                | (composer2.g(checked) ? 2048 : 1024)  // switch state
                | (composer2.h(onCheckedChange) ? 16384 : 8192); // switch callback

        // Example: changed 0 with every check false gives 6|16|128|1024|8192 = 9366, and 9366 &
        // 9363 = 9362, so R gets false.
        if (!com.zenvonor.hr.R(defaultFlags & 1, (defaultFlags & 9363) != 9362)) {
            composer2.U();
        } else {
            // ---------- outer column -------------------------------------------------
            z_2 columnPolicy =
                    x_2.a(
                            i0.k.c,
                            a2.d_2.D,
                            composer2,
                            0);

            int compositeKey = Long.hashCode(composer2.T);
            a1_2 layoutState = composer2.l();
            androidx.compose.ui.Modifier columnFinalModifier = androidx.compose.ui.b_2.c(a2.m_2.a, composer2);

            a3.c_2.g.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.d_2.b;

            composer2.e0();
            if (composer2.S) {
                composer2.k(factory);
            } else {
                composer2.o0();
            }

            l1.j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composer2);
            l1.j_2.A(layoutState, androidx.compose.ui.node.d_2.e, composer2);
            l1.j_2.t(composer2, compositeKey, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(composer2, androidx.compose.ui.node.d_2.h);
            // The ToggleRow call below passes enabled false and remaps flags: >>3 & 896 moves
            // checked from 3072 to 384 (2048 → 256), while & 112 and & 57344 keep label and
            // callback in place, so ToggleRow skips its own f, g and h checks.
            l1.j_2.A(columnFinalModifier, androidx.compose.ui.node.d_2.d, composer2);

            // -- toggle row -----------------------------------------------------------
            ToggleRow(
                    null,
                    label,
                    checked,
                    false,
                    onCheckedChange,
                    composer2,
                    ((defaultFlags >> 3) & 896) | (defaultFlags & 57344) | (defaultFlags & 112)
            );

            // -- subtitle (if not blank) ----------------------------------------------
            if (!dw.i_2.y0(subtitle)) {
                // Each branch pairs its own a0 key with p(false), so both paths leave the same
                // nesting.
                composer2.a0(-634427175);
                // (defaultFlags >> 6) & 14 moves subtitle's value from 384 to 14, e.g. 256 >> 6 =
                // 4.
                a5_2.b(
                        subtitle,
                        null,
                        0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        TextStyles.captionStyle(composer2),
                        composer2,
                        (defaultFlags >> 6 & 14),
                        0, 65534
                );
                composer2.p(false);
            } else {
                composer2.a0(-634302245);
                composer2.p(false);
            }

            // Matches the column setup; as in ToggleRow, modifier is then reset, so the
            // DocumentStatusLambda captures a2.m_2.a after this branch.
            composer2.p(true);
            modifier = a2.m_2.a;
        }

        e1 scope = composer2.t();
        if (scope != null) {
            scope.d = new DocumentStatusLambda(modifier, label, subtitle, checked, onCheckedChange, changed);
        }
    }
}
