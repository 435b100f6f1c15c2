/*
 * Carries the two required navigation arguments of the first meeting-creation step, a meeting type
 * and a meeting origin, and rebuilds them from a Bundle. fromBundle checks each key in turn and
 * throws rather than return a partial object, so every instance it builds has both fields
 * non-null; equals, hashCode and toString then cover exactly those two fields.
 */
package app.meetings.stepone;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.meetings.feature.list.MeetingOrigin;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class MeetingsCreationStepOneFragmentArgs implements NavArgs {
	public final MeetingType meetingType;
	public final MeetingOrigin meetingOrigin;

	public MeetingsCreationStepOneFragmentArgs(
			final MeetingType meetingType,
			final MeetingOrigin meetingOrigin) {
		this.meetingType = meetingType;
		this.meetingOrigin = meetingOrigin;
	}

	public static final MeetingsCreationStepOneFragmentArgs fromBundle(final Bundle bundle) {
		MeetingType meetingType;
		// Set before any read so Parcelable or Serializable values in the bundle are restored with
		// this app's class loader.
		bundle.setClassLoader(MeetingsCreationStepOneFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("meetingType")) {
			// A Java enum passes this check, since every enum is Serializable.
			if (!Parcelable.class.isAssignableFrom(MeetingType.class) && !Serializable.class.isAssignableFrom(MeetingType.class)) {
				throw new UnsupportedOperationException(MeetingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			meetingType = (MeetingType) bundle.get("meetingType");
			if (meetingType == null) {
				throw new IllegalArgumentException("Argument \"meetingType\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingType\" is missing and does not have an android:defaultValue");
		}

		MeetingOrigin meetingOrigin;
		// Reached only after meetingType has passed, so a bundle lacking both keys fails on
		// meetingType first.
		if (bundle.containsKey("meetingOrigin")) {
			if (!Parcelable.class.isAssignableFrom(MeetingOrigin.class) && !Serializable.class.isAssignableFrom(MeetingOrigin.class)) {
				throw new UnsupportedOperationException(MeetingOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			meetingOrigin = (MeetingOrigin) bundle.get("meetingOrigin");
			if (meetingOrigin == null) {
				throw new IllegalArgumentException("Argument \"meetingOrigin\" is marked as non-null but was passed a null value.");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"meetingOrigin\" is missing and does not have an android:defaultValue");
		}

		return new MeetingsCreationStepOneFragmentArgs(meetingType, meetingOrigin);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MeetingsCreationStepOneFragmentArgs)) {
			return false;
		}
		final MeetingsCreationStepOneFragmentArgs args = (MeetingsCreationStepOneFragmentArgs) other;
		// Fields are compared by reference, not with equals.
		if (this.meetingType != args.meetingType) {
			return false;
		}
		return this.meetingOrigin == args.meetingOrigin;
	}

	@Override
	public final int hashCode() {
		// Throws NullPointerException if either field is null, which fromBundle rules out but the
		// constructor does not check.
		int result = this.meetingType.hashCode();
		result = result * 31 + this.meetingOrigin.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "MeetingsCreationStepOneFragmentArgs(meetingType=" + this.meetingType + ", meetingOrigin=" + this.meetingOrigin + ")";
	}
}
