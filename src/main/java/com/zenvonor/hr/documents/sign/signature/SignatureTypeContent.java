/*
 * Composable content for typing a signature or initials into a text field, set inside a container
 * whose background is the theme background color. It keeps two objects in composer slots: a text
 * field value that starts from initialText with the cursor at its end, and an f2.q_2 view state.
 * Below them it shows either a character counter or a warning with a label, depending on origin,
 * and then the text field, whose edits go through a StateUpdateLambda to onTextChange. Each e0 in
 * the method is closed by a later p(true), and each a0 by a p(false).
 */
package com.zenvonor.hr.documents.sign.signature;

import app.animation.k0_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import cg.t1_2;

import com.zenvonor.hr.R;

import app.ui.composables2.StateUpdateLambda;

import app.ui.h4_2;
import app.ui.n0_2;
import app.ui.s4_2;

import h2.p0_2;

import app.layout.k;
import app.layout.k2_2;
import app.layout.x_2;
import app.layout.z_2;

import app.compose3.v7_2;

import ui.text2.f0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;
import app.function.j_2;
import app.function.l_2;
import app.function.m_2;
import app.function.q_2;
import app.function.u0_2;

import n3.r;

import o3.t_2;

import app.signature.TypeOriginSwitchMap;

import utils.ComposeUtils;

public final class SignatureTypeContent implements Function2 {

    /**
     * origin's ordinal is looked up in TypeOriginSwitchMap to choose between the counter section
     * and the warning-and-label section.
     */
    public final TypeOrigin origin;

    /**
     * maxLength is shown in the counter message and compared with the current text length to pick
     * the counter color.
     */
    public final int maxLength;

    /**
     * onTextChange is captured by the StateUpdateLambda built for the text field.
     */
    public final Function1 onTextChange;

    /**
     * initialText may be null, in which case the field starts empty.
     */
    public final String initialText;

    public SignatureTypeContent(TypeOrigin origin, int maxLength, Function1 onTextChange, String initialText) {
        this.origin = origin;
        this.maxLength = maxLength;
        this.onTextChange = onTextChange;
        this.initialText = initialText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;

        q_2 composerImpl = (q_2) composer;
        // As in the list content, the low bits of intValue go to R; when it returns false, only U
        // runs and nothing below is built.
        if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {

            // The outer container's modifier combines k2_2.c with the theme background color and
            // p0_2.a.
            Modifier backgroundModifier = c0.f_2.g(k2_2.c, ComposeUtils.getThemeColors(composerImpl).background, p0_2.a);

            i0.f_2 arrangement = k.c;

            a2.i_2 alignment = a2.d_2.D;

            z_2 columnMeasurePolicy = x_2.a(arrangement, alignment, composerImpl, 0);

            // This hash is taken before the node is set up and is later passed to j_2.t along with
            // setCompositionPosition.
            int columnTemp = Long.hashCode(composerImpl.T);

            a1_2 layoutState = composerImpl.l();

            Modifier columnModifier = androidx.compose.ui.b_2.c(backgroundModifier, composerImpl);

            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;

            composerImpl.e0();

            // Exactly one of k(nodeConstructor) or o0 runs, depending on S, between e0 and the j_2
            // calls that follow; the inner containers repeat this same sequence.
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.o0();
            }

            Function2 setMeasureBlock = androidx.compose.ui.node.d_2.f;
            j_2.A(columnMeasurePolicy, setMeasureBlock, composerImpl);

            Function2 setLayoutCallback = androidx.compose.ui.node.d_2.e;
            j_2.A(layoutState, setLayoutCallback, composerImpl);

            Integer currentPosition = columnTemp;
            Function2 setCompositionPosition = androidx.compose.ui.node.d_2.g;
            j_2.t(composerImpl, currentPosition, setCompositionPosition);

            Function1 setLayoutData = androidx.compose.ui.node.d_2.h;
            j_2.x(composerImpl, setLayoutData);

            Function2 setBackgroundCallback = androidx.compose.ui.node.d_2.d;
            j_2.A(columnModifier, setBackgroundCallback, composerImpl);

            // The O reads in this method come in a fixed order: text state, view state, change
            // lambda, effect. Each read that yields l_2.a is followed by an l0 store, and its
            // result is cast to the type stored at that point.
            Object cachedTextState = composerImpl.O();

            l1.g_2 emptyMarker = l_2.a;
            if (cachedTextState == emptyMarker) {
                String initial = this.initialText;
                // A null initialText becomes an empty string. For example, "abc" gives the text
                // "abc" with f0_2.b(3, 3), while null gives "" with f0_2.b(0, 0).
                String initialValue = initial == null ? "" : initial;
                int cursor = (initial == null ? "" : initial).length();

                t_2 textValue = new t_2(
                        initialValue,
                        f0_2.b(cursor, cursor),
                        4
                );

                // The text state is built only when the slot yields l_2.a; otherwise the stored
                // object is reused and initialText is not read again.
                cachedTextState = androidx.compose.runtime.f_2.j(textValue);

                composerImpl.l0(cachedTextState);
            }

            u0_2 textFieldState = (u0_2) cachedTextState;

            Object cachedViewState = composerImpl.O();
            if (cachedViewState == emptyMarker) {
                // This view state is created under the same marker rule, and later goes both into
                // the text field's modifier and into the final effect block.
                cachedViewState = new f2.q_2();
                composerImpl.l0(cachedViewState);
            }

            f2.q_2 viewState = (f2.q_2) cachedViewState;

            // The same 24 is used for the element passed to i0.e_2.g and for the horizontal inset
            // of the header in both branches.
            float padding = 24;
            a2.m_2 modifierCompanion = a2.m_2.a;
            i0.e_2.g(k2_2.d(modifierCompanion, padding), composerImpl);

            // The switch map turns origin's ordinal into a case number: 2 shows the counter, 1
            // picks the signature label, and any other value picks the initials label.
            int[] switchMap = TypeOriginSwitchMap.$SwitchMap$com$sage$hr$documents$sign$signature$TypeOrigin;

            TypeOrigin origin = this.origin;
            switch (switchMap[origin.ordinal()]) {

                case 2: {

                    composerImpl.a0(1866703534);

                    // The length comes from the current text field value. For example, with
                    // maxLength 50, a text of 50 characters keeps the text color, while 51
                    // switches to the error color.
                    int length = ((t_2) textFieldState.getValue()).a.b.length();
                    int maxLength = this.maxLength;
                    long counterColor;
                    // The counter turns to the error color once the limit is passed
                    if (length > maxLength) {
                        // Each color choice sits in its own a0 group with a distinct key, closed
                        // right away by p(false).
                        composerImpl.a0(1866845297);
                        counterColor = ComposeUtils.getThemeColors(composerImpl).error;
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(1866945489);
                        counterColor = ComposeUtils.getThemeColors(composerImpl).text;
                        composerImpl.p(false);
                    }

                    // The header container repeats the outer node setup, but with a horizontal
                    // inset of 24 and a measure policy of its own.
                    Modifier paddedModifier = i0.e_2.D(modifierCompanion, padding, 0.0F, 2);

                    z_2 measurePolicy = x_2.a(arrangement, alignment, composerImpl, 0);
                    int temp = Long.hashCode(composerImpl.T);

                    a1_2 innerLayoutState = composerImpl.l();

                    Modifier innerModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);

                    composerImpl.e0();

                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }

                    j_2.A(measurePolicy, setMeasureBlock, composerImpl);
                    j_2.A(innerLayoutState, setLayoutCallback, composerImpl);
                    k0_2.r(temp, composerImpl, setCompositionPosition, composerImpl, setLayoutData);
                    j_2.A(innerModifier, setBackgroundCallback, composerImpl);

                    // The message is formatted with maxLength, not the current length, so it shows
                    // only the limit.
                    String message = t1_2.Z(
                            R.string.writting_view_maximum_chars,
                            new Object[] {maxLength},
                            composerImpl
                    );

                    r fillWeightNormal = r.b;
                    // counterColor is passed in the color slot here, whereas the label in the
                    // other branch passes 0L there.
                    v7_2.b(
                            message,
                            null,
                            counterColor,
                            su.z_2.q(14),
                            fillWeightNormal,
                            0L,
                            null,
                            su.z_2.q(21),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composerImpl,
                            1597440,
                            48,
                            260010
                    );

                    // p(true) closes the header container opened by e0, and p(false) then closes
                    // the a0 group for this case.
                    composerImpl.p(true);

                    composerImpl.p(false);
                    break;
                }

                default: {

                    composerImpl.a0(1867719094);

                    int labelRes;
                    // origin's case is looked up again here: case 1 gives the signature label, and
                    // any other case that reaches this branch gives the initials label.
                    switch (switchMap[origin.ordinal()]) {
                        case 1: {
                            labelRes = R.string.sign_doc_type_signature_below;
                            break;
                        }

                        default: {
                            labelRes = R.string.sign_doc_type_initials_below;
                            break;
                        }
                    }

                    Modifier paddedModifier = i0.e_2.D(modifierCompanion, padding, 0.0F, 2);

                    z_2 measurePolicy = x_2.a(arrangement, alignment, composerImpl, 0);
                    int temp = Long.hashCode(composerImpl.T);

                    a1_2 innerLayoutState = composerImpl.l();

                    Modifier innerModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);

                    composerImpl.e0();

                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.o0();
                    }

                    j_2.A(measurePolicy, setMeasureBlock, composerImpl);
                    j_2.A(innerLayoutState, setLayoutCallback, composerImpl);
                    k0_2.r(temp, composerImpl, setCompositionPosition, composerImpl, setLayoutData);
                    j_2.A(innerModifier, setBackgroundCallback, composerImpl);

                    // The warning message appears in both the signature and the initials modes,
                    // placed ahead of the label.
                    String warningMessage = t1_2.a0(composerImpl, R.string.doc_sign_warning_message);
                    SignatureComposablesKt.InfoMessage(warningMessage, composerImpl, 0);

                    // The label text is the String returned by p6.x_2.f for labelRes, which also
                    // receives the companion modifier and 16.
                    String text = p6.x_2.f(
                            modifierCompanion,
                            16,
                            composerImpl,
                            labelRes,
                            composerImpl
                    );

                    r fillWeightNormal = r.b;
                    v7_2.b(
                            text,
                            null,
                            0L,
                            su.z_2.q(14),
                            fillWeightNormal,
                            0L,
                            null,
                            su.z_2.q(21),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composerImpl,
                            1597440,
                            48,
                            260014
                    );

                    // As in the counter branch, the header container is closed before the a0
                    // group.
                    composerImpl.p(true);

                    composerImpl.p(false);
                    break;
                }
            }

            // The field shows the value held in the text state at this composition, which is the
            // value the StateUpdateLambda receives along with the state.
            t_2 textField = (t_2) textFieldState.getValue();

            // The field fills the width with an 8-unit horizontal inset, and viewState is attached
            // to it, the same object that is later given to the effect block.
            Modifier textFieldModifier = f2.c_2.c(k2_2.c(i0.e_2.D(modifierCompanion, 8, 0.0F, 2), 1.0F), viewState);

            h4_2 textFieldDefaults = h4_2.a;

            long transparent = Color.j;

            // The field is given the theme background and transparent for three color slots; the
            // remaining color slots are passed as 0L.
            n0_2 textFieldColors = h4_2.f(
                    0L,
                    ComposeUtils.getThemeColors(composerImpl).background,
                    0L,
                    transparent,
                    transparent,
                    transparent,
                    0L,
                    composerImpl,
                    2096923
            );

            s0.k0_2 style = s0.k0_2.e;

            Function1 onValueChange = this.onTextChange;

            // The change lambda is rebuilt when f reports a change for onTextChange or when the
            // slot yields l_2.a, so a new callback is picked up while the text state stays the
            // same object.
            boolean requiresUpdate = composerImpl.f(onValueChange);

            Object onValueChangeLambda = composerImpl.O();
            if (requiresUpdate || onValueChangeLambda == emptyMarker) {
                onValueChangeLambda = new StateUpdateLambda(textFieldState, onValueChange, 4);
                composerImpl.l0(onValueChangeLambda);
            }

            s4_2.b(
                    textField,
                    (Function1) onValueChangeLambda,
                    textFieldModifier,
                    false,
                    null,
                    null,
                    null,
                    style,
                    null,
                    false,
                    0,
                    0,
                    null,
                    textFieldColors,
                    composerImpl,
                    0,
                    384,
                    520184
            );

            // The effect block is built only when the slot yields l_2.a and captures only
            // viewState, so a later onTextChange or origin does not replace it.
            Object effectInstance = composerImpl.O();
            if (effectInstance == emptyMarker) {
                effectInstance = new FreeTextSignatureFragmentKt$TypeContent$2$1$4$1(viewState, null);
                composerImpl.l0(effectInstance);
            }

            // The effect is handed to j_2.h with the constant qs.q_2.a rather than with any
            // changing value.
            j_2.h(qs.q_2.a, (Function2) effectInstance, composerImpl);

            // This p(true) closes the outer container opened by the first e0, after the header,
            // the text field and the effect.
            composerImpl.p(true);

        } else {
            composerImpl.U();
        }

        return qs.q_2.a;
    }
}
