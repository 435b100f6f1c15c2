/*
 * A Compose lambda that renders one of six pieces of UI from a single stored value and a boolean,
 * chosen by kind. Kinds 0 and 1 build their content inline: kind 0 draws a padded row with a
 * weighted title and an optional vertical-ellipsis icon, and kind 1 draws a label in an active or
 * inactive style. Kind 2, kind 3, kind 4 and the default delegate to other composables, passing
 * showMenu through as their boolean. Every path returns the shared Unit value.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import checks.Preconditions2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.upload.UploadStep;
import com.zenvonor.hr.ui.text.IText;

import composeutils.ComposeUtils;

import app.coroutine.UnitValue;

import fonts.FillWeight;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangement;
import layout.LayoutPolicy;
import layout.PaddingModifiers;
import app.layout.RowLayout;
import app.layout.WeightModifier;

import material.MaterialText;

import nodes.ComposeNodeFactory;

import resources.PainterResources;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import runtime.CompositionValues;

import app.meetings.MeetingScheduleSections;

import ui.text2.TextStyle3;

import app.compose3.AppTheme;

import entrypoints.Alignment;
import entrypoints.Modifier2;
import entrypoints.ModifierCompanion;

import app.ui.CookieText;
import app.ui.IconBox;

import upload.ActivityHelper;

public final class MeetingComposables implements Function2 {
    /**
     * Also decides how value is cast: String for 0, Pair for 1, UploadStep for 2, IText for 4 and
     * Modifier2 for the default, so a value of the wrong type throws ClassCastException in invoke.
     */
    public final int kind;
    public final Object value;
    /**
     * Kind 0 uses it to show the ellipsis icon and kind 1 to pick the active style; the other
     * kinds pass it straight to their delegate.
     */
    public final boolean showMenu;

    public MeetingComposables(Serializable value, boolean showMenu, int kind) {
        this.kind = kind;
        this.value = value;
        this.showMenu = showMenu;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {

            case 0: {
                String text = (String) value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only the low two bits count: changed 2 gives shouldRender false, while 0, 1 or 3
                // give true.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute refuses, the whole group is skipped with skipToGroupEnd and
                // nothing is emitted for this call.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier2 padded = PaddingModifiers.padding(companion, 16);
                    LayoutPolicy policy = RowLayout.measurePolicy(Arrangement.start, Alignment.top, composerImpl, 0);
                    // The composer's compound key hash is folded to an int here and is stored on
                    // the row node further down through updateKeyHash.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionValues locals = composerImpl.currentLocals();
                    Modifier2 materialized = androidx.compose.ui.b_2.c(padded, composerImpl);
                    ComposeNodeFactory.companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                    // startNode is paired with the end(true) after the icon branch. Between them
                    // the node is created fresh while the composer is inserting, or reused from
                    // the previous composition otherwise.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are each stored on the node before its children are emitted.
                    ComposerHelpers.updateValue(policy, androidx.compose.ui.node.d_2.f, composerImpl);
                    ComposerHelpers.updateValue(locals, androidx.compose.ui.node.d_2.e, composerImpl);
                    ComposerHelpers.updateKeyHash(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
                    ComposerHelpers.runUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    ComposerHelpers.updateValue(materialized, androidx.compose.ui.node.d_2.d, composerImpl);
                    if (!(1.0F > 0.0)) {
                        Preconditions2.fail("invalid weight; must be greater than zero");
                    }
                    // The title fills the remaining row width through a WeightModifier of 1. Its
                    // style is copied from the CookieText local style with the theme title colour
                    // and regular weight.
                    MaterialText.text(text, new WeightModifier(true, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle3.copy((TextStyle3) composerImpl.consume(CookieText.localStyle), AppTheme.colors(composerImpl).titleColor,
                                    ComposeUtils.packInt(13), FillWeight.regular, null, 0L, 0, ComposeUtils.packInt(21), null, null, 16646136),
                            composerImpl, 0, 0, 131068);

                    if (showMenu) {
                        // The two branches open replace groups with different keys, so the
                        // composer can tell the icon and no-icon shapes apart when showMenu flips;
                        // each group is closed with end(false).
                        composerImpl.startReplaceGroup(1360505300);
                        Modifier2 iconPadding = PaddingModifiers.paddingWithDefaults(companion, 8, 2, 0.0F, 0.0F, 12);
                        // The icon is given an empty content description and padding from
                        // paddingWithDefaults.
                        IconBox.icon(PainterResources.painter(R.drawable.ellipses_vertical, composerImpl, 0), "", iconPadding, 0L, composerImpl,
                                androidx.compose.ui.graphics.painter.a_2.$stable | 0x1b0, 8);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1360734452);
                        composerImpl.end(false);
                    }
                    // Closes the row node opened by startNode.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }

            case 1: {
                Pair pair = (Pair) value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Only the first element of the pair is shown, and it must be a String or the
                    // cast throws.
                    String label = (String) pair.getFirst();
                    TextStyle3 style;
                    // Active uses the theme active colour with semi-bold weight, and inactive uses
                    // the inactive colour with medium weight. Both copy the local style with the
                    // same packed value 14, each inside its own replace group.
                    if (this.showMenu) {
                        composerImpl.startReplaceGroup(1197720664);
                        TextStyle3 baseStyle = (TextStyle3) composerImpl.consume(CookieText.localStyle);
                        FillWeight weight = FillWeight.semiBold;
                        style = TextStyle3.copy(baseStyle, AppTheme.colors(composerImpl).activeColor, ComposeUtils.packInt(14), weight,
                                null, 0L, 0, 0L, null, null, 16777208);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1198104568);
                        TextStyle3 baseStyle = (TextStyle3) composerImpl.consume(CookieText.localStyle);
                        FillWeight weight = FillWeight.medium;
                        style = TextStyle3.copy(baseStyle, AppTheme.colors(composerImpl).inactiveColor, ComposeUtils.packInt(14), weight,
                                null, 0L, 0, 0L, null, null, 16777208);
                        composerImpl.end(false);
                    }
                    // Unlike kind 0, no node is opened here; the text is emitted directly into the
                    // caller's group.
                    CookieText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65534);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 2: {
                UploadStep step = (UploadStep) value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Kind 2 passes the fixed flags 55, while kinds 3, 4 and the default pass 1; none
                // derive flags from changed.
                int updatedFlags = ComposerHelpers.updateFlags(55);
                ActivityHelper.showUploadStep(step, showMenu, composer, updatedFlags);
                // These branches break rather than return, so all the delegating kinds reach the
                // final Unit return.
                break;
            }

            case 3: {
                androidx.compose.foundation.text.selection.f_2 selection = (androidx.compose.foundation.text.selection.f_2) value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(1);
                androidx.compose.foundation.text.c_2.c(selection, showMenu, composer, updatedFlags);
                break;
            }

            case 4: {
                IText itemText = (IText) value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(1);
                ComposeUtils.showText(itemText, showMenu, composer, updatedFlags);
                break;
            }

            default: {
                Modifier2 modifier = (Modifier2) value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(1);
                MeetingScheduleSections.showBookingData(modifier, showMenu, composer, updatedFlags);
                break;
            }

        }

        return UnitValue.instance;
    }

    /**
     * This form takes any Object and ignores its third int; it sets the same three fields as the
     * other constructor.
     */
    public MeetingComposables(Object value, boolean showMenu, int unused, int kind) {
        this.kind = kind;
        this.value = value;
        this.showMenu = showMenu;
    }
}
