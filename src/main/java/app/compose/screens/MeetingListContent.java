/*
 * Builds the body of the meeting list as a column. The column holds an optional type filter row,
 * the status tabs with their counts, and then either an empty state or a scrollable column with
 * one item per meeting. Each item's click is wrapped in a remembered action built from
 * $onMeetingClick and that meeting, and each item also receives $isLoading. The node setter
 * functions fetched for the outer column are reused for the inner scrolling column, so they are
 * read once, before either node is emitted.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import app.animation.HashCombiner;

import app.coroutine.UnitValue;

import app.filter.DispatchAction;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;

import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.VerticalArrangement;

import app.meeting.MeetingUiModel;

import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;

import app.support.GroupHelpers;

import app.ui.modifier.BackgroundModifier;
import app.ui.modifier.ScrollState;

import com.zenvonor.hr.meetings.feature.list.MeetingStatusState;
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeetingListContent implements Function2 {
    public final int $awaitingCount;
    public final int $completedCount;
    public final int $futureCount;
    public final boolean $isLoading;
    public final List $meetings;
    public final Function1 $onMeetingClick;
    public final Function1 $onStatusSelected;
    public final Function1 $onTypeSelected;
    public final boolean $showTypeFilter;
    public final MeetingStatusState $status;
    public final MeetingTypeState $type;

    public MeetingListContent(boolean z, MeetingTypeState meetingTypeState, Function1 function1, int i, int i2, int i3, MeetingStatusState meetingStatusState, Function1 function12, List list, boolean z2, Function1 function13) {
        this.$showTypeFilter = z;
        this.$type = meetingTypeState;
        this.$onTypeSelected = function1;
        this.$futureCount = i;
        this.$awaitingCount = i2;
        this.$completedCount = i3;
        this.$status = meetingStatusState;
        this.$onStatusSelected = function12;
        this.$meetings = list;
        this.$isLoading = z2;
        this.$onMeetingClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bits of the incoming int decide execution: 2 gives z false and i 0, and 3 gives
        // z true and i 1; when shouldExecute declines, the body is skipped to the group end.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i, z)) {
            // The scroll state is requested before any branch, so the call happens on every run
            // whether or not the list is empty, and the sequence of calls before the branches
            // stays the same.
            ScrollState rememberScrollState = BackgroundModifier.rememberScrollState(0, composerImpl, 1);
            // The same arrangement and alignment serve both the outer column and the inner one.
            VerticalArrangement arrangement = Arrangement.Top;
            VerticalAlignment verticalAlignment = Alignment.Top;
            MeasurePolicy measurePolicy = ColumnLayout2.columnPolicy(arrangement, verticalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.layoutState();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer column starts from the bare ModifierCompanion, with nothing chained onto
            // it.
            Modifier2 modifierChain = androidx.compose.ui.b_2.c(companion, composerImpl);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 skippableUpdate = androidx.compose.ui.node.d_2.f;
            ComposerHelpers.set(measurePolicy, skippableUpdate, composerImpl);
            Function2 initialize = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(layoutState, initialize, composerImpl);
            Function2 setCompoundHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setInt(composerImpl, hashCode, setCompoundHash);
            Function1 setPlaceable = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.setInit(composerImpl, setPlaceable);
            Function2 resetModifier = androidx.compose.ui.node.d_2.d;
            ComposerHelpers.set(modifierChain, resetModifier, composerImpl);
            MeetingTypeState type = this.$type;
            // Both branches open a replaceable group with its own key, even the empty one, so
            // toggling $showTypeFilter swaps one group for the other instead of shifting the
            // groups that follow.
            if (this.$showTypeFilter) {
                composerImpl.startReplaceableGroup(-968112625);
                MeetingsComposables.MeetingTypeTabs(type, this.$onTypeSelected, composerImpl, 0);
                composerImpl.endBlock(false);
            } else {
                composerImpl.startReplaceableGroup(-967927152);
                composerImpl.endBlock(false);
            }
            MeetingStatusState selectedStatus = this.$status;
            // The status tabs are always shown, including while loading and when the list is
            // empty.
            MeetingsComposables.MeetingStatusTab(this.$futureCount, this.$awaitingCount, this.$completedCount, selectedStatus, this.$onStatusSelected, composerImpl, 0);
            List meetings = this.$meetings;
            // An empty list shows EmptyMeetingsState for the current status and type and emits no
            // scrolling column; separate group keys again keep the two branches apart.
            if (meetings.isEmpty()) {
                composerImpl.startReplaceableGroup(-967584974);
                MeetingsComposables.EmptyMeetingsState(selectedStatus, type, composerImpl, 0);
                composerImpl.endBlock(false);
            } else {
                composerImpl.startReplaceableGroup(-967383536);
                // Only the inner column scrolls, and it uses the scroll state obtained at the top.
                Modifier2 scrollModifier = BackgroundModifier.verticalScroll(companion, rememberScrollState, false, true, true);
                MeasurePolicy columnPolicy = ColumnLayout2.columnPolicy(arrangement, verticalAlignment, composerImpl, 0);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState2 = composerImpl.layoutState();
                Modifier2 modifier = androidx.compose.ui.b_2.c(scrollModifier, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.set(columnPolicy, skippableUpdate, composerImpl);
                ComposerHelpers.set(layoutState2, initialize, composerImpl);
                // This single call takes the place of the compound hash and init setters that the
                // outer node applies one by one, and it receives the same hash, setter and init
                // function.
                HashCombiner.emitTwoGroups(hashCode2, composerImpl, setCompoundHash, composerImpl, setPlaceable);
                // Applies the scrolling column modifier and starts iterating the meetings.
                Iterator emitAndIterate = io.ably.lib.http.a_2.y(composerImpl, modifier, resetModifier, 399464984, meetings);
                while (emitAndIterate.hasNext()) {
                    MeetingUiModel meetingUiModel = (MeetingUiModel) emitAndIterate.next();
                    Function1 onMeetingClick = this.$onMeetingClick;
                    // The action is rebuilt when either the callback or the meeting fails the
                    // composer's change check, or when nothing is remembered yet; otherwise the
                    // stored action is reused.
                    boolean changed = composerImpl.changed(onMeetingClick) | composerImpl.changedInstance(meetingUiModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new DispatchAction(3, onMeetingClick, meetingUiModel);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    // Items get no modifier, and all of them share the same $isLoading flag.
                    MeetingComposables.meetingItem(null, meetingUiModel, this.$isLoading, action, composerImpl, 0);
                }
                // Closes what this branch opened before the loop; it must run after the last item
                // so the groups stay balanced.
                GroupHelpers.endGroups(composerImpl, false, true, false);
            }
            // Closes the outer column node in both branches.
            composerImpl.endBlock(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
