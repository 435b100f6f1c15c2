/*
 * Renders one of several fixed UI pieces as a Compose content callback that takes a Composer and
 * an Integer of change flags, with kind picking the piece and the captured action wired into it.
 * Some kinds call a screen-level composable directly with flags rebuilt by updateChangedFlags and
 * no skip check. Others first test the incoming flags and skip the group when allowed. When they
 * do run, they either emit a padded box layout node that holds a labelled form button, or call a
 * more specific composable. A few kinds cache a wrapper around action in the composer's remembered
 * slots, so the same wrapper instance is reused until action changes. Every path returns
 * UnitValue.instance.
 */
package app.ui.composables2;

import modifiers.Modifier2;

import strings.StringResources;

import com.zenvonor.hr.R;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;

import app.collections.MeasurePolicy;

import app.coroutine.UnitValue;

/**
 * Instances never change: kind and action are fixed at construction, so each invocation renders
 * the same piece with the same callback.
 */
public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * Callback handed to the rendered piece. Kinds 7, 8 and 14 pass a remembered wrapper around it
     * instead of the callback itself, and kind 6 passes it inside a ClickableModifier.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Kind values 0 through 14 select specific bodies. Any other value, including negatives, falls
     * to the default branch, which shows LocationSettingsAlert.
     */
    public ComposeContentLambda(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer in every branch, so other argument types
        // throw ClassCastException, and a null obj2 fails on getClass() or on unboxing.
        switch (kind) {
            case 0: {
                // The incoming Integer is only dereferenced, so a null fails fast. The call below
                // gets its flags from updateChangedFlags(1) instead, whatever the caller passed.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(1);
                // This branch leaves the switch through break and reaches the shared return of
                // Unit at the end of invoke.
                ReactionsKt.addReactionButton(this.action, composer, changedBits);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                // Low two bits equal to 2 mean the caller reports no change. For example,
                // changedValue 2 gives 2 & 3 = 2, so shouldCompose is false, while 0, 1 or 3 make
                // it true.
                boolean shouldCompose = (changedValue & 3) != 2;
                // Bit 0 is extracted separately and handed to shouldExecute together with
                // shouldCompose. For example, changedValue 3 gives skipBit 1.
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the whole body is replaced by skipToGroupEnd,
                // which leaves the group's previously emitted content in place.
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    // Container setup: the base modifier gets padding 24, and the measure policy
                    // is a box policy at the default alignment.
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    // The composite key hash is folded from long to int so it can be written onto
                    // the node in the setKeyHash step below.
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    // The padded modifier is combined with the composer here before it is assigned
                    // to the node after the other properties.
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    // startNode must come before createNode or useNode, and it is paired with
                    // endNode(true) after the child content. That pairing is what makes
                    // ShowFieldContent a child of this node.
                    composerImpl.startNode();
                    // On first composition (inserting), a new node is built from the factory
                    // setter. On recomposition the existing node is reused, and the updates below
                    // change it in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    // These five updates run in a fixed sequence on the current node: measure
                    // policy, layout state, key hash, an update step, then the modifier.
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    // Emits the box's single child, a form button labelled with the expense submit
                    // string. action is passed directly as its callback, and 0L and the trailing
                    // constants are passed for the remaining parameters.
                    app.compose.FormComponents.ShowFieldContent(null, R.string.expense_submit, null, null, null, action, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // This branch returns directly instead of breaking, with the same Unit result as
                // the shared exit.
                return UnitValue.instance;
            }
            // Same padded box and node setup as kind 1. Only the label differs, here the expense
            // footer add string.
            case 2: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    app.compose.FormComponents.ShowFieldContent(null, R.string.expense_footer_add, null, null, null, action, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Uses the flag check but builds no box. Whenever the body runs, RequestTimeOffButton
            // receives action and 0 as its changed flags.
            case 3: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    app.policy.ui.TimeOffScreens.RequestTimeOffButton(action, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Unguarded counterpart of kind 3: RequestTimeOffButton always runs, with flags from
            // updateChangedFlags(1) instead of 0.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(1);
                app.policy.ui.TimeOffScreens.RequestTimeOffButton(action, composer, changedBits);
                break;
            }
            // Calls DocumentErrorContent unconditionally with recomputed flags. The incoming
            // Integer matters only for its null check.
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(1);
                com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt.DocumentErrorContent(action, composer, changedBits);
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    // Starts from a sized base modifier, which is then wrapped by applyProperties
                    // together with a remembered SwitchFunction.
                    Modifier2 modifier = app.layout.ModifierFactory.withSize(modifiers.ModifierCompanion.instance, 106);
                    Object value = composerImpl.rememberedValue();
                    // The SwitchFunction is created only while the slot holds the empty sentinel,
                    // that is, on first composition. It has no key, so it survives later
                    // recompositions even when action changes.
                    if (value == app.function.ComposerEmpty.value) {
                        value = new app.tracking.SwitchFunction(0);
                        composerImpl.updateRememberedValue(value);
                    }
                    // Renders a surface in the theme's surface color. Its content is a composable
                    // lambda that wraps action in a ClickableModifier, and the lambda key and
                    // trailing flag value are fixed constants.
                    app.ui.Surface2.render(textfield.TextFieldState.applyProperties(modifier, false, (kotlin.jvm.functions.Function1) value), com.zenvonor.hr.ui.theme.AppTheme.colors(composerImpl).surfaceColor, 0L, 20, null, lambdas.ComposableLambdaFactoryHelper.composableLambda(17152137, new app.ui.modifier.ClickableModifier(action, 3), composerImpl), composerImpl, 1597440);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Padded box like kind 1, labelled with the next string. The button callback here is a
            // remembered SwitchedAction around action, not action itself.
            case 7: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    Integer label = R.string.next_string;
                    kotlin.jvm.functions.Function0 actionLambda = this.action;
                    // The wrapper is rebuilt when changed reports a different action or when the
                    // slot is empty; otherwise the cached one is reused. For example, recomposing
                    // with the same action returns the stored SwitchedAction, so ShowFieldContent
                    // receives the identical instance.
                    boolean changed = composerImpl.changed(actionLambda);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == app.function.ComposerEmpty.value) {
                        value = new app.signature.SwitchedAction(actionLambda, 14);
                        composerImpl.updateRememberedValue(value);
                    }
                    // value is cast back to Function0 because rememberedValue returns Object.
                    app.compose.FormComponents.ShowFieldContent(null, label, null, null, null, (kotlin.jvm.functions.Function0) value, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Same structure as kind 7, but labelled save and wrapping action in an
            // ActionRunnerLambda instead of a SwitchedAction.
            case 8: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    Integer label = R.string.save;
                    kotlin.jvm.functions.Function0 actionLambda = this.action;
                    boolean changed = composerImpl.changed(actionLambda);
                    Object value = composerImpl.rememberedValue();
                    // A new ActionRunnerLambda is stored only on first composition or after action
                    // changes, so the button's callback object stays stable across ordinary
                    // recompositions.
                    if (changed || value == app.function.ComposerEmpty.value) {
                        value = new app.employeeprofile.ActionRunnerLambda(actionLambda, 5);
                        composerImpl.updateRememberedValue(value);
                    }
                    app.compose.FormComponents.ShowFieldContent(null, label, null, null, null, (kotlin.jvm.functions.Function0) value, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Unguarded call to MultiSelectScreen. Unlike the other unguarded kinds, its flags
            // come from updateChangedFlags(7) rather than 1.
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(7);
                app.debug.FormFieldsKt.MultiSelectScreen(action, composer, changedBits);
                break;
            }
            // Padded box labelled save with action passed directly, unlike kind 8, which passes a
            // remembered wrapper.
            case 10: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    app.compose.FormComponents.ShowFieldContent(null, R.string.save, null, null, null, action, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Padded box labelled with the add personal information string, with action passed
            // directly as the button callback.
            case 11: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    Modifier2 boxModifier = app.layout.BoxKt.withPadding(modifiers.ModifierCompanion.instance, 24);
                    MeasurePolicy measurePolicy = app.layout.BoxLayout.measurePolicy(modifiers.Alignment.DEFAULT, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    ComposeLayoutState slotTable = composerImpl.currentLayoutState();
                    Modifier2 modifier = androidx.compose.ui.b_2.c(boxModifier, composerImpl);
                    nodes.ComposeNodeFactory.instance.getClass();
                    kotlin.jvm.functions.Function0 setter = androidx.compose.ui.node.d_2.b;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setter);
                    } else {
                        composerImpl.useNode();
                    }
                    app.function.ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    app.function.ComposerHelpers.set(slotTable, androidx.compose.ui.node.d_2.e, composerImpl);
                    app.function.ComposerHelpers.setKeyHash(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
                    app.function.ComposerHelpers.applyUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    app.function.ComposerHelpers.set(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    app.compose.FormComponents.ShowFieldContent(null, R.string.profile_add_personal_information, null, null, null, action, 0L, composerImpl, 0, 93);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Guarded call to nextButton with zero flags. Kind 13 is the unguarded form of the
            // same call.
            case 12: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    meetings.MeetingScreens.nextButton(action, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Always calls nextButton, with flags from updateChangedFlags(1) and no skip check.
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(1);
                meetings.MeetingScreens.nextButton(action, composer, changedBits);
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changedValue = (Integer) obj2;
                boolean shouldCompose = (changedValue & 3) != 2;
                int skipBit = changedValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(skipBit, shouldCompose)) {
                    // Both the warning text and its link text are looked up through the composer
                    // each time this body runs, before the remembered callback is checked.
                    String text = StringResources.stringResource(composerImpl, R.string.geofencing_worzones_warning);
                    String linkText = StringResources.stringResource(composerImpl, R.string.geofencing_worzones_warning_link);
                    // This local shadows the field only for the remember check and wrapper
                    // construction below.
                    kotlin.jvm.functions.Function0 action = this.action;
                    boolean changed = composerImpl.changed(action);
                    Object value = composerImpl.rememberedValue();
                    // A new ActionRunnerLambda is built only on first composition or when action
                    // differs from the one seen last time.
                    if (changed || value == app.function.ComposerEmpty.value) {
                        value = new app.employeeprofile.ActionRunnerLambda(action, 26);
                        composerImpl.updateRememberedValue(value);
                    }
                    // ReadMoreText takes its arguments in a different order from the other calls:
                    // a flags constant first, then the callback, the text, the link text and the
                    // composer.
                    app.payslip3.WorkZonesUiKt.ReadMoreText(3072, (kotlin.jvm.functions.Function0) value, text, linkText, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Handles kind 15 and every other value outside 0 to 14, calling LocationSettingsAlert
            // unconditionally with recomputed flags.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits = app.function.ComposerHelpers.updateChangedFlags(1);
                app.payslip3.WorkZonesUiKt.LocationSettingsAlert(action, composer, changedBits);
                break;
            }
        }
        // Shared exit for the branches that break out of the switch: kinds 0, 4, 5, 9, 13 and the
        // default.
        return UnitValue.instance;
    }

    /**
     * Gives the same instance state as the two-argument constructor for an equal action and kind.
     * The mask argument has no effect on the object.
     */
    public ComposeContentLambda(kotlin.jvm.functions.Function0 action, int mask, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
