/*
 * Holds an employee's id, image and full name. It is read from JSON through the generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
data class EmployeeTinyModel(
  val id: String,
  val image: String,
  @Json(name = "full_name")
  val fullName: String,
):Parcelable

{
  override fun describeContents(): Int {
  return 0
}

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.image)
    dest.writeString(this.fullName)
  }

  companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<EmployeeTinyModel> = object :
      Parcelable.Creator<EmployeeTinyModel> {
      override fun createFromParcel(source: Parcel): EmployeeTinyModel {
        // Fields come back in the order writeToParcel stored them. A null string here raises a
        // NullPointerException through !! rather than building a model with a missing value.
        val _id: String = source.readString()!!
        val _image: String = source.readString()!!
        val _fullName: String = source.readString()!!
        return EmployeeTinyModel(id = _id, image = _image, fullName = _fullName)
      }

      override fun newArray(size: Int): Array<EmployeeTinyModel?> = arrayOfNulls(size)
    }
  }
}
