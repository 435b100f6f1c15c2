/*
 * This is a composable body taking a Composer and a changed mask, and it dispatches on variant to
 * one of six renderings. Ten loosely typed fields hold the arguments, which each constructor fills
 * and each case casts back to concrete types. A constructor must therefore match the variant it
 * sets, or invoke fails with a ClassCastException. Variants 0, 3, 4 and default forward to a
 * single field composable with changed flags rebuilt from number | 1, and ignore changedArg.
 * Variants 1 and 2 read changedArg themselves to decide whether to run or skip. Variant 1 wraps a
 * scaffold, and variant 2 builds a scrolling time-off column node by node.
 */
package app.cookies;

import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel;

import kotlin.jvm.functions.Function0;
import app.callbacks.ComposableContent;
import app.dispatch.MultiHelper;
import app.checks.InlineClassHelperKt;
import app.lanvodex.ComposeLambda;
import kotlin.Unit;
import app.fields.EditableField;
import app.foundation.NodeHelpers;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.gestures.ModifierExtensions;
import app.helpers.AppHelpers;
import app.lambdas.ComposableLambdaFactoryHelper;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.FillModifier;
import app.layout.ModifierFactory;
import app.layout.WeightModifier;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.profile.ProfileField;
import app.employeeprofile2.EditFieldsKt;
import app.documents.TimeOffsPerYearState;
import app.policy.ui.TimeOffComposables;
import app.ui.ButtonState;
import app.ui.LayoutState;
import app.ui.Scaffold;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
    // selects which composable body this lambda runs
    public final int variant;
    public final Object subject;
    public final Object callback;
    public final Function2 content;
    public final Object state;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final Object handler;
    public final int number;

    /**
     * This general constructor serves variant 0, variant 4 and the default case, with the variant
     * taken from the caller. Its subject is typed ComposableContent and its extra is a String.
     */
    public ComposeSwitchLambda(ComposableContent subject, Function1 callback, Function2 content, Object state, Object data,
            boolean flag, String extra, Function1 handler, int number, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.callback = callback;
        this.content = content;
        this.state = state;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.handler = handler;
        this.number = number;
    }

    /**
     * This constructor fixes variant 1. callback and handler hold the leading and trailing
     * composable lambdas, and subject and extra feed the inner body lambda built in invoke.
     */
    public ComposeSwitchLambda(boolean flag, int number, Function2 content,
            androidx.compose.runtime.internal.a_2 callback, androidx.compose.runtime.internal.a_2 handler,
            ButtonState state, Function2 data, ComposableContent subject, LayoutState extra) {
        this.variant = 1;
        this.flag = flag;
        this.number = number;
        this.content = content;
        this.callback = callback;
        this.handler = handler;
        this.state = state;
        this.data = data;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * This constructor fixes variant 2. data and subject are the policy list and year list, extra
     * is an Integer handed to TimeOffList, and number is handed to YearTabs.
     */
    public ComposeSwitchLambda(boolean flag, List data, Function1 callback, List subject, Function2 content, int number,
            TimeOffsPerYearState state, Function1 handler, Integer extra) {
        this.variant = 2;
        this.flag = flag;
        this.data = data;
        this.callback = callback;
        this.subject = subject;
        this.content = content;
        this.number = number;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Fixes variant 3, whose subject must be an Function0 rather than a ComposableContent.
     */
    public ComposeSwitchLambda(Function1 callback, Function0 subject, ProfileField state,
            EmployeePersonalInformationOptionsModel data, Function2 content, boolean flag, String extra,
            Function1 handler, int number) {
        this.variant = 3;
        this.callback = callback;
        this.subject = subject;
        this.state = state;
        this.data = data;
        this.content = content;
        this.flag = flag;
        this.extra = extra;
        this.handler = handler;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    ComposableContent composableContent = (ComposableContent) this.subject;
                    Function1 function1 = (Function1) this.callback;
                    EditableField editableField = (EditableField) this.state;
                    List list = (List) this.data;
                    String str = (String) this.extra;
                    Function1 function12 = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    // Setting the low bit of the stored mask sets the same bit that variants 1 and
                    // 2 read as forceFlag. The mask is then passed through updateChangedFlags
                    // before SelectionField receives it.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.number | 1);
                    ExpenseComposables.SelectionField(composableContent, function1, this.content, editableField, list,
                            this.flag, str, function12, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.internal.a_2 leadingContent = (androidx.compose.runtime.internal.a_2) this.callback;
                    androidx.compose.runtime.internal.a_2 trailingContent = (androidx.compose.runtime.internal.a_2) this.handler;
                    ButtonState buttonState = (ButtonState) this.state;
                    Function2 function22 = (Function2) this.data;
                    ComposableContent composableContent2 = (ComposableContent) this.subject;
                    LayoutState layoutState = (LayoutState) this.extra;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The body runs unless the low two bits are exactly 2 and the force bit is
                    // clear. For example, changedArg 2 gives shouldRender false, while changedArg
                    // 0 or 3 gives true.
                    boolean shouldRender = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.shouldExecute(forceFlag, shouldRender)) {
                        // Wraps a ComposeLambda of variant 11, holding the subject and the layout
                        // state, as a keyed composable lambda. The scaffold then receives it as
                        // its body slot.
                        androidx.compose.runtime.internal.a_2 bodyLambda = ComposableLambdaFactoryHelper.composableLambda(
                                545329543, new ComposeLambda(11, composableContent2, layoutState), composerImpl2);
                        Scaffold.showScaffold(this.flag, this.number, this.content, leadingContent, bodyLambda,
                                trailingContent, buttonState, function22, composerImpl2, 24576);
                    } else {
                        // Nothing relevant changed, so the composer keeps the previous output
                        // instead of calling the scaffold again.
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) this.data;
                    Function1 function13 = (Function1) this.callback;
                    List list2 = (List) this.subject;
                    TimeOffsPerYearState timeOffsPerYearState = (TimeOffsPerYearState) this.state;
                    Function1 function14 = (Function1) this.handler;
                    Integer num = (Integer) this.extra;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRender = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl3 = (Composer) composer;
                    if (composerImpl3.shouldExecute(forceFlag, shouldRender)) {
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // When flag is true, only a single bottomSheetContent is emitted, filled
                        // and padded by 64. The policy list, year tabs and time-off content are
                        // not composed at all.
                        if (this.flag) {
                            // Each branch opens a group with its own key, so the composer keeps
                            // their slots apart when flag flips between recompositions.
                            composerImpl3.startGroup(-2097791925);
                            AppHelpers.bottomSheetContent(
                                    new MultiHelper(ModifierFactory.fill, ModifierFactory.padding(emptyModifier, 64)),
                                    composerImpl3, 0);
                            composerImpl3.end(false);
                        } else {
                            composerImpl3.startGroup(-2097693500);
                            FillModifier fill = ModifierFactory.fill;
                            // The column fills its parent and scrolls vertically, using a
                            // remembered scroll state that starts at offset 0.
                            UiModifier scrollModifier = ModifierExtensions.verticalScroll(fill,
                                    ModifierExtensions.rememberScrollState(0, composerImpl3, 1), false, true, true);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START,
                                    composerImpl3, 0);
                            // The key hash, the current locals and the materialized modifier are
                            // captured before startNode. They are then written into the node once
                            // it exists.
                            int currentCompositeKeyHash = Long.hashCode(composerImpl3.currentCompositeKeyHash);
                            ComposeLayoutState currentLocalMap = composerImpl3.currentLocalMap();
                            UiModifier materializeModifier = androidx.compose.ui.b_2.c(scrollModifier, composerImpl3);
                            Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;
                            composerImpl3.startNode();
                            // A node is created only during first insertion. On later
                            // recompositions the existing node is reused, so the setters below
                            // update it in place.
                            if (composerImpl3.inserting) {
                                composerImpl3.createNode(nodeConstructor);
                            } else {
                                composerImpl3.useNode();
                            }
                            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                            // The node is given its measure policy, locals, key hash, init step
                            // and modifier, in the same order as the inner box below.
                            ComposerHelpers.set(columnPolicy, setMeasurePolicy, composerImpl3);
                            Function2 setLocalMap = androidx.compose.ui.node.d_2.e;
                            ComposerHelpers.set(currentLocalMap, setLocalMap, composerImpl3);
                            Integer boxedHash = currentCompositeKeyHash;
                            Function2 setHash = androidx.compose.ui.node.d_2.g;
                            ComposerHelpers.updateHash(composerImpl3, boxedHash, setHash);
                            Function1 initNode = androidx.compose.ui.node.d_2.h;
                            ComposerHelpers.init(composerImpl3, initNode);
                            Function2 setModifier = androidx.compose.ui.node.d_2.d;
                            ComposerHelpers.set(materializeModifier, setModifier, composerImpl3);
                            // Children are emitted top to bottom: the policy list, the year tabs,
                            // then one of a loading box, an empty state or the time-off list.
                            TimeOffComposables.PolicyList(list, function13, composerImpl3, 0);
                            TimeOffComposables.YearTabs(list2, this.content, this.number, composerImpl3, 0);
                            // The loading state wins over the list contents, so time-offs are
                            // shown only once isLoading is false.
                            boolean isLoading = timeOffsPerYearState.isLoading;
                            List timeOffs = timeOffsPerYearState.timeOffs;
                            if (isLoading) {
                                composerImpl3.startGroup(2144597037);
                                // A weight must be positive to be accepted. The literal 1.0
                                // passes, so the throw is not reached.
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Giving the loading box a weight of 1.0 lets it take its weighted
                                // share of the column's remaining height below the tabs.
                                WeightModifier weightModifier = new WeightModifier(true, 1.0F);
                                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                                int currentCompositeKeyHash2 = Long.hashCode(composerImpl3.currentCompositeKeyHash);
                                ComposeLayoutState currentLocalMap2 = composerImpl3.currentLocalMap();
                                UiModifier materializeModifier2 = androidx.compose.ui.b_2.c(weightModifier, composerImpl3);
                                composerImpl3.startNode();
                                if (composerImpl3.inserting) {
                                    composerImpl3.createNode(nodeConstructor);
                                } else {
                                    composerImpl3.useNode();
                                }
                                ComposerHelpers.set(boxPolicy, setMeasurePolicy, composerImpl3);
                                ComposerHelpers.set(currentLocalMap2, setLocalMap, composerImpl3);
                                // This one helper performs the hash update and the init step that
                                // the outer node runs as two separate calls.
                                NodeHelpers.setHashAndInit(currentCompositeKeyHash2, composerImpl3, setHash, composerImpl3,
                                        initNode);
                                ComposerHelpers.set(materializeModifier2, setModifier, composerImpl3);
                                AppHelpers.bottomSheetContent(
                                        new MultiHelper(fill, ModifierFactory.padding(emptyModifier, 64)), composerImpl3, 0);
                                // The first end closes the box node and the second closes the
                                // isLoading group. Reversing them would unbalance the composer's
                                // group stack.
                                composerImpl3.end(true);
                                composerImpl3.end(false);
                            } else {
                                composerImpl3.startGroup(2144769583);
                                // An empty time-off list shows EmptyTimeOffState. Otherwise
                                // TimeOffList receives the items, the handler and the Integer from
                                // extra.
                                if (timeOffs.isEmpty()) {
                                    composerImpl3.startGroup(2144824484);
                                    TimeOffComposables.EmptyTimeOffState(composerImpl3, 0);
                                    composerImpl3.end(false);
                                } else {
                                    composerImpl3.startGroup(2144908370);
                                    TimeOffComposables.TimeOffList(timeOffs, function14, num, composerImpl3, 0);
                                    composerImpl3.end(false);
                                }
                                composerImpl3.end(false);
                            }
                            // Closes the column node and then the non-flag group, matching the
                            // startNode and startGroup opened above.
                            composerImpl3.end(true);
                            composerImpl3.end(false);
                        }
                    } else {
                        // When skipping, neither the bottom sheet nor the column is re-emitted,
                        // and previous output stands.
                        composerImpl3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Function1 function15 = (Function1) this.callback;
                    // Variant 3 reads subject as a Function0 action rather than a
                    // ComposableContent, and passes it to SearchableDropdown in the second
                    // position.
                    Function0 action = (Function0) this.subject;
                    ProfileField profileField = (ProfileField) this.state;
                    EmployeePersonalInformationOptionsModel employeePersonalInformationOptionsModel = (EmployeePersonalInformationOptionsModel) this.data;
                    String str = (String) this.extra;
                    Function1 function16 = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    // As in variant 0, changedArg is ignored and the forced mask is rebuilt from
                    // number.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.number | 1);
                    EditFieldsKt.SearchableDropdown(function15, action, profileField, employeePersonalInformationOptionsModel,
                            this.content, this.flag, str, function16, composer, changedFlags);
                    break;
                }
            case 4:
                {
                    ComposableContent composableContent3 = (ComposableContent) this.subject;
                    Function1 function17 = (Function1) this.callback;
                    ProfileField profileField = (ProfileField) this.state;
                    List list3 = (List) this.data;
                    String str2 = (String) this.extra;
                    Function1 function18 = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    // The forced mask is again derived from number | 1, here for
                    // EmployeePickerField, which receives a List where DropdownField receives an
                    // options model.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.number | 1);
                    EditFieldsKt.EmployeePickerField(composableContent3, function17, this.content, profileField, list3,
                            this.flag, str2, function18, composer, changedFlags);
                    break;
                }
            default:
                {
                    ComposableContent composableContent4 = (ComposableContent) this.subject;
                    Function1 function19 = (Function1) this.callback;
                    ProfileField profileField = (ProfileField) this.state;
                    EmployeePersonalInformationOptionsModel employeePersonalInformationOptionsModel2 = (EmployeePersonalInformationOptionsModel) this.data;
                    String str3 = (String) this.extra;
                    Function1 function110 = (Function1) this.handler;
                    Composer composer = (Composer) composerArg;
                    // Any variant value outside 0 to 4 lands here and renders DropdownField.
                    int changedFlags = ComposerHelpers.updateChangedFlags(this.number | 1);
                    EditFieldsKt.DropdownField(composableContent4, function19, this.content, profileField,
                            employeePersonalInformationOptionsModel2, this.flag, str3, function110, composer, changedFlags);
                    break;
                }
        }
        // The forwarding variants break to this line, which returns the same Unit as the early
        // returns in variants 1 and 2.
        return Unit.INSTANCE;
    }
}
