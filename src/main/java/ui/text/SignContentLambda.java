/*
 * Composable body that emits a column node and fills it with TaskDocumentInfo or SignDocumentInfo,
 * chosen by the origin's ordinal. All texts, flags and the three callbacks are captured at
 * construction and passed through unchanged. invoke first decides whether to run at all, then
 * builds the node, updates its measure policy, locals, key hash and modifier, opens a replace
 * group for the chosen variant, and closes every group it opened before returning Unit.
 */
package ui.text;

import kotlin.jvm.functions.Function0;

import app.ui.modifier.BackgroundModifier;

import app.coroutine.UnitValue;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;

import app.ui.BuilderUtils;

import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;
import com.zenvonor.hr.ui.text.IText;

import composeui.Alignment;
import composeui.Modifier2;
import composeui.ModifierCompanion;

import kotlin.jvm.functions.Function2;

public final class SignContentLambda implements Function2 {
    public final IText title;
    public final IText subtitle;
    public final IText description;
    public final IText label;
    public final IText footer;
    public final boolean enabled;
    public final boolean visible;
    public final IText hint;
    public final boolean loading;
    public final Function0 onPrimary;
    public final IText buttonText;
    public final Function0 onSecondary;
    public final String documentName;
    public final IText note;
    public final Function0 onTertiary;
    public final IText extra;
    public final DocumentsSignOrigin origin;

    /**
     * The constructor takes origin first although the fields declare it last; callers must follow
     * this parameter order, where many neighbouring IText parameters cannot be told apart by the
     * compiler.
     */
    public SignContentLambda(final DocumentsSignOrigin origin, final IText title, final IText subtitle, final IText description, final IText label, final IText footer, final boolean enabled, final boolean visible, final IText hint, final boolean loading, final Function0 onPrimary, final IText buttonText, final Function0 onSecondary, final String documentName, final IText note, final Function0 onTertiary, final IText extra) {
        super();
        this.origin = origin;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.hint = hint;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.buttonText = buttonText;
        this.onSecondary = onSecondary;
        this.documentName = documentName;
        this.note = note;
        this.onTertiary = onTertiary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        final int changedFlags = (Integer) p1;
        // Only the low two bits of the flags matter here: shouldCompose is false just when they
        // equal 2, so flags 6 gives 6 & 3 = 2 while flags 3 gives 3. The composer then decides
        // between running the body and skipping the whole group.
        final boolean shouldCompose = (changedFlags & 3) != 2;
        final int forceFlag = changedFlags & 1;
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            final Modifier2 scrollModifier = BackgroundModifier.applyState(ModifierCompanion.instance, BackgroundModifier.rememberState(0, composerImpl, 1), false, true, true);
            final MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            final ComposeLayoutState localState = composerImpl.currentLocals();
            final Modifier2 materializedModifier = androidx.compose.ui.b_2.c(scrollModifier, composerImpl);
            final Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused, and the updates below apply to either.
            composerImpl.startNode();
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
            // Switching on the raw ordinal ties each branch to the declaration position of the
            // constants, so reordering or inserting constants in DocumentsSignOrigin changes which
            // branch runs, and any ordinal other than 0 or 1 throws.
            switch (this.origin.ordinal()) {
                case 1: {
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false) right after the call, keeping group starts and ends
                    // balanced.
                    composerImpl.startReplaceGroup(503177756);
                    SignDocumentDetailKt.TaskDocumentInfo(0, 0, this.title, this.subtitle, this.description, this.label, this.footer, this.hint, this.buttonText, this.note, this.onPrimary, this.onSecondary, this.onTertiary, this.documentName, composerImpl, this.enabled, this.visible, this.loading);
                    composerImpl.end(false);
                    break;
                }
                case 0: {
                    composerImpl.startReplaceGroup(503208346);
                    // The document variant receives extra and no subtitle, while the task variant
                    // receives subtitle and no extra.
                    SignDocumentDetailKt.SignDocumentInfo(0, 0, this.title, this.description, this.label, this.footer, this.hint, this.extra, this.buttonText, this.note, this.onPrimary, this.onSecondary, this.onTertiary, this.documentName, composerImpl, this.enabled, this.visible, this.loading);
                    composerImpl.end(false);
                    break;
                }
                default: {
                    throw BuilderUtils.whenBranchError(503175965, composerImpl, false);
                }
            }
            // Closes the node opened by startNode; leaving it out would leave the composer's
            // groups unbalanced.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
