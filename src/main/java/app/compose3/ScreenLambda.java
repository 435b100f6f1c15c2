/*
 * Renders one of five screen pieces, chosen by kind: a panel, a signature page navigation bar, a
 * privacy settings layout, a file preview, or a row with leading, label and trailing content.
 * Every constructor writes into the same five Object slots plus flag, so what a slot holds depends
 * on kind, and invoke casts the slots back to the types that kind's branch expects. Kinds 0, 1 and
 * 3 forward the slots straight to another composable with a fixed changed mask. Kind 2 and the
 * default branch emit their layout nodes inline through the composer. If kind does not match what
 * the slots hold, the casts in invoke throw ClassCastException for any non-null slot.
 */
package app.compose3;

import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.employeeprofile.ActionRunnerLambda;
import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt;
import com.zenvonor.hr.ui.text.IText;
import app.compose.FormComponents;
import helpers.ActivityHelper;
import lambdas.ComposeLambda;
import preview.FilePreviewKt;
import app.privacy.PrivacyOption;
import app.privacy.PrivacyOptionsContent;
import app.privacy.PrivacySetupState;
import app.signature.SignatureStateAction;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    /**
     * Slot whose type depends on kind: a Modifier for kinds 0 and 3, the first Function1 for kind
     * 1, the PrivacySetupState for kind 2 and the trailing Function2 for the default branch.
     */
    public final Object firstArg;
    /**
     * Selects the invoke branch: 0 is the panel, 1 the page navigation bar, 2 the privacy layout
     * and 3 the file preview; any other value reaches the leading/label/trailing row.
     */
    public final int kind;
    /**
     * Holds the panel content for kind 0, the first List for kind 1, the scroll state for kind 2,
     * the String for kind 3 and the leading Function2 otherwise.
     */
    public final Object secondArg;
    /**
     * Holds the PanelState for kind 0, the second Function1 for kind 1, the state read for the
     * manage_consent button for kind 2, the Uri for kind 3 and the label Function2 otherwise.
     */
    public final Object thirdArg;
    /**
     * Passed straight through for kinds 0, 1 and 3. For kind 2 it adds the review banner, and in
     * the default branch it goes to the label button call beside onClick.
     */
    public final boolean flag;
    /**
     * Holds the click action for kind 0, the second List for kind 1, the header IText for kind 2,
     * the first Function0 for kind 3 and onClick for the default row.
     */
    public final Object fourthArg;
    /**
     * Holds the padding values for kind 0, the third Function1 for kind 1, the state read for the
     * already_accepted button for kind 2, the second Function0 for kind 3 and onTrailingClick
     * otherwise.
     */
    public final Object fifthArg;

    /**
     * Builds a kind-3 file preview body; the arguments land in the slots in the same order
     * FilePreview later receives them.
     */
    public ScreenLambda(androidx.compose.ui.Modifier modifier2, String str, Uri uri, boolean z, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action12, int i) {
        this.kind = 3;
        this.firstArg = modifier2;
        this.secondArg = str;
        this.thirdArg = uri;
        this.flag = z;
        this.fourthArg = action1;
        this.fifthArg = action12;
    }

    /**
     * Builds a kind-0 panel body. The content goes to secondArg and the modifier to firstArg, and
     * showPanel reads them back in this constructor's parameter order.
     */
    public ScreenLambda(androidx.compose.runtime.internal.a_2 content, kotlin.jvm.functions.Function0 action1, androidx.compose.ui.Modifier modifier2, boolean z, PanelState panelState, i0.v1_2 paddingValues, int i) {
        this.kind = 0;
        this.secondArg = content;
        this.fourthArg = action1;
        this.firstArg = modifier2;
        this.flag = z;
        this.thirdArg = panelState;
        this.fifthArg = paddingValues;
    }

    /**
     * Builds a kind-1 navigation bar body; the lists and callbacks come back out in constructor
     * order when PageNavigationBar is called.
     */
    public ScreenLambda(List list, List list2, boolean z, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 1;
        this.secondArg = list;
        this.fourthArg = list2;
        this.flag = z;
        this.firstArg = function1;
        this.thirdArg = function12;
        this.fifthArg = function13;
    }

    /**
     * General form, and the only way to reach kind 2 and the default branch, since the other
     * constructors fix kind at 0, 1 or 3. The last argument becomes kind, and obj to obj5 fill
     * secondArg, fourthArg, firstArg, thirdArg and fifthArg in that order.
     */
    public ScreenLambda(Object obj, Object obj2, boolean z, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.secondArg = obj;
        this.fourthArg = obj2;
        this.flag = z;
        this.firstArg = obj3;
        this.thirdArg = obj4;
        this.fifthArg = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 3 only cast the incoming Integer and pass a fixed mask built by
        // updateChangedFlags. Kinds 2 and default read the Integer to decide whether to emit
        // anything.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PanelContent.showPanel((androidx.compose.runtime.internal.a_2) this.secondArg, (kotlin.jvm.functions.Function0) this.fourthArg, (androidx.compose.ui.Modifier) this.firstArg, this.flag, (PanelState) this.thirdArg, (i0.v1_2) this.fifthArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SignatureComposablesKt.PageNavigationBar((List) this.secondArg, (List) this.fourthArg, this.flag, (Function1) this.firstArg, (Function1) this.thirdArg, (Function1) this.fifthArg, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
            case 2: {
                c0.k1_2 scrollState = (c0.k1_2) this.secondArg;
                IText iText = (IText) this.fourthArg;
                PrivacySetupState privacySetupState = (PrivacySetupState) this.firstArg;
                l1.u0_2 composeModifierState = (l1.u0_2) this.thirdArg;
                l1.u0_2 composeModifierState2 = (l1.u0_2) this.fifthArg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // paramsChanged is false only when the low two bits of the mask equal 2. A mask of
                // 6 gives 6 & 3 = 2 and false, while 7 gives 3 and true.
                boolean paramsChanged = (intValue & 3) != 2;
                l1.q_2 composerImpl = (l1.q_2) composer3;
                // The check takes the lowest mask bit together with paramsChanged. Everything from
                // here to the else branch emits the screen's layout.
                if (com.zenvonor.hr.R(intValue & 1, paramsChanged)) {
                    a2.m_2 modifierCompanion = a2.m_2.a;
                    // Combines scrollState with the 1.0f base modifier (the same base later named
                    // fillWidth) before the semantics modifier is added.
                    androidx.compose.ui.Modifier scrollModifier = c0.f_2.u(i0.k2_2.c(modifierCompanion, 1.0f), scrollState, false, true, true);
                    Object rememberedValue = composerImpl.O();
                    l1.g_2 emptyMarker = l1.l_2.a;
                    // A new j3.e0_2(24) is built and passed to l0 only when the value read back
                    // equals emptyMarker. Any other read-back value is used as is for the
                    // semantics modifier.
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new j3.e0_2(24);
                        composerImpl.l0(rememberedValue);
                    }
                    androidx.compose.ui.Modifier semanticsModifier = h3.o_2.c(scrollModifier, false, (Function1) rememberedValue);
                    i0.f_2 arrangement = i0.k.c;
                    a2.i_2 horizontalAlignment = a2.d_2.D;
                    i0.z_2 columnPolicy = i0.x_2.a(arrangement, horizontalAlignment, composerImpl, 0);
                    // The compound key hash, the current local scope and the materialized modifier
                    // are gathered before the node is emitted, because the setter functions below
                    // take them as inputs.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    l1.a1_2 currentCompositionLocalScope = composerImpl.l();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.b_2.c(semanticsModifier, composerImpl);
                    a3.c_2.g.getClass();
                    kotlin.jvm.functions.Function0 action = androidx.compose.ui.node.d_2.b;
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one.
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(action);
                    } else {
                        composerImpl.o0();
                    }
                    // Policy, locals, hash key, attach callback and modifier are handed over in
                    // this order. Every later node in this branch repeats the same sequence, with
                    // a0.k0_2.r taking the hash and attach arguments together.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    l1.j_2.A(currentCompositionLocalScope, setLocals, composerImpl);
                    Integer hashKey = compoundKeyHash;
                    Function2 setHash = androidx.compose.ui.node.d_2.g;
                    l1.j_2.t(composerImpl, hashKey, setHash);
                    Function1 onAttach = androidx.compose.ui.node.d_2.h;
                    l1.j_2.x(composerImpl, onAttach);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    l1.j_2.A(materialized, setModifier, composerImpl);
                    // The header text is resolved against the Resources read from the composition,
                    // so an IText that resolves to an empty string shows no header at all.
                    String s = iText.resolve((Resources) composerImpl.j(AndroidCompositionLocals_androidKt.c));
                    if (s.length() > 0) {
                        // Both branches open with a0 and close with p(false), each with its own
                        // integer constant. The empty branch keeps this pairing even though it
                        // emits nothing.
                        composerImpl.a0(-31568059);
                        ActivityHelper.showHeader(s, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-31511360);
                        composerImpl.p(false);
                    }
                    // flag adds a box holding the privacy_settings_review_to_continue text,
                    // emitted before the content column.
                    if (this.flag) {
                        composerImpl.a0(-31423537);
                        // The banner chain starts from the 1.0f base, adds IntrinsicSize.Min and
                        // two colour values. Its box then goes through the same five setter steps
                        // as the column above.
                        androidx.compose.ui.Modifier bannerModifier = c0.f_2.g(e2.d_2.j(i0.e_2.t(i0.k2_2.c(modifierCompanion, 1.0f), IntrinsicSize.Min), 30, null,
                                0L, 0L, 30), h2.p0_2.d(4294967295L), h2.p0_2.a);
                        y2.e0_2 boxPolicy = i0.q_2.d(a2.d_2.a, false);
                        int compoundKeyHash2 = Long.hashCode(composerImpl.T);
                        l1.a1_2 currentCompositionLocalScope2 = composerImpl.l();
                        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.b_2.c(bannerModifier, composerImpl);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(action);
                        } else {
                            composerImpl.o0();
                        }
                        l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl);
                        l1.j_2.A(currentCompositionLocalScope2, setLocals, composerImpl);
                        a0.k0_2.r(compoundKeyHash2, composerImpl, setHash, composerImpl, onAttach);
                        l1.j_2.A(materialized2, setModifier, composerImpl);
                        FormComponents.showText(i0.e_2.C(24, 16, modifierCompanion), R.string.privacy_settings_review_to_continue, 0, 0L, composerImpl, 0);
                        // p(true) pairs with the box's e0 call, and p(false) with the a0 group
                        // opened for the flag branch.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-30853664);
                        composerImpl.p(false);
                    }
                    androidx.compose.ui.Modifier fillWidth = i0.k2_2.c(modifierCompanion, 1.0f);
                    // spacing 24 is used both as the column's padding and as the gap passed to
                    // i0.k.g, so the padding and the spacing between rows share one value.
                    float spacing = 24;
                    androidx.compose.ui.Modifier paddedModifier = i0.e_2.B(fillWidth, spacing);
                    i0.z_2 contentPolicy = i0.x_2.a(i0.k.g(spacing), horizontalAlignment, composerImpl, 6);
                    int compoundKeyHash3 = Long.hashCode(composerImpl.T);
                    l1.a1_2 currentCompositionLocalScope3 = composerImpl.l();
                    androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(action);
                    } else {
                        composerImpl.o0();
                    }
                    l1.j_2.A(contentPolicy, setMeasurePolicy, composerImpl);
                    l1.j_2.A(currentCompositionLocalScope3, setLocals, composerImpl);
                    a0.k0_2.r(compoundKeyHash3, composerImpl, setHash, composerImpl, onAttach);
                    l1.j_2.A(materialized3, setModifier, composerImpl);
                    // z is showExpandableList and splits the screen into two modes. When false it
                    // shows a flat list of profile options; when true it shows buttons for the
                    // saved and pending sections.
                    boolean z = privacySetupState.showExpandableList;
                    List list = privacySetupState.settingsFromProfileOptions;
                    // The flat list is skipped when z is true or settingsFromProfileOptions is
                    // empty. For example, z false with three options emits one inner column
                    // holding three showPrivacyOption calls.
                    if (z || list.isEmpty()) {
                        composerImpl.a0(143996842);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(142868628);
                        i0.z_2 optionsPolicy = i0.x_2.a(i0.k.g(spacing), horizontalAlignment, composerImpl, 6);
                        int compoundKeyHash4 = Long.hashCode(composerImpl.T);
                        l1.a1_2 currentCompositionLocalScope4 = composerImpl.l();
                        androidx.compose.ui.Modifier materialized4 = androidx.compose.ui.b_2.c(modifierCompanion, composerImpl);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(action);
                        } else {
                            composerImpl.o0();
                        }
                        l1.j_2.A(optionsPolicy, setMeasurePolicy, composerImpl);
                        l1.j_2.A(currentCompositionLocalScope4, setLocals, composerImpl);
                        a0.k0_2.r(compoundKeyHash4, composerImpl, setHash, composerImpl, onAttach);
                        // This helper call takes the composer, the materialized modifier,
                        // setModifier, a group key and the list, and returns the Iterator walked
                        // below.
                        Iterator iterateItems = io.ably.lib.http.a_2.y(composerImpl, materialized4, setModifier, 1864460782, list);
                        while (iterateItems.hasNext()) {
                            PrivacyOption privacyOption = (PrivacyOption) iterateItems.next();
                            // Every PrivacyOption field, including its onClick and onChecked
                            // callbacks, is forwarded unchanged; this screen keeps no per-option
                            // state of its own.
                            ActivityHelper.showPrivacyOption(privacyOption.getTitleText(), privacyOption.getBottomText(), privacyOption.getSubtitleText(), privacyOption.getInfoText(), privacyOption.getIcon(), privacyOption.isShowInfo(), privacyOption.isPending(), privacyOption.isChecked(), privacyOption.isSwitchChecked(), privacyOption.isShowSwitch(), privacyOption.getAccessibilityId(), privacyOption.getOnClick(), privacyOption.getOnChecked(), composerImpl, 0);
                        }
                        d1.h2_2.C(composerImpl, false, true, false);
                    }
                    // The manage_consent button appears only in expandable mode, and only when
                    // settingsSavedOptions has entries.
                    if (z && !privacySetupState.settingsSavedOptions.isEmpty()) {
                        composerImpl.a0(144125616);
                        // The button receives the Boolean held by composeModifierState at the time
                        // of this pass.
                        boolean booleanValue = (Boolean) composeModifierState.getValue();
                        boolean changed = composerImpl.f(composeModifierState);
                        Object rememberedValue2 = composerImpl.O();
                        // The SignatureStateAction with code 12 is rebuilt when changed is true or
                        // when emptyMarker is read back. Otherwise the earlier action object is
                        // reused.
                        if (changed || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new SignatureStateAction(composeModifierState, 12);
                            composerImpl.l0(rememberedValue2);
                        }
                        ActivityHelper.showActionButton(R.string.manage_consent, 0, (kotlin.jvm.functions.Function0) rememberedValue2, composerImpl, booleanValue);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(144304362);
                        composerImpl.p(false);
                    }
                    // This call runs whatever z and the lists hold. It takes the same
                    // composeModifierState value, a modifier built with the
                    // "aut_privacy_cell_view" string and a mode-0 PrivacyOptionsContent, so that
                    // content follows the state rather than the button branch.
                    androidx.compose.animation.g_2.d((Boolean) composeModifierState.getValue(), b3.w0_2.o(modifierCompanion, "aut_privacy_cell_view"), null, null, null, t1.b_2.c(1427465008, new PrivacyOptionsContent(privacySetupState, 0), composerImpl), composerImpl, 1573254, 28);
                    // Mirror of the saved branch for settingsPendingOptions, using
                    // composeModifierState2, action code 11 and the already_accepted label.
                    if (z && !privacySetupState.settingsPendingOptions.isEmpty()) {
                        composerImpl.a0(145765268);
                        boolean booleanValue2 = (Boolean) composeModifierState2.getValue();
                        boolean changed2 = composerImpl.f(composeModifierState2);
                        Object rememberedValue3 = composerImpl.O();
                        if (changed2 || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new SignatureStateAction(composeModifierState2, 11);
                            composerImpl.l0(rememberedValue3);
                        }
                        ActivityHelper.showActionButton(R.string.already_accepted, 0, (kotlin.jvm.functions.Function0) rememberedValue3, composerImpl, booleanValue2);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(145940170);
                        composerImpl.p(false);
                    }
                    // Like the call at the saved section, but for composeModifierState2 and mode
                    // 1, and with no string-built modifier.
                    androidx.compose.animation.g_2.d((Boolean) composeModifierState2.getValue(), null, null, null, null, t1.b_2.c(2109896167, new PrivacyOptionsContent(privacySetupState, 1), composerImpl), composerImpl, 1572870, 30);
                    // These two p(true) calls pair with the e0 calls of the content column and
                    // then the outer column, innermost first.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Slots are read back in the kind-3 constructor's order; the incoming Integer is
                // only cast, and FilePreview gets updateChangedFlags(1).
                FilePreviewKt.FilePreview((androidx.compose.ui.Modifier) this.firstArg, (String) this.secondArg, (Uri) this.thirdArg, this.flag, (kotlin.jvm.functions.Function0) this.fourthArg, (kotlin.jvm.functions.Function0) this.fifthArg, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default: {
                Function2 leading = (Function2) this.secondArg;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.fourthArg;
                Function2 trailing = (Function2) this.firstArg;
                Function2 label = (Function2) this.thirdArg;
                kotlin.jvm.functions.Function0 onTrailingClick = (kotlin.jvm.functions.Function0) this.fifthArg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // zero is the changed mask handed to the leading and trailing slot lambdas when
                // they are invoked.
                Integer zero = 0;
                // Same mask test as kind 2: low bits equal to 2 make paramsChanged false.
                boolean paramsChanged2 = (intValue2 & 3) != 2;
                l1.q_2 composerImpl2 = (l1.q_2) composer5;
                if (com.zenvonor.hr.R(intValue2 & 1, paramsChanged2)) {
                    a2.m_2 modifierCompanion2 = a2.m_2.a;
                    // rowModifier is built from the 56 and 70 dimension arguments and the 1.0f
                    // fraction.
                    androidx.compose.ui.Modifier rowModifier = i0.k2_2.c(i0.e_2.F(i0.k2_2.f(modifierCompanion2, 56, 0.0f, 2), 70, 0.0f, 70, 0.0f, 10), 1.0f);
                    i0.g_2 rowArrangement = i0.k.e;
                    a2.j_2 alignment = a2.d_2.B;
                    i0.g2_2 rowPolicy = i0.e2_2.a(rowArrangement, alignment, composerImpl2, 54);
                    int compoundKeyHash5 = Long.hashCode(composerImpl2.T);
                    l1.a1_2 currentCompositionLocalScope5 = composerImpl2.l();
                    androidx.compose.ui.Modifier materialized5 = androidx.compose.ui.b_2.c(rowModifier, composerImpl2);
                    a3.c_2.g.getClass();
                    kotlin.jvm.functions.Function0 action2 = androidx.compose.ui.node.d_2.b;
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(action2);
                    } else {
                        composerImpl2.o0();
                    }
                    Function2 setMeasurePolicy2 = androidx.compose.ui.node.d_2.f;
                    l1.j_2.A(rowPolicy, setMeasurePolicy2, composerImpl2);
                    Function2 setLocals2 = androidx.compose.ui.node.d_2.e;
                    l1.j_2.A(currentCompositionLocalScope5, setLocals2, composerImpl2);
                    Integer hashKey2 = compoundKeyHash5;
                    Function2 setHash2 = androidx.compose.ui.node.d_2.g;
                    l1.j_2.t(composerImpl2, hashKey2, setHash2);
                    Function1 onAttach2 = androidx.compose.ui.node.d_2.h;
                    l1.j_2.x(composerImpl2, onAttach2);
                    Function2 setModifier2 = androidx.compose.ui.node.d_2.d;
                    l1.j_2.A(materialized5, setModifier2, composerImpl2);
                    leading.invoke(composerImpl2, zero);
                    // Closing here leaves leading as the only child of the first row. The label
                    // button and trailing box go into a second, sibling row built next.
                    composerImpl2.p(true);
                    androidx.compose.ui.Modifier barModifier = i0.k2_2.c(i0.k2_2.f(modifierCompanion2, 56, 0.0f, 2), 1.0f);
                    i0.g2_2 rowPolicy2 = i0.e2_2.a(i0.k.g, alignment, composerImpl2, 54);
                    int compoundKeyHash6 = Long.hashCode(composerImpl2.T);
                    l1.a1_2 currentCompositionLocalScope6 = composerImpl2.l();
                    androidx.compose.ui.Modifier materialized6 = androidx.compose.ui.b_2.c(barModifier, composerImpl2);
                    composerImpl2.e0();
                    if (composerImpl2.S) {
                        composerImpl2.k(action2);
                    } else {
                        composerImpl2.o0();
                    }
                    l1.j_2.A(rowPolicy2, setMeasurePolicy2, composerImpl2);
                    l1.j_2.A(currentCompositionLocalScope6, setLocals2, composerImpl2);
                    a0.k0_2.r(compoundKeyHash6, composerImpl2, setHash2, composerImpl2, onAttach2);
                    l1.j_2.A(materialized6, setModifier2, composerImpl2);
                    androidx.compose.runtime.internal.a_2 labelContent = t1.b_2.c(-1558278448, new ComposeLambda(label, 15, (byte) 0),
                            composerImpl2);
                    // The label slot is wrapped as ComposeLambda(label, 15) and handed, with
                    // onClick and flag, to the button call.
                    d1.d1_2.a(onClick, null, this.flag, labelContent, composerImpl2, 24576, 10);
                    // Without a trailing lambda, only an empty a0/p(false) group is emitted, and
                    // onTrailingClick is never used.
                    if (trailing == null) {
                        composerImpl2.a0(-269151046);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.a0(-269151045);
                        float iconPadding = 24;
                        androidx.compose.ui.Modifier endPadded = i0.e_2.F(modifierCompanion2, 0.0f, 0.0f, iconPadding, 0.0f, 11);
                        Object rememberedValue4 = composerImpl2.O();
                        l1.g_2 emptyMarker2 = l1.l_2.a;
                        // The interaction source is the read-back value unless that value equals
                        // emptyMarker2, in which case a0.k0_2.g supplies one.
                        g0.i_2 interactionSource = (g0.i_2) (rememberedValue4 == emptyMarker2 ? a0.k0_2.g(composerImpl2) : rememberedValue4);
                        d1.t2_2 borderDefinition = d1.s2_2.a(iconPadding, 4, 0L, false);
                        h3.j_2 role = new h3.j_2(0);
                        boolean trailingChanged = composerImpl2.f(onTrailingClick);
                        Object rememberedValue5 = composerImpl2.O();
                        // ActionRunnerLambda(onTrailingClick, 29) is rebuilt when trailingChanged
                        // is true or when emptyMarker2 is read back, so a new callback is picked
                        // up on the pass where it changes.
                        if (trailingChanged || rememberedValue5 == emptyMarker2) {
                            rememberedValue5 = new ActionRunnerLambda(onTrailingClick, 29);
                            composerImpl2.l0(rememberedValue5);
                        }
                        // endPadded puts iconPadding 24 in the third padding position only; the
                        // same 24 also goes into the border definition.
                        androidx.compose.ui.Modifier clickableModifier = c0.f_2.l(endPadded, interactionSource, borderDefinition, true, role, (kotlin.jvm.functions.Function0) rememberedValue5, 8);
                        y2.e0_2 boxPolicy2 = i0.q_2.d(a2.d_2.a, false);
                        int compoundKeyHash7 = Long.hashCode(composerImpl2.T);
                        l1.a1_2 currentCompositionLocalScope7 = composerImpl2.l();
                        androidx.compose.ui.Modifier materialized7 = androidx.compose.ui.b_2.c(clickableModifier, composerImpl2);
                        composerImpl2.e0();
                        if (composerImpl2.S) {
                            composerImpl2.k(action2);
                        } else {
                            composerImpl2.o0();
                        }
                        l1.j_2.A(boxPolicy2, setMeasurePolicy2, composerImpl2);
                        l1.j_2.A(currentCompositionLocalScope7, setLocals2, composerImpl2);
                        a0.k0_2.r(compoundKeyHash7, composerImpl2, setHash2, composerImpl2, onAttach2);
                        l1.j_2.A(materialized7, setModifier2, composerImpl2);
                        // trailing is the box's only child and is invoked with mask zero.
                        trailing.invoke(composerImpl2, zero);
                        composerImpl2.p(true);
                        composerImpl2.p(false);
                    }
                    // Pairs with the e0 of the second row; the first row was already closed after
                    // leading.
                    composerImpl2.p(true);
                } else {
                    composerImpl2.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
