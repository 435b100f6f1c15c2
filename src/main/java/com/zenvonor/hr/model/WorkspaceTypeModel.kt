/*
 * Lists the workspace kinds and parcels each constant as its name string. Creator rebuilds the
 * constant with valueOf, so the writing and reading sides must use the same constant names. An
 * unknown name makes valueOf throw, and a null string makes the !! check throw.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable

enum class WorkspaceTypeModel : Parcelable {
  COMPANY, CALENDAR,
  TIMESHEETS, ANNOUNCEMENTS,
  TIME_OFF, QUICK_FEEDBACK,
  PAYSLISPS_P60S, DOCUMENTS,
  EXPENSES, TASKS,
  MY_SCHEDULE, SHIFTS,
  DEBUG, MY_PROFILE, GOALS,
  HELP, MEETINGS;

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<WorkspaceTypeModel> {
    override fun createFromParcel(parcel: Parcel): WorkspaceTypeModel {
      return valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<WorkspaceTypeModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkspaceTypeModel> = Creator()
  }
}
