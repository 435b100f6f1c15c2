/*
 * Renders one of two small tappable buttons for an editable profile field, chosen by the action
 * code: code 0 draws a padded box labelled with the profile_add_tag string, and any other code
 * draws a clear text button. Both branches follow the same Compose sequence. They decide whether
 * the group must run, remember a FieldAction click handler keyed on the onChange callback and the
 * field, open a box layout node, and write its measure policy, locals, key hash and modifier. They
 * then emit the text inside the node and close it. Tapping either button hands the field to
 * onChange.
 */
package app.employeeprofile;

import androidx.compose.ui.b_2;
import androidx.compose.ui.node.d_2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.employeeprofile.details.IEditableField;

import resources.StringResources;

import app.compose.FormComponents;
import app.coroutine.UnitValue;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.collections.MeasurePolicy;
import app.ui.AppTheme;
import app.ui.CookieText;
import material.RippleFactory;
import material.RippleIndication;
import app.utils.ComposeUtils;
import foundation.ClickableKt;

import modifier.Alignment;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import node.ComposeNodeFactory;

import kotlin.jvm.functions.Function0;

import interaction.InteractionSource;
import semantics.Role;
import state.InteractionSources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import font.FillWeight;

import ui.text2.TextStyle3;

public final class FieldButtonsContent implements Function2 {
    public final int action;
    public final Function1 onChange;
    public final IEditableField field;

    public FieldButtonsContent(Function1 onChange, IEditableField field, int action) {
        this.action = action;
        this.onChange = onChange;
        this.field = field;
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.action) {
            case 0: {
                Composer composerImpl = (Composer) ((Composer) o);
                // The second argument is true unless the low two bits of the flags are exactly 2;
                // with 2 the composer may skip this group, while 0, 1 or 3 make it run.
                if (composerImpl.shouldExecute(((Integer) o2).intValue() & 1, (((Integer) o2).intValue() & 3) != 2)) {
                    Function1 function1 = this.onChange;
                    // Uses | rather than || so both changed() calls always run; each call records
                    // its argument in the composition, and skipping one would shift the values
                    // read after it.
                    boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(this.field);
                    Object onClick = composerImpl.rememberedValue();
                    // Keeps the remembered handler unless the callback or field changed or nothing
                    // is stored yet (the empty marker); otherwise it builds FieldAction code 4 and
                    // stores it for later recompositions.
                    if (changed || onClick == ComposerEmpty.empty) {
                        onClick = new FieldAction(function1, this.field, 4);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    float f = 20;
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // Clickable is applied before padding, so the 20-unit padding lies inside the
                    // tap target rather than outside it.
                    Modifier2 clickableModifier = BoxKt.padding(ClickableKt.clickable(companion, false, null, null, null, (Function0) onClick, 15),
                                                                0.0f, f, 0.0f, f, 5);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
                    // The key hash and current composition locals are read before the node is
                    // opened, so they can be written into it by the setters below.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState localMap = composerImpl.currentLocalMap();
                    Modifier2 modifier2 = b_2.c(clickableModifier, composerImpl);
                    ComposeNodeFactory.companion.getClass();
                    Function0 nodeConstructor = d_2.b;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the setters below update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These property writes must stay between opening the node and endNode, so
                    // they apply to this box and not to a neighbour.
                    ComposerHelpers.set(measurePolicy, d_2.f, composerImpl);
                    ComposerHelpers.set(localMap, d_2.e, composerImpl);
                    ComposerHelpers.setCompositeKeyHash(composerImpl, hashCode, d_2.g);
                    ComposerHelpers.applyDeferred(composerImpl, d_2.h);
                    ComposerHelpers.set(modifier2, d_2.d, composerImpl);
                    // The label is the profile_add_tag string, drawn in theme body typography with
                    // the primary colour and medium weight.
                    String string = StringResources.stringResource(composerImpl, R.string.profile_add_tag);
                    TextStyle3 textStyle = TextStyle3.copy(AppTheme.typography(composerImpl).body,
                                                           ComposeUtils.getThemeColors(composerImpl).primary, 0L, FillWeight.medium, null, 0L, 0, 0L,
                                                           null, null, 16777210);
                    FormComponents.LabeledContent(null, BoxKt.padding(companion, 10, 0.0f, 0.0f, 0.0f, 14),
                                                  EmployeeFieldLabels.composable20, null, null, string, textStyle,
                                                  composerImpl, 432, 25);
                    // Closes the box node; the label emitted above becomes its child.
                    composerImpl.endNode(true);
                    break;
                }
                // When skipping is allowed, the whole group, remembered handler included, stays as
                // the last composition left it.
                composerImpl.skipToGroupEnd();
                break;
            }
            default: {
                // Any code other than 0 draws the clear button: 24 units of padding on one side, a
                // ripple-indicated click, and the clear string as its text.
                Composer composerImpl2 = (Composer) ((Composer) o);
                if (composerImpl2.shouldExecute(((Integer) o2).intValue() & 1, (((Integer) o2).intValue() & 3) != 2)) {
                    float f2 = 24;
                    Modifier2 paddedModifier = BoxKt.padding(ModifierCompanion.instance, 0.0f, 0.0f, f2, 0.0f, 11);
                    Object remembered = composerImpl2.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.empty;
                    // rememberedValue reads the next stored slot each time, so this read of the
                    // interaction source and the handler read below must keep their order; a new
                    // source is created only when nothing is stored.
                    InteractionSource interactionSource =
                            (InteractionSource) (remembered == emptyMarker ? InteractionSources.remember(composerImpl2) : remembered);
                    // The same 24 value used for the padding is passed to the ripple.
                    RippleIndication ripple = RippleFactory.ripple(f2, 4, 0L, false);
                    Role role = new Role(0);
                    Function1 function12 = this.onChange;
                    boolean changed2 = composerImpl2.changed(function12) | composerImpl2.changedInstance(this.field);
                    Object onClick2 = composerImpl2.rememberedValue();
                    if (changed2 || onClick2 == emptyMarker) {
                        // The clear button remembers FieldAction code 3, which, like code 4, just
                        // hands the field to onChange.
                        onClick2 = new FieldAction(function12, this.field, 3);
                        composerImpl2.updateRememberedValue(onClick2);
                    }
                    Modifier2 clickableModifier2 = ClickableKt.clickableIndicated(paddedModifier, interactionSource, ripple, false, role,
                                                                                  (Function0) onClick2, 12);
                    MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(Alignment.topStart, false);
                    int hashCode2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    ComposeLayoutState localMap2 = composerImpl2.currentLocalMap();
                    Modifier2 modifier3 = b_2.c(clickableModifier2, composerImpl2);
                    ComposeNodeFactory.companion.getClass();
                    Function0 nodeConstructor2 = d_2.b;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerHelpers.set(measurePolicy2, d_2.f, composerImpl2);
                    ComposerHelpers.set(localMap2, d_2.e, composerImpl2);
                    ComposerHelpers.setCompositeKeyHash(composerImpl2, hashCode2, d_2.g);
                    ComposerHelpers.applyDeferred(composerImpl2, d_2.h);
                    ComposerHelpers.set(modifier3, d_2.d, composerImpl2);
                    // The clear label uses body typography in the primary colour with semi-bold
                    // weight.
                    CookieText.text(StringResources.stringResource(composerImpl2, R.string.clear), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    TextStyle3.copy(AppTheme.typography(composerImpl2).body, ComposeUtils.getThemeColors(composerImpl2).primary, 0L,
                                                    FillWeight.semiBold, null, 0L, 0, 0L, null, null, 16777210),
                                    composerImpl2, 0, 0, 65534);
                    composerImpl2.endNode(true);
                    break;
                }
                composerImpl2.skipToGroupEnd();
                break;
            }
        }
        // Both branches return Unit, whether they emitted content or skipped.
        return UnitValue.instance;
    }
}
