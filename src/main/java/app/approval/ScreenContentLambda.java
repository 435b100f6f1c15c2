/*
 * Composable body for a labelled on/off switch, packaged as a Kotlin function of a Composer and an
 * int of change flags. Kind 0 emits a full-width row node, then a text label with padding and
 * weight 1, styled from the theme body style with the content colour at 0.9 alpha, and then a
 * switch coloured from the palette and theme. Kind 1 calls ApprovalScreens.SettingToggleRow with
 * the same four stored values. checked is fixed for each instance, so showing a new state needs a
 * new lambda.
 */
package app.approval;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import checks.Preconditions2;

import app.coroutine.UnitValue;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangement;
import layout.Arrangements;
import app.layout.BoxKt;
import app.layout.ColumnLayout;
import app.layout.ModifierFactory;
import app.layout.RowLayout;
import app.layout.WeightModifier;

import app.compose3.SwitchColors;
import app.compose3.SwitchDefaults;
import app.compose3.SwitchWidget;

import modifier.Alignment;
import modifier.Modifier2;
import modifier.Modifiers;

import nodes.ComposeNodeFactory;

import ui.text2.TextStyle3;

import typography.ThemeColors;

import app.ui.CookieText;
import entrypoints.Palette;
import entrypoints.PaletteLocal;

import utils.ComposeUtils;

public final class ScreenContentLambda implements Function2 {

    // 0 renders the toggle row content, 1 delegates to SettingToggleRow
    public final int kind;
    public final Modifier2 modifier;
    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * The marker argument only selects this overload; its value is dropped and kind is set to 1.
     */
    public ScreenContentLambda(Modifier2 modifier, String label, boolean checked, Function1 onCheckedChange, int marker) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    public ScreenContentLambda(Modifier2 modifier, String label, boolean checked, Function1 onCheckedChange) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A value of 2 in the low two bits marks the inputs as unchanged. For example, 2
                // gives changed false and forceFlag 0, and 3 gives changed true and forceFlag 1.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer impl = (Composer) composer;
                if (!impl.shouldExecute(forceFlag, changed)) {
                    // When shouldExecute returns false, the rest of the group is skipped and
                    // nothing new is emitted.
                    impl.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                Arrangement arrangement = Arrangements.ROW_SPACING;
                // A fraction of 1.0 makes the row take the whole available width.
                Modifier2 fillModifier = ModifierFactory.fillWidth(modifier, 1.0F);

                ColumnLayout columnLayout = RowLayout.measurePolicy(arrangement, Alignment.ROW_VERTICAL, impl, 54);
                // The composite key hash is folded into an int and stored on the node below by
                // updateHash.
                int hash = Long.hashCode(impl.compositeKeyHash);
                ComposeLayoutState locals = impl.currentLocals();

                Modifier2 modifier2 = androidx.compose.ui.b_2.c(fillModifier, impl);
                ComposeNodeFactory.INSTANCE.getClass();
                Function0 constructor = androidx.compose.ui.node.d_2.b;
                // startNode and the endNode(true) call at the end bracket the row, so the text and
                // the switch emitted in between are placed inside it.
                impl.startNode();

                // While inserting, a fresh node is built with the constructor function; on later
                // passes the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                // The measure policy, the composition locals, the key hash and the modifier are
                // written into the node, each paired with its own setter.
                ComposerHelpers.update(columnLayout, androidx.compose.ui.node.d_2.f, impl);
                ComposerHelpers.update(locals, androidx.compose.ui.node.d_2.e, impl);
                ComposerHelpers.updateHash(impl, hash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyPending(impl, androidx.compose.ui.node.d_2.h);
                ComposerHelpers.update(modifier2, androidx.compose.ui.node.d_2.d, impl);

                TextStyle3 textStyle = TextStyle3.copy(ThemeColors.bodyStyle(impl), Color.b(ComposeUtils.getThemeColors(impl).contentColor, 0.9F), 0L, null, null, 0L, 0, 0L, null, null, 16777214);

                // The label gets symmetric padding and then weight 1 with fill, so it takes the
                // row width the switch leaves free.
                Modifier2 modifier3 = BoxKt.paddingSymmetric(Modifiers.EMPTY, 0.0F, 23, 1);

                // A weight that is not positive fails with this message before the weight modifier
                // is built.
                if (!(1.0F > 0.0)) {
                    Preconditions2.fail("invalid weight; must be greater than zero");
                }

                Modifier2 finalModifier = modifier3.then(new WeightModifier(true, 1.0F));
                CookieText.render(label, finalModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65532);
                float switchSize = SwitchDefaults.SIZE;
                // The switch colours combine the palette base colour, the theme accent colour for
                // three slots and the theme track colour for two.
                long baseColor = ((Palette) impl.consume(PaletteLocal.LOCAL)).baseColor();
                long accent1 = ComposeUtils.getThemeColors(impl).accentColor;
                long accent2 = ComposeUtils.getThemeColors(impl).accentColor;
                long accent3 = ComposeUtils.getThemeColors(impl).accentColor;
                SwitchColors switchColors = SwitchDefaults.colors(0L, baseColor, accent1, ComposeUtils.getThemeColors(impl).trackColor, accent3, ComposeUtils.getThemeColors(impl).trackColor, accent2, 0L, 0L, impl, 65285);
                // The switch reports toggles through onCheckedChange; since checked is a final
                // field, this lambda never flips it itself.
                SwitchWidget.render(checked, onCheckedChange, null, ApprovalScreens.PreviewOffLambda, false, switchColors, null, impl, 3072, 84);

                // Closes the row node opened by startNode.
                impl.endNode(true);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed, which throws if the argument is not an Integer,
                // and then ignored; changedFlags(7) is passed instead.
                int flags = ComposerHelpers.changedFlags(7);

                ApprovalScreens.SettingToggleRow(modifier, label, checked, onCheckedChange, composer2, flags);
                return UnitValue.INSTANCE;
        }
    }
}
