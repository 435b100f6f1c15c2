/*
 * Immutable pair of flags telling whether a meeting can be booked with a leader and with a
 * subordinate. Equality covers both flags.
 */
package app.meetings.navigation;

public final class BottomAppBarState {
    public final boolean canBookMeetingWithLeader;
    public final boolean canBookMeetingWithSubordinate;

    public BottomAppBarState(boolean canBookMeetingWithLeader, boolean canBookMeetingWithSubordinate) {
        this.canBookMeetingWithLeader = canBookMeetingWithLeader;
        this.canBookMeetingWithSubordinate = canBookMeetingWithSubordinate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomAppBarState)) {
            return false;
        }
        BottomAppBarState bottomAppBarState = (BottomAppBarState) obj;
        if (this.canBookMeetingWithLeader != bottomAppBarState.canBookMeetingWithLeader || this.canBookMeetingWithSubordinate != bottomAppBarState.canBookMeetingWithSubordinate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and the leader flag is weighted
        // by 31 so swapped flags hash apart. Leader true with subordinate false gives 1237 + 31 *
        // 1231 = 39398, while the reverse gives 1231 + 31 * 1237 = 39578.
        return Boolean.hashCode(this.canBookMeetingWithSubordinate) + (Boolean.hashCode(this.canBookMeetingWithLeader) * 31);
    }

    @Override
    public final String toString() {
        return "BottomAppBarState(canBookMeetingWithLeader=" + this.canBookMeetingWithLeader + ", canBookMeetingWithSubordinate=" + this.canBookMeetingWithSubordinate + ")";
    }
}
