/*
 * Holds the bodies of four composable lambdas that take a Composer and an Integer changed mask;
 * the classId fixed by each constructor selects the body, and the five Object slots and two flags
 * are read differently per body. Body 0 draws a day part picker: a header row, one radio row per
 * listed entry, optional time fields for the first and second part of the day, and a time selector
 * dialog while a time option is open. It keeps two remembered states across recompositions, the
 * selected day part and the open time option, and both the row clicks and the dialog callbacks
 * close over them. Body 2 lays out one calendar month as a column with an optional header and a
 * default body. Bodies 1 and 3 pass their stored arguments on to another composable with fixed
 * changed flags.
 */
package app.timeoff.viewmodel;

import activity.ActivityHelper;

import android.content.Context;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ContentVariant;
import app.compose.FormComponents;

import app.coroutine.UnitValue;

import app.function.ComposeLayoutState;
import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.functions.MultiLambda;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnLayout;
import app.layout.ColumnLayout2;
import app.layout.ColumnScopeInstance;
import app.layout.ModifierFactory;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.VerticalArrangement;

import app.meetings.compose.DispatchingLambda;

import app.ui.BuilderUtils;
import app.ui.CookieText;
import app.ui.DividerLine;
import app.ui.UptimeClock;

import app.ui.composables2.StateSetterAction;

import app.util3.UiUtils;

import app.utils.ComposeUtils;

import calendarui.MonthBodies;
import calendarui.MonthDayContent;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.zenvonor.hr.R;
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay;
import com.zenvonor.hr.timeoff.TimeOffTime;
import com.zenvonor.hr.timeoff.daypart.DayPartViewModel$TimeOption;
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

import composition.ComposableLambdaFactoryHelper;

import drawing.BorderModifiers;

import font.FillWeight;

import kotlin.jvm.functions.Function0;
import functional.ComposableFunction4;

import lazylayout.LazyItemScope;

import material.Dividers;
import material.ErrorHandler;

import modifiers.Alignment;
import modifiers.HorizontalAlignment;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;

import nodeupdate.NodeHelpers;

import numbers.NumberFormats;

import app.privacy.PrivacySetupState;

import resources.StringResources;

import selection.SelectableModifiers;

import semantics.ScrollBehavior;

import timeselector.TimeSelectorDialogs;

import ui.text2.TextStyle3;

import uinode.ComposeNodeFactory;

import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayPartContentLambda implements Function2 {
    // Picks which of the merged lambda bodies runs.
    public final int classId;
    /**
     * The generic slots' types depend on classId, and each branch casts them back in the order its
     * constructor stored them, so a constructor and its branch must agree on slot order.
     */
    public final Object first;
    public final Object second;
    /**
     * In branch 0 these flags gate the first-part and second-part time fields; in branch 2 they
     * choose the width and height fill modes.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Branch 0 constructor: the time off being edited, the day part entries to list, the two
     * time-field flags, a Function2 handed to the dialog's confirm lambda, a Function1 handed to
     * each row's click lambda, and an optional fixed hour count.
     */
    public DayPartContentLambda(TimeOffTime timeOffTime, List list, boolean z, boolean z2, Function2 function2, Function1 function1, Double d) {
        this.classId = 0;
        this.first = timeOffTime;
        this.second = list;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.third = function2;
        this.fourth = function1;
        this.fifth = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                TimeOffTime timeOffTime = (TimeOffTime) this.first;
                List list = (List) this.second;
                Function2 function2 = (Function2) this.third;
                Function1 function1 = (Function1) this.fourth;
                Double d = (Double) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Compose changed-mask rule: shouldRun is false only when the low two bits equal
                // 2, for example a mask of 2. In that case shouldExecute may let the body be
                // skipped through skipToGroupEnd. Any other value, such as 3, gives true.
                boolean shouldRun = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                if (composer.shouldExecute(forceBit, shouldRun)) {
                    VerticalArrangement arrangementTop = Arrangement.top;
                    HorizontalAlignment alignmentStart = Alignment.start;
                    // The outer column stacks its children from the top and aligns them to the
                    // start edge.
                    ColumnLayout columnPolicy = ColumnLayout2.columnMeasurePolicy(arrangementTop, alignmentStart, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState locals = composer.currentCompositionLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    Modifier2 materialized = androidx.compose.ui.b_2.c(modifier, composer);
                    ComposeNodeFactory.companion.getClass();
                    Function0 action = androidx.compose.ui.node.d_2.b;
                    // Every layout node below repeats this sequence: start a reusable node, create
                    // it when the composer is inserting or reuse the existing one otherwise, then
                    // write the measure policy, composition locals, key hash and modifier in that
                    // order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(action);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    ComposerHelpers.set(columnPolicy, setMeasurePolicy, composer);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.set(locals, setLocals, composer);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.setKeyHash(composer, boxedKeyHash, setKeyHash);
                    Function1 reconcile = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.reconcile(composer, reconcile);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.set(materialized, setModifier, composer);
                    // This shared spacing is reused for the header padding, the icon padding, the
                    // horizontal row padding and the divider indent.
                    float spacing = 16;
                    Modifier2 headerModifier = BoxKt.padding(modifier, spacing, 26, 0.0f, 0.0f, 12);
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 0);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState headerLocals = composer.currentCompositionLocalMap();
                    Modifier2 headerMaterialized = androidx.compose.ui.b_2.c(headerModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(action);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(rowPolicy, setMeasurePolicy, composer);
                    ComposerHelpers.set(headerLocals, setLocals, composer);
                    NodeHelpers.setKeyHashAndUpdate(headerKeyHash, composer, setKeyHash, composer, reconcile);
                    ComposerHelpers.set(headerMaterialized, setModifier, composer);
                    ContentVariant variant = ContentVariant.dayPartIcon;
                    long j = Color.k_2;
                    FormComponents.icon(variant, BoxKt.padding(modifier, 0.0f, 0.0f, spacing, spacing, 3), j, composer, 390, 0);
                    String label = StringResources.stringResource(composer, R.string.timeoff_details_day_part_label);
                    TextStyle3 labelStyle = (TextStyle3) composer.consume(CookieText.localTextStyle);
                    long labelSize = app.payslip3.ComposeUtils.toSp(14);
                    FillWeight labelWeight = FillWeight.labelWeight;
                    // The label copies the local text style with the theme's primary text colour,
                    // a 14 sp size and the label weight.
                    CookieText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle3.copy(labelStyle, ComposeUtils.getThemeColors(composer).textPrimary, labelSize, labelWeight, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534);
                    // Closes the header row node opened above.
                    composer.end(true);
                    // Selected day part, initialised from the time off
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.empty;
                    // The initial value is taken only while nothing is remembered, so a later
                    // change to timeOffTime.dayPart does not reset a selection already held in
                    // this composition.
                    if (remembered == emptyMarker) {
                        remembered = androidx.compose.runtime.f_2.j(timeOffTime.dayPart);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifierState composeModifierState = (ComposeModifierState) remembered;
                    // Every row compares itself against this selection. It also gates the time
                    // fields and the highlight on the last divider.
                    TimeOffRequestPartOfDay timeOffRequestPartOfDay = (TimeOffRequestPartOfDay) composeModifierState.current();
                    Function1 setDayPart = composeModifierState.setter();
                    // Time option whose selector dialog is open, or null
                    Object rememberedOption = composer.rememberedValue();
                    // Starts as null, so no dialog is shown until a time option is stored here.
                    if (rememberedOption == emptyMarker) {
                        rememberedOption = androidx.compose.runtime.f_2.j(null);
                        composer.updateRememberedValue(rememberedOption);
                    }
                    ComposeModifierState composeModifierState2 = (ComposeModifierState) rememberedOption;
                    // The rows sit inside a selectable group column, so they are treated as one
                    // single-choice set.
                    Modifier2 groupModifier = SelectableModifiers.selectableGroup(modifier);
                    ColumnLayout listPolicy = ColumnLayout2.columnMeasurePolicy(arrangementTop, alignmentStart, composer, 0);
                    int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState listLocals = composer.currentCompositionLocalMap();
                    Modifier2 listMaterialized = androidx.compose.ui.b_2.c(groupModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(action);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(listPolicy, setMeasurePolicy, composer);
                    ComposerHelpers.set(listLocals, setLocals, composer);
                    NodeHelpers.setKeyHashAndUpdate(listKeyHash, composer, setKeyHash, composer, reconcile);
                    Iterator iterator = io.ably.lib.http.a_2.y(composer, listMaterialized, setModifier, 1481637451, list);
                    int index = 0;
                    boolean showFirstPartTime;
                    boolean showSecondPartTime;
                    // firstFlag and secondFlag are copied into locals on every pass, including the
                    // final pass that exits. They are therefore set after the loop even for an
                    // empty list, which draws no rows.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        showFirstPartTime = this.firstFlag;
                        showSecondPartTime = this.secondFlag;
                        if (!hasNext) {
                            break;
                        }
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // entries, and that case throws instead of drawing a row.
                        if (index < 0) {
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }
                        TimeOffRequestPartOfDay timeOffRequestPartOfDay2 = (TimeOffRequestPartOfDay) item;
                        // Each row fills the width at height 56 and is selected when its entry
                        // equals the current selection.
                        Modifier2 rowSize = ModifierFactory.height(ModifierFactory.fillMaxWidth(modifier, 1.0f), 56);
                        boolean selected = timeOffRequestPartOfDay2 == timeOffRequestPartOfDay;
                        ScrollBehavior scrollBehavior = new ScrollBehavior(3);
                        // The click lambda is rebuilt only when the setter, this entry's ordinal
                        // or the Function1 changes. Otherwise the remembered instance is reused,
                        // which keeps the selectable modifier's input the same object.
                        boolean changed = composer.changed(setDayPart) | composer.changedInt(timeOffRequestPartOfDay2.ordinal()) | composer.changed(function1);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            onClick = new DispatchingLambda(setDayPart, timeOffRequestPartOfDay2, function1, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier2 rowModifier = BoxKt.paddingSymmetric(SelectableModifiers.selectable(rowSize, selected, scrollBehavior, (Function0) onClick), spacing, 0.0f, 2);
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        RowMeasurePolicy itemPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeLayoutState itemLocals = composer.currentCompositionLocalMap();
                        Modifier2 itemMaterialized = androidx.compose.ui.b_2.c(rowModifier, composer);
                        ComposeNodeFactory.companion.getClass();
                        Function0 action2 = androidx.compose.ui.node.d_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(action2);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.set(itemPolicy, androidx.compose.ui.node.d_2.f, composer);
                        ComposerHelpers.set(itemLocals, androidx.compose.ui.node.d_2.e, composer);
                        ComposerHelpers.setKeyHash(composer, itemKeyHash, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.reconcile(composer, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.set(itemMaterialized, androidx.compose.ui.node.d_2.d, composer);
                        boolean checked = timeOffRequestPartOfDay2 == timeOffRequestPartOfDay;
                        // The radio button is checked when the entry matches the selection, and is
                        // coloured with the theme's primary and secondary icon colours.
                        UptimeClock.radioButton(checked, null, null, false, DividerLine.colors(ComposeUtils.getThemeColors(composer).primary, ComposeUtils.getThemeColors(composer).iconSecondary, composer, 0, 4), composer, 48, 28);
                        String fixedTime;
                        // fixedTime exists only when a fixed hour count was supplied, and only the
                        // FIRST_PART and SECOND_PART labels use it.
                        if (d != null) {
                            fixedTime = NumberFormats.format(d, 2);
                        } else {
                            fixedTime = null;
                        }
                        IText resourceText;
                        // ALL_DAY and SPECIFIC_TIMESPAN always use plain texts. FIRST_PART and
                        // SECOND_PART switch to a formatted text carrying fixedTime as its single
                        // argument when d is non-null. Any other constant throws
                        // NoWhenBranchMatchedException.
                        switch (timeOffRequestPartOfDay2) {
                            case ALL_DAY:
                                resourceText = new ResourceText(R.string.fullday);
                                break;
                            case FIRST_PART:
                                resourceText = fixedTime == null ? new ResourceText(R.string.first_part_day)
                                        : new ResourceTextFormatted<>(R.string.time_off_creation_first_part_fixed_time,
                                        new String[]{fixedTime});
                                break;
                            case SECOND_PART:
                                resourceText = fixedTime == null ? new ResourceText(R.string.second_part_day)
                                        : new ResourceTextFormatted<>(R.string.time_off_creation_second_part_fixed_time,
                                        new String[]{fixedTime});
                                break;
                            case SPECIFIC_TIMESPAN:
                                resourceText = new ResourceText(R.string.timeoff_creation_specific_time);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The label is resolved against the Context read from the composition
                        // locals.
                        String a2 = BuilderUtils.resolve((Context) composer.consume(AndroidCompositionLocals_androidKt.b), "getResources(...)", resourceText);
                        TextStyle3 itemStyle = (TextStyle3) composer.consume(CookieText.localTextStyle);
                        long itemSize = app.payslip3.ComposeUtils.toSp(14);
                        FillWeight itemWeight = FillWeight.labelWeight;
                        TextStyle3 style = TextStyle3.copy(itemStyle, ComposeUtils.getThemeColors(composer).textPrimary, itemSize, itemWeight, null, 0L, 0, 0L, null, null, 16777208);
                        CookieText.text(a2, BoxKt.padding(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                        // Closes this row's node before its divider is added.
                        composer.end(true);
                        // The last entry is highlighted while a time field is shown below it
                        Modifier2 dividerModifier;
                        // Example: with 4 entries this is true only at index 3, and only when the
                        // selection is not ALL_DAY and at least one time-field flag is set. That
                        // last divider then gets a bordered, highlighted background.
                        if (index == list.size() - 1 && timeOffRequestPartOfDay != TimeOffRequestPartOfDay.ALL_DAY && (showFirstPartTime || showSecondPartTime)) {
                            // Both branches open and close a replace group with its own key, so
                            // switching between highlighted and plain keeps the group structure
                            // matched.
                            composer.startReplaceGroup(-604601655);
                            long background = ComposeUtils.getThemeColors(composer).highlightBackground;
                            dividerModifier = BorderModifiers.border(modifier, 4, null, ComposeUtils.getThemeColors(composer).highlightBorder, background, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-604275039);
                            composer.end(false);
                            dividerModifier = modifier;
                        }
                        // Dividers are indented by spacing except under the last row, which gets
                        // no start padding. With 4 entries, indexes 0 to 2 get 16 and index 3 gets
                        // 0.
                        Dividers.horizontal(BoxKt.padding(dividerModifier, index != list.size() - 1 ? spacing : 0, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 0, 6);
                        index = nextIndex;
                    }
                    // Closes the list column opened for the selectable group.
                    composer.end(false);
                    TimeOffRequestPartOfDay allDay = TimeOffRequestPartOfDay.ALL_DAY;
                    // showFirst and showSecond are false whenever ALL_DAY is selected, whatever
                    // the flags say.
                    boolean showFirst = timeOffRequestPartOfDay != allDay && showFirstPartTime;
                    // Each field's content lambda gets the time off and the open-option state that
                    // the dialog below reads, with variant 0 for the first part and 1 for the
                    // second.
                    androidx.compose.animation.g_2.d(showFirst, null, null, null, null, ComposableLambdaFactoryHelper.create(-905766905, new TimeOptionFieldLambda(timeOffTime, composeModifierState2, 0), composer), composer, 1572870, 30);
                    boolean showSecond = timeOffRequestPartOfDay != allDay && showSecondPartTime;
                    androidx.compose.animation.g_2.d(showSecond, null, null, null, null, ComposableLambdaFactoryHelper.create(223268926, new TimeOptionFieldLambda(timeOffTime, composeModifierState2, 1), composer), composer, 1572870, 30);
                    // The dialog is composed only while a time option is stored in the state.
                    if ((DayPartViewModel$TimeOption) composeModifierState2.getValue() != null) {
                        composer.startReplaceGroup(-1309457495);
                        DayPartViewModel$TimeOption dayPartViewModel$TimeOption = (DayPartViewModel$TimeOption) composeModifierState2.getValue();
                        int optionIndex;
                        // The value is read again here, and a null would give -1 and therefore the
                        // 0:0 fallback.
                        if (dayPartViewModel$TimeOption == null) {
                            optionIndex = -1;
                        } else {
                            optionIndex = TimeOptionSwitchMap.$SwitchMap$com$sage$hr$timeoff$daypart$DayPartViewModel$TimeOption[dayPartViewModel$TimeOption.ordinal()];
                        }
                        LocalTime timeTo;
                        LocalTime timeTo2;
                        LocalTime timeFrom;
                        LocalTime timeFrom2;
                        TimeSelectorModel numberOfHours;
                        // Switch map values: 1 prefills from numberOfHours, 2 from timeFrom and 3
                        // from timeTo; any other value gives 0:0, and a null field gives 0 for
                        // both parts. Example: value 2 with timeFrom 09:30 gives
                        // TimeSelectorModel(9, 30), and value 3 with a null timeTo gives (0, 0).
                        TimeSelectorModel timeSelectorModel = optionIndex != 1
                                ? optionIndex != 2
                                ? optionIndex != 3 ? new TimeSelectorModel(0, 0)
                                : new TimeSelectorModel((timeTo = timeOffTime.timeTo) != null ? timeTo.getHour() : 0,
                                (timeTo2 = timeOffTime.timeTo) != null ? timeTo2.getMinute() : 0)
                                : new TimeSelectorModel((timeFrom = timeOffTime.timeFrom) != null ? timeFrom.getHour() : 0,
                                (timeFrom2 = timeOffTime.timeFrom) != null ? timeFrom2.getMinute() : 0)
                                : new TimeSelectorModel((numberOfHours = timeOffTime.numberOfHours) != null ? numberOfHours.hours : 0,
                                numberOfHours != null ? numberOfHours.minutes : 0);
                        // The confirm lambda closes over the open-option state and function2, and
                        // is rebuilt only when function2 changes.
                        boolean changed2 = composer.changed(function2);
                        Object onConfirm = composer.rememberedValue();
                        if (changed2 || onConfirm == emptyMarker) {
                            onConfirm = new MultiLambda(2, composeModifierState2, function2);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Function1 function12 = (Function1) onConfirm;
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss lambda depends only on the remembered option state, so it is
                        // built once and reused.
                        if (onDismiss == emptyMarker) {
                            onDismiss = new StateSetterAction(composeModifierState2, 9);
                            composer.updateRememberedValue(onDismiss);
                        }
                        TimeSelectorDialogs.timeSelectorDialog(0, 0, timeSelectorModel, function12, (Function0) onDismiss, composer, 24576, 3);
                        composer.end(false);
                    } else {
                        // The empty group in the closed case keeps the group structure matched to
                        // the open case.
                        composer.startReplaceGroup(-1307725773);
                        composer.end(false);
                    }
                    // These calls close the node groups still open from the start of this body.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                String str = (String) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                Function0 action3 = (Function0) this.third;
                String str2 = (String) this.fourth;
                ErrorHandler errorHandler = (ErrorHandler) this.fifth;
                ((Integer) obj2).intValue();
                // Passes the stored arguments on unchanged with changedFlags(49). This branch
                // performs no skip check of its own.
                androidx.compose.material3.k.m(str, modifier2, this.firstFlag, this.secondFlag, action3, str2, errorHandler, (Composer) obj, ComposerHelpers.changedFlags(49));
                return UnitValue.instance;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) this.first;
                ComposableFunction4 composableFunction4 = (ComposableFunction4) this.second;
                CalendarMonth calendarMonth = (CalendarMonth) this.third;
                MonthDayContent dayContent = (MonthDayContent) this.fourth;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.fifth;
                Composer composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                Integer headerFlags = 6;
                boolean shouldRun2 = (intValue3 & 3) != 2;
                int forceBit2 = intValue3 & 1;
                if (composer2.shouldExecute(forceBit2, shouldRun2)) {
                    boolean fillWidth = this.firstFlag;
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // Width: firstFlag fills the maximum width, otherwise the lazy item fills its
                    // parent's width.
                    Modifier2 widthModifier = fillWidth ? ModifierFactory.fillMaxWidth(companion, 1.0f) : LazyItemScope.fillParentWidth(lazyItemScope);
                    boolean fillHeightMode = this.secondFlag;
                    // Height: with secondFlag set, the column fills the height when firstFlag is
                    // also set and fills the parent's height otherwise; with secondFlag clear, it
                    // wraps its content. Example: firstFlag false and secondFlag true give parent
                    // width and parent height.
                    Modifier2 columnModifier = widthModifier.then(fillHeightMode ? fillWidth ? ModifierFactory.fillHeight : LazyItemScope.fillParentHeight(lazyItemScope) : ModifierFactory.wrapContentHeight(companion));
                    ColumnLayout columnPolicy2 = ColumnLayout2.columnMeasurePolicy(Arrangement.top, Alignment.start, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposeLayoutState locals2 = composer2.currentCompositionLocalMap();
                    Modifier2 materialized2 = androidx.compose.ui.b_2.c(columnModifier, composer2);
                    ComposeNodeFactory.companion.getClass();
                    Function0 action4 = androidx.compose.ui.node.d_2.b;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(action4);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelpers.set(columnPolicy2, androidx.compose.ui.node.d_2.f, composer2);
                    ComposerHelpers.set(locals2, androidx.compose.ui.node.d_2.e, composer2);
                    ComposerHelpers.setKeyHash(composer2, keyHash2, androidx.compose.ui.node.d_2.g);
                    ComposerHelpers.reconcile(composer2, androidx.compose.ui.node.d_2.h);
                    ComposerHelpers.set(materialized2, androidx.compose.ui.node.d_2.d, composer2);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.instance;
                    // The month header is optional, but a null header still opens a replace group
                    // with its own key so the structure stays balanced.
                    if (composableFunction4 == null) {
                        composer2.startReplaceGroup(1028986199);
                    } else {
                        composer2.startReplaceGroup(-1213732886);
                        composableFunction4.invoke(columnScope, calendarMonth, composer2, headerFlags);
                    }
                    composer2.end(false);
                    // The body lambda bundles the fill-height mode, the month, the day content and
                    // the stored composable lambda. It is then handed to MonthBodies.defaultBody
                    // together with the column scope.
                    androidx.compose.runtime.internal.a_2 body = ComposableLambdaFactoryHelper.create(-912247458,
                            new com.kizitonwose.calendar.compose.c_2(fillHeightMode, calendarMonth, dayContent, composableLambda), composer2);
                    Integer bodyFlags = 390;
                    MonthBodies.defaultBody.invoke(columnScope, calendarMonth, body, composer2, bodyFlags);
                    composer2.startReplaceGroup(1031214231);
                    composer2.end(false);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                IText iText = (IText) this.first;
                String str3 = (String) this.second;
                PrivacySetupState privacySetupState = (PrivacySetupState) this.third;
                Function0 action5 = (Function0) this.fourth;
                Function0 action6 = (Function0) this.fifth;
                ((Integer) obj2).intValue();
                // Reached for classId 3, which is set by the last constructor. It passes its
                // arguments on to ActivityHelper.render with changedFlags(1).
                ActivityHelper.render(iText, str3, privacySetupState, this.firstFlag, this.secondFlag, action5, action6, (Composer) obj, ComposerHelpers.changedFlags(1));
                return UnitValue.instance;
            }
        }
    }

    /**
     * Sets classId 2, the calendar month column branch.
     */
    public DayPartContentLambda(boolean z, LazyItemScope lazyItemScope, boolean z2, ComposableFunction4 composableFunction4, CalendarMonth calendarMonth, MonthDayContent dayContent, androidx.compose.runtime.internal.a_2 composableLambda) {
        this.classId = 2;
        this.firstFlag = z;
        this.first = lazyItemScope;
        this.secondFlag = z2;
        this.second = composableFunction4;
        this.third = calendarMonth;
        this.fourth = dayContent;
        this.fifth = composableLambda;
    }

    /**
     * Sets classId 1, the branch that passes its arguments on to a material3 composable.
     */
    public DayPartContentLambda(String str, Modifier2 modifier2, boolean z, boolean z2, Function0 action, String str2, ErrorHandler errorHandler, int i) {
        this.classId = 1;
        this.first = str;
        this.second = modifier2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.third = action;
        this.fourth = str2;
        this.fifth = errorHandler;
    }

    /**
     * Sets classId 3, which the default branch of invoke handles.
     */
    public DayPartContentLambda(IText iText, String str, PrivacySetupState privacySetupState, boolean z, boolean z2, Function0 action, Function0 action2, int i) {
        this.classId = 3;
        this.first = iText;
        this.second = str;
        this.third = privacySetupState;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.fourth = action;
        this.fifth = action2;
    }
}
