/*
 * Function2 with two behaviours chosen by kind. Kind 0 draws a centred box padded by 24 holding a
 * sign button when canSign is true, otherwise a dismiss button when canDismiss is true and the
 * origin is DOCUMENT_TASK, otherwise nothing. Kind 1 forwards its stored values to
 * ExpenseComposables.filterTextField. The fields are typed Object because both behaviours share
 * them, and each branch casts them back to the types its constructor accepted.
 */
package ui.text;

import kotlin.jvm.functions.Function0;

import app.compose.FormComponents;

import app.compose.lambdas2.ExpenseComposables;

import app.coroutine.FunctionMarker;
import app.coroutine.UnitValue;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.layout.BoxKt;
import app.layout.BoxLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;
import com.zenvonor.hr.model.ExpenseFilter;

import composeui.Alignment;
import composeui.AlignmentValue;
import composeui.Modifier2;
import composeui.ModifierCompanion;

import kotlin.jvm.functions.Function2;

import measure.MeasurePolicy;

import meetings.questions.ClickActionCallback;

public final class SignViewDetailsLambda implements Function2 {
    public final int kind;
    /**
     * Holds a DocumentsSignOrigin for kind 0 and a String for kind 1; primaryAction and
     * secondaryAction likewise hold two Function0 values, or a Function2 and an ExpenseFilter.
     */
    public final Object origin;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final boolean canSign;
    public final boolean canDismiss;

    /**
     * Sets kind 1; the two booleans land in canSign and canDismiss only to be forwarded to
     * filterTextField.
     */
    public SignViewDetailsLambda(String origin, Function2 primaryAction, ExpenseFilter secondaryAction, boolean canSign, boolean canDismiss, int flags) {
        super();
        this.kind = 1;
        this.origin = origin;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.canSign = canSign;
        this.canDismiss = canDismiss;
    }

    /**
     * Sets kind 0, the only kind that reads canSign and canDismiss as conditions and the origin as
     * a DocumentsSignOrigin.
     */
    public SignViewDetailsLambda(boolean canSign, boolean canDismiss, DocumentsSignOrigin origin, Function0 primaryAction, Function0 secondaryAction) {
        super();
        this.kind = 0;
        this.canSign = canSign;
        this.canDismiss = canDismiss;
        this.origin = origin;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            case 0: {
                DocumentsSignOrigin origin = (DocumentsSignOrigin) this.origin;
                Function0 primaryAction = (Function0) this.primaryAction;
                Function0 secondaryAction = (Function0) this.secondaryAction;
                final Composer composer = (Composer) p0;
                int changedFlags = (Integer) p1;
                final AlignmentValue center = Alignment.center;
                // shouldCompose is false only when the low two bits of the flags are exactly 2;
                // the composer then chooses between running the body and skipping to the group
                // end.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
                    final ModifierCompanion emptyModifier = ModifierCompanion.instance;
                    boolean canSign = this.canSign;
                    final EmptyMarker emptyMarker = ComposerEmpty.empty;
                    // canSign is checked first, so canSign and canDismiss both true shows only the
                    // sign button, while canSign false, canDismiss true and origin DOCUMENTS_LIST
                    // shows nothing.
                    if (canSign) {
                        // Every branch, the empty ones included, opens a replace group with its
                        // own key, so the composer can tell the branches apart between
                        // recompositions.
                        composerImpl.startReplaceGroup(-1864217610);
                        final Modifier2 paddedModifier = BoxKt.padding(emptyModifier, 24);
                        final MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                        final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        final ComposeLayoutState localState = composerImpl.currentLocals();
                        final Modifier2 materializedModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                        final Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                        composerImpl.startNode();
                        // A new node is created while inserting; on recomposition the existing
                        // node is reused and the updates below rewrite its measure policy, locals,
                        // key hash and modifier.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        }
                        else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.updateNode(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                        ComposerHelpers.updateNode(localState, androidx.compose.ui.node.d_2.e, composerImpl);
                        ComposerHelpers.updateKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.updateNode(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl);
                        final Integer labelRes = R.string.sign_view_doc_detail_button;
                        // The click callback is remembered and rebuilt only when primaryAction
                        // changed or the slot is still empty on first composition, so an unchanged
                        // lambda keeps the same callback instance across recompositions.
                        final boolean changed = composerImpl.changed(primaryAction);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ClickActionCallback(primaryAction, 7);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        FormComponents.ShowFieldContent(null, labelRes, null, null, null, (Function0) rememberedValue, 0L, composerImpl, 0, 93);
                        // end(true) closes the node started above and end(false) closes the
                        // replace group, in reverse order of opening.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    }
                    else if (this.canDismiss) {
                        composerImpl.startReplaceGroup(-1863812781);
                        // Within the dismiss path only DOCUMENT_TASK gets a button; every other
                        // origin takes the empty group below.
                        if (origin == DocumentsSignOrigin.DOCUMENT_TASK) {
                            composerImpl.startReplaceGroup(-1863745108);
                            final Modifier2 paddedModifier = BoxKt.padding(emptyModifier, 24);
                            final MeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(center, false);
                            final int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                            final ComposeLayoutState localState2 = composerImpl.currentLocals();
                            final Modifier2 materializedModifier2 = androidx.compose.ui.b_2.c(paddedModifier, composerImpl);
                            final Function0 nodeFactory2 = androidx.compose.ui.node.d_2.b;
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory2);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            ComposerHelpers.updateNode(measurePolicy2, androidx.compose.ui.node.d_2.f, composerImpl);
                            ComposerHelpers.updateNode(localState2, androidx.compose.ui.node.d_2.e, composerImpl);
                            ComposerHelpers.updateKeyHash(composerImpl, hashCode2, androidx.compose.ui.node.d_2.g);
                            ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                            ComposerHelpers.updateNode(materializedModifier2, androidx.compose.ui.node.d_2.d, composerImpl);
                            final Integer labelRes2 = R.string.sign_doc_detail_dismiss_button;
                            final boolean changed2 = composerImpl.changed(secondaryAction);
                            Object rememberedValue2 = composerImpl.rememberedValue();
                            if (changed2 || rememberedValue2 == emptyMarker) {
                                // Same remember pattern as the sign button, keyed on
                                // secondaryAction, with the wrapper built with 8 instead of 7.
                                rememberedValue2 = new ClickActionCallback(secondaryAction, 8);
                                composerImpl.updateRememberedValue(rememberedValue2);
                            }
                            FormComponents.ShowFieldContent(null, labelRes2, null, null, null, (Function0) rememberedValue2, 0L, composerImpl, 0, 93);
                            // Closes the node, then the inner DOCUMENT_TASK group, and after the
                            // if-else the outer dismiss group, three ends for three opened scopes.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                        else {
                            composerImpl.startReplaceGroup(-1863346293);
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                    }
                    else {
                        composerImpl.startReplaceGroup(-1863314549);
                        composerImpl.end(false);
                    }
                }
                else {
                    // When the composer skips, no groups are opened here, so none are closed.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                final Composer composer2 = (Composer) p0;
                // The casts mirror the kind-1 constructor's parameter types, so they hold for any
                // instance built by it; the changed flags passed on are always
                // updateChangedFlags(1).
                ExpenseComposables.filterTextField((String) this.origin, (Function2) this.primaryAction, (ExpenseFilter) this.secondaryAction, this.canSign, this.canDismiss, composer2, ComposerHelpers.updateChangedFlags(1));
                return UnitValue.instance;
            }
        }
    }
}
