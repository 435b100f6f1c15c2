/*
 * Provides two composable bodies, each drawing a clickable Box around a text label; a selects
 * between them. Case 0 shows a "clear" label with a ripple on click. The default case shows an
 * "add tag" text button with an add icon and vertical padding. Both remember a CallbackInvoker
 * that calls callback(field). It is rebuilt only when the callback or the field changes, so clicks
 * always reach the current pair. Both run only when the changed mask requires it, and otherwise
 * skip to the group end.
 */
package app.cookies;

import com.zenvonor.hr.R;

import kotlin.jvm.functions.Function0;
import app.compose.FormComponents;
import kotlin.Unit;
import app.extensions.AppExtensions;
import app.fields.EditableField;
import app.foundation.NodeHelpers;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import app.gestures.ModifierExtensions;
import app.interaction.MutableInteraction;
import app.layout.BoxLayout;
import app.layout.PaddingModifiers;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.resources.StringResources;
import app.semantics.SemanticRole;
import app.text.TextStyleSpec;
import app.text.font.FontWeights;
import app.ui.AppTheme;
import app.ui.CookieText;
import app.ui.RippleIndication;
import app.ui.Ripples;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagFieldLambda implements Function2 {
    /**
     * Selects the body: 0 is the clear label, and any other value is the add-tag button.
     */
    public final int a;
    public final Function1 callback;
    public final EditableField c;

    public TagFieldLambda(Function1 function1, EditableField editableField, int i) {
        this.a = i;
        this.callback = function1;
        this.c = editableField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The body runs unless the low two bits are exactly 2 with the force bit
                    // clear. For example, 2 skips when not forced, while 0 and 3 run.
                    boolean z = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(forceFlag, z)) {
                        // On first composition the slot holds EMPTY and a fresh interaction source
                        // is obtained. Later passes reuse the remembered one, so press state
                        // survives recomposition.
                        Object rememberedSource = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        MutableInteraction interaction = (MutableInteraction) (rememberedSource == empty
                                ? NodeHelpers.rememberInteractionSource(composerImpl)
                                : rememberedSource);
                        RippleIndication ripple = Ripples.create(24, 4, 0L, false);
                        SemanticRole role = new SemanticRole(0);
                        Function1 function1 = this.callback;
                        // The bitwise | evaluates both comparisons on every pass, so both the
                        // callback check and the field check always run.
                        boolean changed = composerImpl.changed(function1);
                        EditableField editableField = this.c;
                        boolean invalid = changed | composerImpl.changedInstance(editableField);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The handler is rebuilt when either input changed or on first
                        // composition. Otherwise the same instance is reused and the clickable
                        // modifier sees a stable lambda.
                        if (invalid || rememberedValue == empty) {
                            // Selector 3 has no special meaning, because every CallbackInvoker
                            // case calls callback(field).
                            rememberedValue = new CallbackInvoker(function1, editableField, 3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        // The clickable takes the remembered interaction source, the ripple
                        // indication, a role and the remembered click handler.
                        UiModifier clickable = ModifierExtensions.indicatedClickable(EmptyModifier.INSTANCE, interaction,
                                ripple, false, role, onClick, 12);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.currentCompositeKeyHash);
                        ComposeLayoutState localMap = composerImpl.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b_2.c(clickable, composerImpl);
                        Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;
                        composerImpl.startNode();
                        // A node is created only while inserting and reused afterwards. The
                        // following setters then write the policy, locals, hash, init and modifier
                        // in that order.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
                        ComposerHelpers.updateHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.init(composerImpl, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl);
                        // The clear label uses the body typography recoloured to the theme's
                        // primary colour at medium weight.
                        CookieText.text(StringResources.stringResource(composerImpl, R.string.clear), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null,
                                TextStyleSpec.copy(AppTheme.typography(composerImpl).body,
                                        AppExtensions.colors(composerImpl).primary, 0L, FontWeights.MEDIUM, null, 0L, 0,
                                        0L, null, null, 16777210),
                                composerImpl, 0, 0, 65534);
                        // Closes the Box node opened by startNode, and must follow the text so the
                        // label becomes its child.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean z = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(forceFlag, z)) {
                        Function1 function1 = this.callback;
                        boolean changed = composerImpl.changed(function1);
                        EditableField editableField = this.c;
                        boolean invalid = changed | composerImpl.changedInstance(editableField);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The invalidation rule matches case 0: rebuild when the callback or the
                        // field changed, or on first composition.
                        if (invalid || rememberedValue == ComposerEmpty.EMPTY) {
                            // Selector 9 falls to CallbackInvoker's default case, which makes the
                            // same callback(field) call.
                            rememberedValue = new CallbackInvoker(function1, editableField, 9);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // The same 24 is used for both the top and bottom padding around the
                        // clickable area, which widens the touch target vertically.
                        float verticalPadding = 24;
                        // Padding is applied outside the clickable, so the padded band itself does
                        // not respond to clicks.
                        UiModifier clickable = PaddingModifiers.padding(
                                ModifierExtensions.clickable(emptyModifier, false, null, null, null, onClick, 15), 0.0F,
                                verticalPadding, 0.0F, verticalPadding, 5);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.currentCompositeKeyHash);
                        ComposeLayoutState localMap = composerImpl.currentLocalMap();
                        UiModifier materialized = androidx.compose.ui.b_2.c(clickable, composerImpl);
                        Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                        ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
                        ComposerHelpers.updateHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.init(composerImpl, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.set(materialized, androidx.compose.ui.node.d_2.d, composerImpl);
                        // The add-tag label is styled like the clear label but at semi-bold
                        // weight.
                        String label = StringResources.stringResource(composerImpl, R.string.profile_add_tag);
                        TextStyleSpec style = TextStyleSpec.copy(AppTheme.typography(composerImpl).body,
                                AppExtensions.colors(composerImpl).primary, 0L, FontWeights.SEMI_BOLD, null, 0L, 0, 0L,
                                null, null, 16777210);
                        // The text button shows the add icon with the label, offset by a padding
                        // of 16 on its first side.
                        FormComponents.textButton(null, PaddingModifiers.padding(emptyModifier, 16, 0.0F, 0.0F, 0.0F, 14),
                                ExpenseComposables.addIcon, null, null, label, style, composerImpl, 432, 25);
                        // Closes the Box node so the text button stays its only child.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
