/*
 * Composable content lambda that emits a box layout node by hand and renders the captured text
 * inside it with CookieText. Variant 0 passes 11 to the padding helper and draws 14sp text on a
 * 17sp line; any other variant passes 6 and draws 13sp text on a 20sp line. Each call first checks
 * the changed bitmask and otherwise skips to the group end. Node setup runs in a fixed order:
 * start a reusable node, create or reuse it, write the measure policy, locals, key hash, update
 * and modifier, emit the text, and end the node.
 */
package app.map;

import androidx.compose.ui.node.d_2;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

import app.layout.BoxLayout;
import layout.LayoutModifiers;

import measure.LayoutPolicy;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.function.ComposeLayoutState;
import app.function.ComposerHelpers;

import style.TextAlignment;

import text.TextWeight;

import entrypoints.AlignmentValues;
import entrypoints.ModifierCompanion;
import entrypoints.UiModifier;

import app.payslip3.ComposeUtils;

import app.ui.CookieText;

public final class TextComposable implements Function2 {
    public final int variant;
    public final long overrideColor;
    public final boolean useOverrideColor;
    public final long color;
    public final String text;

    public TextComposable(boolean useOverrideColor, long overrideColor, long color, String text, int variant) {
        this.variant = variant;
        this.useOverrideColor = useOverrideColor;
        this.overrideColor = overrideColor;
        this.color = color;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The two branches differ only in the padding value and the sp sizes, so any change to the
        // node setup has to be made in both.
        switch (this.variant) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int changed = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Skipping is possible only when the low two bits of changed equal 2; for example,
                // changed=2 gives 2&3=2, so the else branch can skip to the group end.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Emit a box node holding the label text
                    UiModifier paddedModifier = LayoutModifiers.padding(ModifierCompanion.instance, 0.0f, 11, 1);
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(AlignmentValues.defaultAlignment, false);
                    long compoundKey = composerImpl.compoundKeyHash;
                    // Long.hashCode folds the long key to an int by XORing its high and low 32
                    // bits, which is the form setKeyHash takes.
                    int keyHash = Long.hashCode(compoundKey);
                    ComposeLayoutState locals = composerImpl.currentLocals();
                    UiModifier materializedModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                    Function0 factory = d_2.b;
                    // This must pair with endNode below; content emitted between the two calls
                    // belongs inside this node.
                    composerImpl.startReusableNode();
                    // The composer is inserting on the first composition of this group, so the
                    // factory creates the node; on later passes the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These writes need the node that createNode or useNode just provided, so they
                    // must stay after that branch.
                    ComposerHelpers.setValue(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.setValue(locals, d_2.e, composerImpl);
                    ComposerHelpers.setKeyHash(composerImpl, keyHash, d_2.g);
                    ComposerHelpers.runUpdate(composerImpl, d_2.h);
                    ComposerHelpers.setValue(materializedModifier, d_2.d, composerImpl);
                    long fontSize = ComposeUtils.sp(14);
                    long lineHeight = ComposeUtils.sp(17);
                    // The color is overrideColor when useOverrideColor is true and color
                    // otherwise; with useOverrideColor false the text uses color whatever
                    // overrideColor holds.
                    CookieText.render(this.text, null, this.useOverrideColor ? this.overrideColor : this.color, fontSize, TextWeight.medium, 0L, new TextAlignment(3), lineHeight, 0, false, 1, 0, null, null, composerImpl, 199680, 3078, 121298);
                    // Closes the node opened by startReusableNode, balancing the composer's node
                    // nesting.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                int changed2 = (Integer) obj2;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                if (composerImpl2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // This follows the same sequence as variant 0, with 6 passed to the padding
                    // helper in place of 11.
                    UiModifier paddedModifier2 = LayoutModifiers.padding(ModifierCompanion.instance, 0.0f, 6, 1);
                    LayoutPolicy measurePolicy2 = BoxLayout.measurePolicy(AlignmentValues.defaultAlignment, false);
                    long compoundKey2 = composerImpl2.compoundKeyHash;
                    int keyHash2 = Long.hashCode(compoundKey2);
                    ComposeLayoutState locals2 = composerImpl2.currentLocals();
                    UiModifier materializedModifier2 = androidx.compose.ui.b_2.c(paddedModifier2, composerImpl2);
                    Function0 factory2 = d_2.b;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerHelpers.setValue(measurePolicy2, d_2.f, composerImpl2);
                    ComposerHelpers.setValue(locals2, d_2.e, composerImpl2);
                    ComposerHelpers.setKeyHash(composerImpl2, keyHash2, d_2.g);
                    ComposerHelpers.runUpdate(composerImpl2, d_2.h);
                    ComposerHelpers.setValue(materializedModifier2, d_2.d, composerImpl2);
                    // These sizes give 13sp text on a 20sp line, compared with 14sp on 17sp in
                    // variant 0.
                    long fontSize2 = ComposeUtils.sp(13);
                    long lineHeight2 = ComposeUtils.sp(20);
                    CookieText.render(this.text, null, this.useOverrideColor ? this.overrideColor : this.color, fontSize2, TextWeight.medium, 0L, new TextAlignment(3), lineHeight2, 0, false, 1, 0, null, null, composerImpl2, 199680, 3078, 121298);
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
