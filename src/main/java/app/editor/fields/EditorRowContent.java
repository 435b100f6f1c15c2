/*
 * Composable lambda that emits one horizontal row (an icon button, a bold title and a second icon
 * button) with a divider after it. kind selects between two near-identical branches that differ
 * only in icon slots and in the kind passed to ActionDispatcher and FieldValidatorAction. The
 * first button runs action through a remembered ActionDispatcher. The second runs a remembered
 * FieldValidatorAction, which validates the text in textState and then calls onValid or onInvalid.
 * Both objects live in composer slots, so the order of changed and rememberedValue calls must stay
 * the same on every composition.
 */
package app.editor.fields;

import app.modifier.Alignment;
import app.modifier.ModifierCompanion;
import app.modifier.Modifier2;
import app.modifier.VerticalAlignment;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.zenvonor.hr.ui.theme.AppTheme;
import app.ui.CookieText;
import app.ui.DividerLine;
import app.ui.ResourceIconButton;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxScope;
import app.layout.ColumnLayout;
import app.layout.ModifierFactory;
import app.layout.RowLayout;
import app.layout.SpacingArrangement;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.ComposeLayoutState;
import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.weight.FillWeight;

import app.payslip3.ComposeUtils;

import app.unit.TextUnits;

import kotlin.jvm.functions.Function0;
import app.text.align.TextAlign;
import app.ui.forms.EditorValidationConfiguration;
import app.coroutine.UnitValue;

public final class EditorRowContent implements Function2 {
    /**
     * 0 selects the clear and visibility icons and Uri-valued validation. Any other value selects
     * the password and hint icons and Boolean-valued validation.
     */
    public final int kind;
    public final Function0 action;
    public final String label;
    public final EditorValidationConfiguration validator;
    public final Function2 onValid;
    /**
     * Holds the second value handed to onValid. textState holds the TextFieldState whose text is
     * validated.
     */
    public final ComposeModifierState valueState;
    public final Function1 onInvalid;
    public final ComposeModifierState textState;

    public EditorRowContent(Function0 action, String label, EditorValidationConfiguration validator, Function2 onValid, ComposeModifierState valueState, Function1 onInvalid, ComposeModifierState textState, int kind) {
        this.kind = kind;
        this.action = action;
        this.label = label;
        this.validator = validator;
        this.onValid = onValid;
        this.valueState = valueState;
        this.onInvalid = onInvalid;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // Any kind other than 0 falls to the else branch, for example kind = 1 or kind = 5.
        if (kind == 0) {
            final Composer current = (Composer) composer;
            final int changed = (Integer) integer;
            final Composer impl = (Composer) current;
            // Both arguments come from the change mask: its low bit, and whether its low two bits
            // differ from 2. For example, changed = 2 yields 0 and false.
            if (impl.shouldExecute(changed & 0b1, (changed & 0b11) != 0b10)) {
                SpacingArrangement arrangement = Arrangement.rowSpacing;
                VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                // The row takes weight 1 in its parent, and its width is set from its children's
                // maximum intrinsic width.
                Modifier2 rowModifier = BoxKt.intrinsicWidth(ModifierFactory.weight(modifierCompanion, 1.0f), IntrinsicSize.Max);
                // Measure policy built from rowSpacing and CenterVertically, so the buttons and
                // title are centered vertically against each other.
                ColumnLayout measurePolicy = RowLayout.create(arrangement, verticalAlignment, impl, 0x36);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                ComposeLayoutState locals = impl.getApplier();
                Modifier2 materialized = androidx.compose.ui.b_2.c(rowModifier, impl);
                Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                // Everything emitted from here until the matching endGroup(true) becomes a child
                // of this row node, so the buttons and title must stay between the two calls.
                impl.startNode();
                // inserting is true when no node exists at this position yet, as on first
                // composition. Otherwise the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                // Each set writes one property onto the node. The composite key hash recorded is
                // the one read before startNode.
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
                ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, impl);
                ComposerHelpers.setCompositeKeyHash(impl, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate(impl, androidx.compose.ui.node.d_2.h);
                ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, impl);

                Function0 currentAction = this.action;
                // The dispatcher is rebuilt only when action changed since the last composition or
                // the slot still holds the empty marker. Otherwise the same ActionDispatcher
                // instance goes to the button again.
                boolean invalidated = impl.changed(currentAction);
                Object rememberedValue = impl.rememberedValue();
                EmptyMarker empty = ComposerEmpty.marker;
                if (invalidated || rememberedValue == empty) {
                    rememberedValue = new ActionDispatcher(currentAction, 0);
                    impl.updateRememberedValue(rememberedValue);
                }
                Function0 leadingAction = (Function0) rememberedValue;
                BoxScope scope = BoxScope.instance;
                // Icon buttons take weight 1 without fill and the title takes weight 2 with fill,
                // so shares are split 1:2:1. For example, 400 px of spare width gives the title a
                // 200 px share and each button up to 100 px.
                ResourceIconButton.render(leadingAction, scope.weight(modifierCompanion, 1.0f, false), false, EditorLambdas.clearIconContent, impl, 0x6000, 0xc);

                TextStyle3 baseStyle = AppTheme.typography(impl).title;
                FillWeight titleWeight = FillWeight.heading;
                // Copies the theme's title style with font size 17 sp and the heading weight.
                TextStyle3 titleStyle = TextStyle3.copy(baseStyle, 0L, TextUnits.fontSize(17), titleWeight, null, 0L, 0, 0L, null, null, 16777209);
                Modifier2 titleModifier = scope.weight(modifierCompanion, 2.0f, true);
                long titleColor = ComposeUtils.colors(impl).titleColor;
                TextAlign titleAlign = new TextAlign(3);
                // The title text comes straight from label, colored with titleColor from
                // ComposeUtils.colors.
                CookieText.render(this.label, titleModifier, titleColor, 0L, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65016);

                EditorValidationConfiguration currentValidator = validator;
                // The four key checks are combined with | rather than ||, so every changed call
                // runs on each composition. Short-circuiting would skip checks and shift the slot
                // positions that later calls read.
                boolean validatorChanged = impl.changedInstance(currentValidator);
                Function2 currentOnValid = onValid;
                boolean onValidChanged = validatorChanged | impl.changed(currentOnValid);
                ComposeModifierState currentValueState = this.valueState;
                boolean valueChanged = onValidChanged | impl.changed(currentValueState);
                Function1 currentOnInvalid = this.onInvalid;
                boolean keysChanged = valueChanged | impl.changed(currentOnInvalid);
                Object rememberedValidator = impl.rememberedValue();
                // For example, if only onInvalid is a new instance, keysChanged is true and a new
                // FieldValidatorAction replaces the remembered one. If none changed, the stored
                // action is reused.
                if (keysChanged || rememberedValidator == empty) {
                    // kind 0 makes the action read valueState as a Uri when validation passes.
                    FieldValidatorAction validatorAction = new FieldValidatorAction(currentValidator, textState, currentOnValid, currentOnInvalid, currentValueState, 0);
                    impl.updateRememberedValue(validatorAction);
                    rememberedValidator = validatorAction;
                }
                ResourceIconButton.render((Function0) rememberedValidator, scope.weight(modifierCompanion, 1.0f, false), false, EditorLambdas.visibilityIconContent, impl, 0x6000, 0xc);

                // Closes the row node opened by startNode. The divider that follows is emitted as
                // a sibling after the row, not inside it.
                impl.endGroup(true);

                // Drawn in both kinds, so a divider follows the row whenever this branch executes.
                DividerLine.draw(null, 0L, 0.0f, 0.0f, impl, 0, 0xf);
            } else {
                // When skipping is allowed, nothing in the row is re-emitted and the earlier
                // output stays as it was.
                impl.skipToGroupEnd();
            }
        } else {
            // Mirrors the kind 0 branch step for step. Only the ActionDispatcher kind, the two
            // icon slots and the FieldValidatorAction kind differ.
            final Composer current = (Composer) composer;
            final int changed = (Integer) integer;
            final Composer impl = (Composer) current;
            if (impl.shouldExecute(changed & 0b1, (changed & 0b11) != 0b10)) {
                SpacingArrangement arrangement = Arrangement.rowSpacing;
                VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                Modifier2 rowModifier = BoxKt.intrinsicWidth(ModifierFactory.weight(modifierCompanion, 1.0f), IntrinsicSize.Max);
                ColumnLayout measurePolicy = RowLayout.create(arrangement, verticalAlignment, impl, 0x36);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                ComposeLayoutState locals = impl.getApplier();
                Modifier2 materialized = androidx.compose.ui.b_2.c(rowModifier, impl);
                Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, impl);
                ComposerHelpers.set(locals, androidx.compose.ui.node.d_2.e, impl);
                ComposerHelpers.setCompositeKeyHash(impl, keyHash, androidx.compose.ui.node.d_2.g);
                ComposerHelpers.applyUpdate(impl, androidx.compose.ui.node.d_2.h);
                ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, impl);

                Function0 currentAction = this.action;
                boolean invalidated = impl.changed(currentAction);
                Object rememberedValue = impl.rememberedValue();
                EmptyMarker empty = ComposerEmpty.marker;
                if (invalidated || rememberedValue == empty) {
                    // kind 1 behaves the same as kind 0, since ActionDispatcher invokes action on
                    // both paths.
                    rememberedValue = new ActionDispatcher(currentAction, 1);
                    impl.updateRememberedValue(rememberedValue);
                }
                Function0 leadingAction = (Function0) rememberedValue;
                BoxScope scope = BoxScope.instance;
                ResourceIconButton.render(leadingAction, scope.weight(modifierCompanion, 1.0f, false), false, EditorLambdas.passwordIconContent, impl, 0x6000, 0xc);

                TextStyle3 baseStyle = AppTheme.typography(impl).title;
                FillWeight titleWeight = FillWeight.heading;
                TextStyle3 titleStyle = TextStyle3.copy(baseStyle, 0L, TextUnits.fontSize(17), titleWeight, null, 0L, 0, 0L, null, null, 16777209);
                Modifier2 titleModifier = scope.weight(modifierCompanion, 2.0f, true);
                long titleColor = ComposeUtils.colors(impl).titleColor;
                TextAlign titleAlign = new TextAlign(3);
                CookieText.render(this.label, titleModifier, titleColor, 0L, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65016);

                EditorValidationConfiguration currentValidator = validator;
                boolean validatorChanged = impl.changedInstance(currentValidator);
                Function2 currentOnValid = onValid;
                boolean onValidChanged = validatorChanged | impl.changed(currentOnValid);
                ComposeModifierState currentValueState = this.valueState;
                boolean valueChanged = onValidChanged | impl.changed(currentValueState);
                Function1 currentOnInvalid = this.onInvalid;
                boolean keysChanged = valueChanged | impl.changed(currentOnInvalid);
                Object rememberedValidator = impl.rememberedValue();
                if (keysChanged || rememberedValidator == empty) {
                    // kind 1 makes the action cast valueState to Boolean when validation passes,
                    // so valueState must hold a Boolean or null here.
                    FieldValidatorAction validatorAction = new FieldValidatorAction(currentValidator, textState, currentOnValid, currentOnInvalid, currentValueState, 1);
                    impl.updateRememberedValue(validatorAction);
                    rememberedValidator = validatorAction;
                }
                ResourceIconButton.render((Function0) rememberedValidator, scope.weight(modifierCompanion, 1.0f, false), false, EditorLambdas.hintIconContent, impl, 0x6000, 0xc);

                impl.endGroup(true);

                DividerLine.draw(null, 0L, 0.0f, 0.0f, impl, 0, 0xf);
            } else {
                impl.skipToGroupEnd();
            }
        }

        // Both branches and the skip path return the same unit value.
        return UnitValue.instance;
    }
}
