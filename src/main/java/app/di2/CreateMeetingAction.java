/*
 * Describes a navigation to the global create-meeting destination, carrying a MeetingType and a
 * MeetingOrigin. The navigation library reads getActionId for the target and getArguments for a
 * Bundle holding the two values under the keys "meetingType" and "meetingOrigin", which the
 * receiving side must read by the same names. equals, hashCode and toString all work on these two
 * fields.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.feature.list.MeetingOrigin;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class CreateMeetingAction implements NavDirections {

    public final MeetingType meetingType;
    public final MeetingOrigin meetingOrigin;

    public CreateMeetingAction(
        MeetingType meetingType,
        MeetingOrigin meetingOrigin
    ) {
        this.meetingType = meetingType;
        this.meetingOrigin = meetingOrigin;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_create_meeting;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        final MeetingType meetingType = this.meetingType;

        // The test checks the declared class, not the value, so the branch is fixed for the type
        // and a null value takes the same branch. Every Java enum is Serializable, so an enum type
        // that is not Parcelable takes the second branch.
        if (
            Parcelable.class.isAssignableFrom(
                MeetingType.class
            )
        ) {
            // The cast through Object lets this compile whatever MeetingType's declared type is.
            result.putParcelable(
                "meetingType",
                (Parcelable) (Object) meetingType
            );
        } else if (
            Serializable.class.isAssignableFrom(
                MeetingType.class
            )
        ) {
            result.putSerializable(
                "meetingType",
                meetingType
            );
        } else {
            // Thrown before the Bundle is returned, so a half-filled Bundle never reaches the
            // caller.
            throw new UnsupportedOperationException(
                MeetingType.class.getName()
                    +
                " must implement Parcelable or Serializable or"
                    +
                " must be an Enum."
            );
        }

        final MeetingOrigin meetingOrigin = this.meetingOrigin;

        if (
            Parcelable.class
                .isAssignableFrom(
                    MeetingOrigin.class
                )
        ) {
            result.putParcelable(
                "meetingOrigin",
                (Parcelable) (Object) meetingOrigin
            );
        } else if (
            Serializable.class
                .isAssignableFrom(
                    MeetingOrigin.class
                )
        ) {
            result.putSerializable(
                "meetingOrigin",
                meetingOrigin
            );
        } else {
            throw new UnsupportedOperationException(
                MeetingOrigin.class.getName()
                    +
                " must implement Parcelable or Serializable or"
                    +
                " must be an Enum."
            );
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (
            !(other instanceof CreateMeetingAction)
        ) {
            return false;
        }

        // Fields are compared with ==, so two actions are equal only when they hold the very same
        // instances, not merely equal values.
        return
            meetingType ==
                (
                    (CreateMeetingAction) other
                ).meetingType
            &&
            meetingOrigin ==
                (
                    (CreateMeetingAction) other
                ).meetingOrigin;
    }

    @Override
    public int hashCode() {
        // Neither field may be null here. Example: field hashes 2 and 5 give 2 * 31 + 5 = 67.
        int result = meetingType.hashCode() * 31;

        result = result + meetingOrigin.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // The label is ActionGlobalCreateMeeting, not the class name, so logs show that text.
        return
            "ActionGlobalCreateMeeting"
            +
            "(meetingType="
            +
            meetingType
            +
            ", meetingOrigin="
            +
            meetingOrigin
            +
            ")";
    }
}
