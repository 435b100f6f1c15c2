/*
 * Packs up to six arguments and a flags value into one Function2, so a composable call can be
 * replayed later with a Composer and an Integer. Each constructor writes its arguments into fixed
 * slots and sets the variant. invoke() then casts the slots back to the types that variant expects
 * and calls one target composable. Slot order is not always parameter order, because several
 * constructors move a Function0 into sixthArg. invoke() must read each slot with the same mapping,
 * or a ClassCastException follows. Variants 0, 1, 4 and the default can be built only through the
 * two constructors that take the variant as their last argument.
 */
package announcements.ui;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.y_2;
import androidx.compose.runtime.internal.a_2;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.announcements.AnnouncementSortType;
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;
import com.zenvonor.hr.employeeprofile.details.IEditableField;
import com.zenvonor.hr.model.BookingInfoModel;
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration;

import app.coroutine.UnitValue;
import components.ComponentColors;
import components.ComponentStyle;
import components.SlotLayouts;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import coroutines.CoroutineScope;
import dialogs.FieldDialogs;
import employeeprofile.EditableField;
import app.cookies.FormFieldRenderers;
import app.helpers.AppHelpers;
import insets.ContentInsets;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import items.DialogItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.collections.MeasurePolicy;
import modifier.Modifier2;
import savedstate.SavedStateHolder;
import slots.ContentSlot;
import app.timeoff.DateSelection;

public final class SwitchingComposableLambda implements Function2 {

    // Selects which composable this lambda forwards to
    public final int variant;

    /**
     * Composer changed-flags recorded at construction. Most variants set bit 0 and pass the result
     * through updateChangedFlags. Variant 3 passes it as slotLayout's first data argument, and
     * variant 5 passes it raw.
     */
    public final int changedFlags;

    /**
     * The first of six untyped slots. Their meaning depends entirely on the variant, and reading a
     * slot with the wrong cast throws ClassCastException in invoke().
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object fifthArg;

    public final Object sixthArg;

    /**
     * Ignores i and fixes variant 3, storing the arguments in parameter order.
     */
    public SwitchingComposableLambda(int changedFlags, Function2 firstArg, a_2 secondArg, Function2 thirdArg,
            Function2 fourthArg, ContentInsets fifthArg, Function2 sixthArg, int i) {
        this.variant = 3;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    /**
     * In every variant except 5, the Integer argument is only unboxed or checked with getClass(),
     * which throws on null, and its value is not forwarded.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0:
                {
                    y_2 sheetState = (y_2) this.firstArg;
                    CoroutineScope scope = (CoroutineScope) this.secondArg;
                    // Variant 0 reads the slots in plain order, matching the order-preserving
                    // constructor.
                    List items = (List) this.thirdArg;
                    AnnouncementSortType sortType = (AnnouncementSortType) this.fourthArg;
                    Function1 onSortSelected = (Function1) this.fifthArg;
                    Function0 onDismiss = (Function0) this.sixthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).intValue();
                    // The flags are changedFlags with bit 0 set, then remapped. For changedFlags
                    // 6, the helper receives 7.
                    AnnouncementComposables.SortBottomSheet(sheetState, scope, items, sortType, onSortSelected,
                            onDismiss, composer2, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 expects a DialogItem in secondArg. The default case reads that
                    // same slot as an EditableField. Both are filled by the constructor that takes
                    // an Function0 first.
                    Function0 action = (Function0) this.sixthArg;
                    Function1 function = (Function1) this.fifthArg;
                    Function1 function1 = (Function1) this.firstArg;
                    DialogItem item = (DialogItem) this.secondArg;
                    String text = (String) this.thirdArg;
                    SavedStateHolder savedStateHolder = (SavedStateHolder) this.fourthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    FieldDialogs.fieldDialog(action, function, function1, item, text, savedStateHolder, composer2,
                            ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier2 modifier2 = (Modifier2) this.firstArg;
                    Function0 action = (Function0) this.sixthArg;
                    DateSelection dateSelection = (DateSelection) this.secondArg;
                    Function2 function2 = (Function2) this.thirdArg;
                    BookingInfoModel bookingInfo = (BookingInfoModel) this.fourthArg;
                    TimeOffRequestConfiguration configuration = (TimeOffRequestConfiguration) this.fifthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    // The slots are passed in the callee's parameter order, which differs from
                    // their storage order because the action lives in sixthArg.
                    AppHelpers.timeOffRequestContent(modifier2, action, dateSelection, function2, bookingInfo,
                            configuration, composer2, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Function2 function2 = (Function2) this.firstArg;
                    a_2 lambda = (a_2) this.secondArg;
                    Function2 function22 = (Function2) this.thirdArg;
                    Function2 function23 = (Function2) this.fourthArg;
                    ContentInsets insets = (ContentInsets) this.fifthArg;
                    Function2 function24 = (Function2) this.sixthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    // The flags sent here are updateChangedFlags(1) alone. changedFlags is handed
                    // over as slotLayout's first argument rather than as composer flags.
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    SlotLayouts.slotLayout(this.changedFlags, function2, lambda, function22, function23, insets,
                            function24, composer2, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier2 modifier2 = (Modifier2) this.firstArg;
                    ComponentColors colors = (ComponentColors) this.secondArg;
                    ComponentStyle style = (ComponentStyle) this.thirdArg;
                    MeasurePolicy measurePolicy = (MeasurePolicy) this.fourthArg;
                    ContentSlot slot = (ContentSlot) this.fifthArg;
                    ContentSlot slot2 = (ContentSlot) this.sixthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    // Variant 4 forwards its six slots to l0_2.i in slot order.
                    l0_2.i(modifier2, colors, style, measurePolicy, slot, slot2, composer2,
                            ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    CreateTicketViewModel.CreateTicketFormUiState createTicketFormUiState = (CreateTicketViewModel.CreateTicketFormUiState) this.firstArg;
                    Function0 action = (Function0) this.sixthArg;
                    Function0 action2 = (Function0) this.secondArg;
                    Function0 action3 = (Function0) this.thirdArg;
                    Function1 function1 = (Function1) this.fifthArg;
                    Function1 function12 = (Function1) this.fourthArg;
                    Composer composer2 = (Composer) composer;
                    int intValue = (Integer) num;
                    // Returns the callee's result directly and passes both changedFlags and the
                    // incoming Integer untouched, leaving all flag handling to the callee.
                    return CreateTicketContentScreenKt.a(createTicketFormUiState, action, action2, action3, function1,
                            function12, this.changedFlags, composer2, intValue);
                }
            case 6:
                {
                    a_2 lambda = (a_2) this.firstArg;
                    Boolean bool = (Boolean) this.thirdArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    // Remaps changedFlags first and sets bit 0 afterwards, the reverse of the
                    // other variants. For changedFlags 6, the result is updateChangedFlags(6) | 1.
                    int flags = ComposerHelpers.updateChangedFlags(this.changedFlags) | 1;
                    // secondArg, fourthArg, fifthArg and sixthArg are passed uncast, so their
                    // types are whatever the variant-6 constructor was given.
                    lambda.a(this.secondArg, bool, this.fourthArg, this.fifthArg, this.sixthArg, composer2, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier2 modifier2 = (Modifier2) this.firstArg;
                    Function0 action = (Function0) this.sixthArg;
                    Function1 function1 = (Function1) this.fifthArg;
                    // The second Function1 is read from secondArg, which is where the variant-7
                    // constructor stores it.
                    Function1 function12 = (Function1) this.secondArg;
                    IEditableField.Tag tag = (IEditableField.Tag) this.thirdArg;
                    String str = (String) this.fourthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).getClass();
                    EditDetailFieldsKt.editableFieldRow(modifier2, action, function1, function12, tag, str, composer2,
                            ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by any variant other than 0 to 7, such as 8 passed to the Function0-first
            // constructor. secondArg must then hold an EditableField.
            default:
                {
                    Function0 action = (Function0) this.sixthArg;
                    Function1 function1 = (Function1) this.fifthArg;
                    Function1 function12 = (Function1) this.firstArg;
                    EditableField editableField = (EditableField) this.secondArg;
                    String str = (String) this.thirdArg;
                    SavedStateHolder savedStateHolder = (SavedStateHolder) this.fourthArg;
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).intValue();
                    // Uses the same slot layout as variant 1 but renders through
                    // renderAddTagDialog.
                    FormFieldRenderers.renderAddTagDialog(action, function1, function12, editableField, str,
                            savedStateHolder, composer2, ComposerHelpers.updateChangedFlags(this.changedFlags | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The Function0 goes into sixthArg, not secondArg, because case 2 reads it from there.
     */
    public SwitchingComposableLambda(Modifier2 modifier2, Function0 action, DateSelection dateSelection,
            Function2 function2, BookingInfoModel bookingInfo, TimeOffRequestConfiguration configuration,
            int changedFlags) {
        this.variant = 2;
        this.firstArg = modifier2;
        this.sixthArg = action;
        this.secondArg = dateSelection;
        this.thirdArg = function2;
        this.fourthArg = bookingInfo;
        this.fifthArg = configuration;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant-7 layout: the Function0 goes to sixthArg, the first Function1 to fifthArg and the
     * second Function1 to secondArg, matching what case 7 reads.
     */
    public SwitchingComposableLambda(Modifier2 modifier2, Function0 action, Function1 function1, Function1 function12,
            IEditableField.Tag tag, String str, int changedFlags) {
        this.variant = 7;
        this.firstArg = modifier2;
        this.sixthArg = action;
        this.fifthArg = function1;
        this.secondArg = function12;
        this.thirdArg = tag;
        this.fourthArg = str;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant-6 layout keeps parameter order, with the lambda in firstArg and the Boolean in
     * thirdArg.
     */
    public SwitchingComposableLambda(a_2 lambda, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4,
            int changedFlags) {
        this.variant = 6;
        this.firstArg = lambda;
        this.secondArg = obj;
        this.thirdArg = bool;
        this.fourthArg = obj2;
        this.fifthArg = obj3;
        this.sixthArg = obj4;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the variant from i2 and the flags from i. secondArg is typed Object because variant 1
     * casts it to DialogItem and the default casts it to EditableField.
     */
    public SwitchingComposableLambda(Function0 action, Function1 function1, Function1 function12, Object obj, String str,
            SavedStateHolder savedStateHolder, int i, int i2) {
        this.variant = i2;
        this.sixthArg = action;
        this.fifthArg = function1;
        this.firstArg = function12;
        this.secondArg = obj;
        this.thirdArg = str;
        this.fourthArg = savedStateHolder;
        this.changedFlags = i;
    }

    /**
     * Variant-5 layout: action goes to sixthArg, action2 and action3 to secondArg and thirdArg,
     * function12 to fourthArg and function1 to fifthArg. Case 5 then passes them back in parameter
     * order.
     */
    public SwitchingComposableLambda(CreateTicketViewModel.CreateTicketFormUiState createTicketFormUiState,
            Function0 action, Function0 action2, Function0 action3, Function1 function1, Function1 function12,
            int changedFlags) {
        this.variant = 5;
        this.firstArg = createTicketFormUiState;
        this.sixthArg = action;
        this.secondArg = action2;
        this.thirdArg = action3;
        this.fifthArg = function1;
        this.fourthArg = function12;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the arguments in parameter order, with i as changedFlags and i2 as the variant.
     * Variants 0 and 4 can be built only through this constructor, since the other variant-taking
     * constructor fills the slots in a different layout.
     */
    public SwitchingComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6,
            int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
        this.sixthArg = obj6;
        this.changedFlags = i;
    }
}
