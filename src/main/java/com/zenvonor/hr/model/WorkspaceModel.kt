/*
 * Describes a workspace entry with display text, an image Int, an optional type and an optional
 * accessibility id, and implements Parcelable by hand. writeToParcel and Creator.createFromParcel
 * must stay in the same field order: name, image, a presence flag followed by the type, then the
 * accessibility id.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText

@SuppressLint("ParcelCreator")
data class WorkspaceModel(
  val name: IText,
  val image: Int,

  val type: WorkspaceTypeModel? = null,

  val accessibilityId: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(name, flags)
    dest.writeInt(image)
    // Writes flag 0 for a null type and flag 1 before the type's own data; the reader checks this
    // flag before calling WorkspaceTypeModel.CREATOR.
    if (type == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      type.writeToParcel(dest, flags)
    }
    dest.writeString(accessibilityId)
  }

  class Creator : Parcelable.Creator<WorkspaceModel> {
    override fun createFromParcel(parcel: Parcel): WorkspaceModel {
      // Throws a NullPointerException if the parcel holds a null name.
      return WorkspaceModel(
        parcel.readParcelable(WorkspaceModel::class.java.classLoader)!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else WorkspaceTypeModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<WorkspaceModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WorkspaceModel> = Creator()
  }
}
