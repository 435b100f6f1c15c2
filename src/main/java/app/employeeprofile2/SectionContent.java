/*
 * Draws one of two composable rows for an EditableField. Mode 0 draws a padded, bordered "clear"
 * text in the theme's primary colour. Any other mode draws a padded, clickable row with the
 * add-tag icon and label. Both builders follow the same steps: test the changed flags to decide
 * whether to run or skip, remember a ValueInvokeAction that hands the field to the callback, open
 * a box layout node and write its setup values, emit the text inside, then close the node. invoke
 * unboxes the changed Integer and picks the builder by mode.
 */
package app.employeeprofile2;

import app.animation.HashCombiner;

import app.employeeprofile.EditableField;

import androidx.compose.runtime.Composer;
import app.function.ComposeLayoutState;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.collections.MeasurePolicy;

import app.compose.FormComponents;

import app.coroutine.UnitValue;

import app.layout.BoxKt;
import app.layout.BoxLayout;

import app.ui.AppTheme;
import app.ui.BorderDefinition;
import app.ui.BorderFactory;
import app.ui.CookieText;
import app.ui.modifier.BackgroundModifier;

import app.utils.ComposeUtils;

import modifiers.Alignment;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import strings.StringResources;

import com.zenvonor.hr.R;

import interaction.ExpenseStateHolder;

import semantics.ScrollBehavior;

import typography.FillWeight;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class SectionContent implements Function2 {

    /**
     * 0 selects the clear button, and any other value selects the add-tag row.
     */
    public final int mode;
    public final Function1 callback;
    public final EditableField item;

    public SectionContent(Function1 function1, EditableField editableField, int i) {
        this.mode = i;
        this.callback = function1;
        this.item = editableField;
    }

    private final UnitValue clearButtonContent(Function1 function1, EditableField editableField, Composer composer, int i) {
        // Example: i = 2 gives notSkippable false and forceFlag 0, while i = 3 gives true and 1.
        // shouldExecute combines the two values to decide between running the body and skipping
        // the group.
        boolean notSkippable = (i & 3) != 2;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
            float f5 = 24;
            // The padding uses the same 24 as the border built below, so changing f5 changes both.
            Modifier2 paddedModifier = BoxKt.padding(ModifierCompanion.instance, 0.0f, 0.0f, f5, 0.0f, 11);
            Object remembered = composerImpl.nextSlot();
            EmptyMarker empty = ComposerEmpty.instance;
            // A new holder is obtained only when the slot holds the empty marker. Otherwise the
            // slot's existing value is reused.
            ExpenseStateHolder holder = (ExpenseStateHolder) (remembered == empty ? HashCombiner.obtainHolder(composerImpl) : remembered);
            BorderDefinition createFourSided = BorderFactory.createFourSided(f5, 4, 0L, false);
            ScrollBehavior scrollBehavior = new ScrollBehavior(0);
            // The single | makes both change checks run every time. The click action is rebuilt
            // when the callback instance or the field changes, or when the slot is still empty.
            boolean reusable = composerImpl.changedInstance(function1) | composerImpl.changed(editableField);
            Object nextSlot = composerImpl.nextSlot();
            if (reusable || nextSlot == empty) {
                // When clicked, this action hands this row's field to the callback.
                nextSlot = new ValueInvokeAction(function1, editableField, 5);
                composerImpl.updateValue(nextSlot);
            }
            Modifier2 modifier = BackgroundModifier.background(paddedModifier, holder, createFourSided, false, scrollBehavior, (Function0) nextSlot, 12);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
            // The key hash, composition-local scope, composed modifier and measure policy are
            // gathered before the node is opened. They are written into it only after it is
            // created or reused, and before the child text is emitted.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState localScope = composerImpl.getCurrentCompositionLocalScope();
            Modifier2 composed = androidx.compose.ui.b_2.c(modifier, composerImpl);
            Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the node already
            // at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.set(localScope, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.setInt(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.setEmpty(composerImpl, androidx.compose.ui.node.d_2.h);
            ComposerHelpers.set(composed, androidx.compose.ui.node.d_2.d, composerImpl);
            // The label comes from R.string.clear and is drawn in the theme's primary colour at
            // medium weight.
            CookieText.show(StringResources.stringResource(composerImpl, R.string.clear), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle3.copy(AppTheme.theme(composerImpl).textStyle, ComposeUtils.getThemeColors(composerImpl).primary, 0L, FillWeight.medium, null, 0L, 0, 0L, null, null, 16777210),
                    composerImpl, 0, 0, 65534);
            // Closes the node opened above. A start without a matching end would leave the
            // composer's node structure unbalanced.
            composerImpl.endNode(true);
        } else {
            // When the body is skipped, the group's previous content is kept without being
            // rebuilt.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    private final UnitValue addTagContent(Function1 function1, EditableField editableField, Composer composer, int i) {
        boolean notSkippable = (i & 3) != 2;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
            // These steps mirror the clear button: the click action is rebuilt when the callback
            // or the field changes, or when the slot is still empty.
            boolean reusable = composerImpl.changedInstance(function1) | composerImpl.changed(editableField);
            Object nextSlot = composerImpl.nextSlot();
            if (reusable || nextSlot == ComposerEmpty.instance) {
                nextSlot = new ValueInvokeAction(function1, editableField, 6);
                composerImpl.updateValue(nextSlot);
            }
            Function0 onClick = (Function0) nextSlot;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The clickable is applied before the padding, so the 20 above and the 20 below lie
            // inside the tappable area.
            float verticalPadding = 20;
            Modifier2 paddedModifier = BoxKt.padding(BackgroundModifier.clickable(modifierCompanion, false, null, null, null, onClick, 15), 0.0f, verticalPadding, 0.0f, verticalPadding, 5);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState localScope = composerImpl.getCurrentCompositionLocalScope();
            Modifier2 composed = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
            Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
            ComposerHelpers.set(localScope, androidx.compose.ui.node.d_2.e, composerImpl);
            ComposerHelpers.setInt(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
            ComposerHelpers.setEmpty(composerImpl, androidx.compose.ui.node.d_2.h);
            ComposerHelpers.set(composed, androidx.compose.ui.node.d_2.d, composerImpl);
            String stringResource = StringResources.stringResource(composerImpl, R.string.profile_add_tag);
            TextStyle3 labelStyle = TextStyle3.copy(AppTheme.theme(composerImpl).textStyle, ComposeUtils.getThemeColors(composerImpl).primary, 0L, FillWeight.normal, null, 0L, 0, 0L, null, null,
                    16777210);
            // The icon and the add-tag label are indented 10 from the start and drawn in the
            // primary colour at normal weight.
            FormComponents.LabeledContent(null, BoxKt.padding(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14), EditFieldsKt.addTagIcon, null, null, stringResource, labelStyle, composerImpl, 432, 25);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // changed must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                return clearButtonContent(this.callback, this.item, (Composer) composer, (Integer) changed);
            default:
                return addTagContent(this.callback, this.item, (Composer) composer, (Integer) changed);
        }
    }
}
