/*
 * Navigation action from the meetings list to meeting creation that takes a meeting type and
 * always pairs it with the fixed origin MEETINGS_LIST_FRAGMENT. Only meetingType is stored, so
 * equals compares that field alone, while hashCode and toString still fold in the constant origin.
 * getArguments packs both values into a new bundle under the keys the destination reads.
 */
package app.meetings.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import java.io.Serializable;

public final class ActionMeetingsListToCreateMeeting implements NavDirections {
    public final MeetingType meetingType;

    public ActionMeetingsListToCreateMeeting(MeetingType meetingType) {
        this.meetingType = meetingType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMeetingsListToCreateMeeting)) {
            return false;
        }
        ActionMeetingsListToCreateMeeting actionMeetingsListToCreateMeeting = (ActionMeetingsListToCreateMeeting) obj;
        if (this.meetingType != actionMeetingsListToCreateMeeting.meetingType) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_meetings_list_to_create_meeting;
    }

    @Override
    public final Bundle getArguments() {
        MeetingOrigin meetingOrigin = MeetingOrigin.MEETINGS_LIST_FRAGMENT;
        Bundle bundle = new Bundle();
        // The check is on the class, not the value, so every call takes the same branch. A type
        // that is neither Parcelable nor Serializable fails here with
        // UnsupportedOperationException before any bundle is returned.
        if (Parcelable.class.isAssignableFrom(MeetingType.class)) {
            bundle.putParcelable("meetingType", (Parcelable) (Object) this.meetingType);
        } else if (Serializable.class.isAssignableFrom(MeetingType.class)) {
            bundle.putSerializable("meetingType", this.meetingType);
        } else {
            throw new UnsupportedOperationException(MeetingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The origin goes through the same checks under its own key, so a returned bundle holds
        // exactly these two entries.
        if (Parcelable.class.isAssignableFrom(MeetingOrigin.class)) {
            bundle.putParcelable("meetingOrigin", (Parcelable) (Object) meetingOrigin);
        } else if (Serializable.class.isAssignableFrom(MeetingOrigin.class)) {
            bundle.putSerializable("meetingOrigin", meetingOrigin);
        } else {
            throw new UnsupportedOperationException(MeetingOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // This throws NullPointerException when meetingType is null, although equals, getArguments
        // and toString accept a null type.
        return MeetingOrigin.MEETINGS_LIST_FRAGMENT.hashCode() + (this.meetingType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        MeetingOrigin meetingOrigin = MeetingOrigin.MEETINGS_LIST_FRAGMENT;
        return "ActionMeetingsListToCreateMeeting(meetingType=" + this.meetingType + ", meetingOrigin=" + meetingOrigin + ")";
    }
}
