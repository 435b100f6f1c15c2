/*
 * Composable body of the meetings list screen, run by the composer on each pass. When the pass is
 * not skipped, it starts an effect keyed on the constant unit value and turns the view model's
 * sources into observed states. It shows a sheet while a saveable boolean is true, then passes the
 * current values and several cached callbacks to MeetingsScreenContent and composes the fragment's
 * message content. Every cached object lives in the composer's remembered slots and is rebuilt
 * only when its captured inputs change, so slot order must stay the same from pass to pass.
 */
package com.zenvonor.hr.meetings.feature.list;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.v_2;
import androidx.compose.material3.y_2;

import androidx.compose.runtime.f_2;

import androidx.lifecycle.MutableLiveData;

import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;

import app.listeners2.DispatchingCallback;

import com.zenvonor.hr.featureflags.flags.FeatureFlag;

import app.function.ComposeModifierState;
import composition.ComposeState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;

import app.meetings.compose.DispatchingLambda;

import flagstate.FeatureFlagState;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactoryHelper;

import app.payslip3.ComposeStateKt;

import app.meetings.navigation.BottomAppBarState;
import app.meetings.navigation.MeetingsListHandler;

import app.compose.screens.MeetingsComposables;

import saveable.SaveableStateHelper;

import sheets.SheetContent;

import app.ui.composables2.StateSetterAction;

public final class MeetingsListContent implements Function2 {
    public final MeetingsListFragment fragment;

    public MeetingsListContent(MeetingsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The low two bits decide the skip test. For example, changedFlags=2 gives
        // hasChanges=false and forceFlag=0, while changedFlags=3 gives hasChanges=true and
        // forceFlag=1.
        boolean hasChanges = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // When this is false, the body is skipped and skipToGroupEnd at the bottom keeps the
        // composer's group structure intact.
        boolean shouldExecute = composerImpl.shouldExecute(forceFlag, hasChanges);
        UnitValue unitValue = UnitValue.instance;
        if (shouldExecute) {
            MeetingsListFragment fragment = this.fragment;
            boolean fragmentChanged = composerImpl.changedInstance(fragment);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The effect object is built on the first pass, when the slot holds the empty marker,
            // or when a different fragment instance is seen. Otherwise the stored instance is
            // reused.
            if (fragmentChanged || effect == empty) {
                effect = new MeetingsListFragment$onCreateView$1$1$1(fragment, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The key is the shared unit value, so the key never differs between recompositions.
            ComposerHelpers.launchedEffect(unitValue, (Function2) effect, composerImpl);
            ComposeState meetings = f_2.b(fragment.getViewModel().meetings, composerImpl, 0);
            // The second argument is the default for each source: LOADING here, then FALSE, OWN
            // and UPCOMING below.
            ComposeState screenState = ComposeStateKt.observeAsState(fragment.getViewModel().screenState, MeetingsScreenState.LOADING, composerImpl, 48);
            ComposeState refreshing = ComposeStateKt.observeAsState(fragment.getViewModel().isRefreshing, Boolean.FALSE, composerImpl, 48);
            ComposeState meetingType = ComposeStateKt.observeAsState(fragment.getViewModel().meetingType, MeetingTypeState.OWN, composerImpl, 48);
            ComposeState meetingStatus = ComposeStateKt.observeAsState(fragment.getViewModel().meetingStatus, MeetingStatusState.UPCOMING, composerImpl, 48);
            MutableLiveData primaryCountItems = fragment.getViewModel().primaryCountItems;
            // One EmptyList instance is the default for all three count sources, so size() below
            // yields 0 while that default is in effect.
            EmptyList emptyList = EmptyList.a;
            ComposeState primaryItems = ComposeStateKt.observeAsState(primaryCountItems, emptyList, composerImpl, 48);
            ComposeState secondaryItems = ComposeStateKt.observeAsState(fragment.getViewModel().secondaryCountItems, emptyList, composerImpl, 48);
            ComposeState tertiaryItems = ComposeStateKt.observeAsState(fragment.getViewModel().tertiaryCountItems, emptyList, composerImpl, 48);
            ComposeState bottomBar = ComposeStateKt.observeAsState(fragment.getViewModel().bottomBarState, new BottomAppBarState(false, false), composerImpl, 0);
            y_2 sheetState = v_2.f(6, composerImpl, 2);
            // The empty inputs array means no key is tied to the saved value.
            Object[] inputs = new Object[0];
            Object initialValue = composerImpl.rememberedValue();
            // The initializer has no dependencies, so it is created only on the first pass and
            // then read back from its slot.
            if (initialValue == empty) {
                initialValue = new coil3.util.a_2(26);
                composerImpl.updateRememberedValue(initialValue);
            }
            ComposeModifierState showSheet = (ComposeModifierState) SaveableStateHelper.rememberSaveable(inputs, (Function0) initialValue, composerImpl, 48);
            // The sheet is composed only while showSheet is true. The two branches open replace
            // groups with different keys, so switching between them replaces the group instead of
            // misaligning slots.
            if ((Boolean) showSheet.getValue()) {
                composerImpl.startReplaceGroup(2055267169);
                boolean showSheetChanged = composerImpl.changed(showSheet);
                Object onDismiss = composerImpl.rememberedValue();
                // The dismiss callback depends only on the showSheet state object, so only a
                // change to that object rebuilds it.
                if (showSheetChanged || onDismiss == empty) {
                    onDismiss = new StateSetterAction(showSheet, 8);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // The content lambda gets the same sheetState passed here, so the sheet call and
                // its content share one state object.
                v_2.a((Function0) onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdaFactoryHelper.composableLambda(-1965873812, new SheetContent(fragment, showSheet, sheetState, 3), composerImpl), composerImpl, 0, 3078, 7162);
                composerImpl.end(false);
            } else {
                // This empty group keeps the group nesting balanced with the true branch.
                composerImpl.startReplaceGroup(2057231453);
                composerImpl.end(false);
            }
            MeetingTypeState meetingTypeState = (MeetingTypeState) meetingType.getValue();
            MeetingStatusState meetingStatusState = (MeetingStatusState) meetingStatus.getValue();
            List list = (List) meetings.getValue();
            boolean booleanValue = (Boolean) refreshing.getValue();
            MeetingsScreenState meetingsScreenState = (MeetingsScreenState) screenState.getValue();
            // Only the lengths of the three lists reach the screen. For example, a secondary list
            // of 4 items passes size2=4.
            int size = ((List) primaryItems.getValue()).size();
            int size2 = ((List) secondaryItems.getValue()).size();
            int size3 = ((List) tertiaryItems.getValue()).size();
            BottomAppBarState bottomAppBarState = (BottomAppBarState) bottomBar.getValue();
            // The flag is read from the fragment's holder on every executed pass rather than
            // cached, and it becomes the last boolean argument of MeetingsScreenContent.
            boolean isEnabled = ((FeatureFlagState) ((ValueHolder) fragment.featureFlagState).getValue()).flags.isEnabled(FeatureFlag.VIEW_DETAILS_MEETING);
            boolean changed1 = composerImpl.changedInstance(fragment);
            Object obj6 = composerImpl.rememberedValue();
            if (changed1 || obj6 == empty) {
                obj6 = new DispatchingCallback(fragment, 7);
                composerImpl.updateRememberedValue(obj6);
            }
            Function0 action = (Function0) obj6;
            boolean changed2 = composerImpl.changedInstance(fragment);
            Object obj7 = composerImpl.rememberedValue();
            if (changed2 || obj7 == empty) {
                // The three MeetingsListHandler callbacks are built with the integers 0, 1 and 2.
                // Each sits in its own slot and is rebuilt only when the fragment instance
                // changes.
                obj7 = new MeetingsListHandler(fragment, 0);
                composerImpl.updateRememberedValue(obj7);
            }
            Function1 function1 = (Function1) obj7;
            boolean changed3 = composerImpl.changedInstance(fragment);
            Object obj8 = composerImpl.rememberedValue();
            if (changed3 || obj8 == empty) {
                obj8 = new MeetingsListHandler(fragment, 1);
                composerImpl.updateRememberedValue(obj8);
            }
            Function1 function12 = (Function1) obj8;
            // This callback also captures bottomBar and showSheet, so a change to either state
            // object or the fragment rebuilds it. The bitwise | makes all three changed calls run,
            // which keeps each of their slot reads in place.
            boolean changed4 = composerImpl.changed(bottomBar) | composerImpl.changed(showSheet) | composerImpl.changedInstance(fragment);
            Object obj9 = composerImpl.rememberedValue();
            if (changed4 || obj9 == empty) {
                obj9 = new DispatchingLambda(fragment, bottomBar, showSheet, 4);
                composerImpl.updateRememberedValue(obj9);
            }
            Function0 action2 = (Function0) obj9;
            boolean changed5 = composerImpl.changedInstance(fragment);
            Object obj10 = composerImpl.rememberedValue();
            if (changed5 || obj10 == empty) {
                obj10 = new MeetingsListHandler(fragment, 2);
                composerImpl.updateRememberedValue(obj10);
            }
            // The arguments are positional. action2 is the callback that closes over bottomBar and
            // showSheet, and the final Function1 is the handler built with 2.
            MeetingsComposables.MeetingsScreenContent(meetingTypeState, meetingStatusState, list, booleanValue, meetingsScreenState, action, function1, function12, size, size2, size3, bottomAppBarState, action2,
                    (Function1) obj10, isEnabled, composerImpl, 0, 0);
            // Message content is composed after the screen content, inside the same executed
            // branch.
            fragment.MessageContent(composerImpl, 0);
            return unitValue;
        }
        // On a skipped pass, the composer keeps this group's previous output.
        composerImpl.skipToGroupEnd();
        return unitValue;
    }
}
