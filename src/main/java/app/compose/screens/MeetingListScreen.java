/*
 * Carries every argument of the meeting list scaffold and, when invoked with a Composer, calls
 * MeetingsComposables.MeetingsScaffold with them, then returns UnitValue.instance. The
 * constructor's parameter order matches the call's argument order, from type and status down to
 * $isLoading, so a new parameter has to be added at the same place in both.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.meetings.navigation.BottomAppBarState;

import com.zenvonor.hr.meetings.feature.list.MeetingStatusState;
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeetingListScreen implements Function2 {
    public final Function0 $emptyContent;
    /**
     * $flags and $extraFlags are the two changed-flag words for the scaffold, and only $flags gets
     * bit 0 set before conversion.
     */
    public final int $extraFlags;
    public final int $flags;
    public final int $futureCount;
    public final int $awaitingCount;
    public final int $completedCount;
    public final boolean $isLoading;
    public final BottomAppBarState $listState;
    public final List $meetings;
    public final Function0 $onBack;
    public final Function1 $onMeetingClick;
    public final Function1 $onStatusSelected;
    public final Function1 $onTypeSelected;
    public final boolean $showTypeFilter;
    public final MeetingStatusState $status;
    public final MeetingTypeState $type;

    public MeetingListScreen(MeetingTypeState meetingTypeState, MeetingStatusState meetingStatusState, List list, Function0 action, boolean z, Function1 function1, Function1 function12, int i, int i2, int i3, BottomAppBarState bottomAppBarState, Function0 action2, Function1 function13, boolean z2, int i4, int i5) {
        this.$type = meetingTypeState;
        this.$status = meetingStatusState;
        this.$meetings = list;
        this.$onBack = action;
        this.$showTypeFilter = z;
        this.$onTypeSelected = function1;
        this.$onStatusSelected = function12;
        this.$futureCount = i;
        this.$awaitingCount = i2;
        this.$completedCount = i3;
        this.$listState = bottomAppBarState;
        // $emptyContent and $onBack take no argument, while the callbacks that report a choice
        // each take one.
        this.$emptyContent = action2;
        this.$onMeetingClick = function13;
        this.$isLoading = z2;
        this.$flags = i4;
        this.$extraFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 turns a flags value of 0 into 1 and 6 into 7, while a value that already
        // has bit 0 set, such as 5, stays the same; $extraFlags goes through unchanged.
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(this.$flags | 1);
        int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(this.$extraFlags);
        MeetingsComposables.MeetingsScaffold(this.$type, this.$status, this.$meetings, this.$onBack, this.$showTypeFilter, this.$onTypeSelected, this.$onStatusSelected, this.$futureCount, this.$awaitingCount, this.$completedCount, this.$listState, this.$emptyContent, this.$onMeetingClick, this.$isLoading, composer, updateChangedFlags, updateChangedFlags2);
        return UnitValue.instance;
    }
}
