/*
 * Static lookup tables, one for MeetingTypeState and one for MeetingStatusState, each sized to its
 * enum's constant count. Both are filled once, when the class loads, with small case numbers at
 * fixed array positions.
 */
package app.meetings.navigation;

import com.zenvonor.hr.meetings.feature.list.MeetingStatusState;
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState;

public abstract class MeetingStateSwitchMaps {
    public static final int[] $SwitchMap$com$sage$hr$meetings$feature$list$MeetingTypeState;
    public static final int[] $SwitchMap$com$sage$hr$meetings$feature$list$MeetingStatusState;

    static {
        int[] typeStates = new int[MeetingTypeState.values().length];
        // Each assignment sits in its own try block, so a NoSuchFieldError from reading the enum
        // constant leaves only that slot at 0.
        try {
            MeetingTypeState state = MeetingTypeState.TEAM;
            typeStates[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MeetingTypeState state = MeetingTypeState.TEAM;
            typeStates[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$meetings$feature$list$MeetingTypeState = typeStates;
        int[] statusStates = new int[MeetingStatusState.values().length];
        // Status positions 2, 0 and 1 receive 1, 2 and 3, and type positions 0 and 1 receive 1 and
        // 2. Any slot not set keeps 0.
        try {
            MeetingStatusState state = MeetingStatusState.UPCOMING;
            statusStates[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MeetingStatusState state = MeetingStatusState.UPCOMING;
            statusStates[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MeetingStatusState state = MeetingStatusState.UPCOMING;
            statusStates[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$meetings$feature$list$MeetingStatusState = statusStates;
    }
}
