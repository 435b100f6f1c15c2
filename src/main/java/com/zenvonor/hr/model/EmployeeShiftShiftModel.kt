/*
 * Carries one shift record across Android process or component boundaries by flattening it into a
 * Parcel and rebuilding it. writeToParcel and the CREATOR's createFromParcel must handle fields in
 * exactly the same order, because a Parcel holds no field names. Nullable Booleans and lists get
 * an extra presence int before their data. Nested overlap items and the assignee are written
 * through their own writeToParcel and read back through their own creators.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class EmployeeShiftShiftModel(
  val area: String? = null,
  val date: String? = null,
  val color: String? = null,
  val createdAt: String? = null,
  val published: Boolean? = null,
  val overlappingShifts: List<EmployeeShiftOverlappingShiftsItemModel>? = null,
  val updatedAt: String? = null,
  val name: String? = null,
  val from: String? = null,
  val breakLength: Int,
  val id: Int,
  val to: String? = null,
  val assignee: EmployeeShiftAssigneeModel,

): Parcelable

{
  // Returns 0, so no file descriptors or other special contents are declared for this object.
  override fun describeContents(): Int {
  return 0
}

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.area)
    dest.writeString(this.date)
    dest.writeString(this.color)
    dest.writeString(this.createdAt)
    // A presence int comes first: null is stored as 0 alone, while false is 1 then 0 and true is 1
    // then 1.
    if (this.published == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (this.published!!) 1 else 0)
    }
    // This uses the same presence flag, followed by the count and then each item, so two overlaps
    // give 1, 2, then both items' data.
    if (this.overlappingShifts == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      val _size: Int = this.overlappingShifts!!.size
      dest.writeInt(_size)
      for (item in this.overlappingShifts!!) {
        item.writeToParcel(dest, flags)
      }
    }
    dest.writeString(this.updatedAt)
    dest.writeString(this.name)
    dest.writeString(this.from)
    dest.writeInt(this.breakLength)
    dest.writeInt(this.id)
    dest.writeString(this.to)
    // The assignee is required, so it is written without a presence flag and is the last data in
    // the record.
    this.assignee.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<EmployeeShiftShiftModel> = object :
      Parcelable.Creator<EmployeeShiftShiftModel> {
      override fun createFromParcel(source: Parcel): EmployeeShiftShiftModel {
        val _area: String? = source.readString()
        val _date: String? = source.readString()
        val _color: String? = source.readString()
        val _createdAt: String? = source.readString()
        // Reads the presence int first and reads a second int only when the first is nonzero,
        // mirroring the writer.
        val _published: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
        val _overlappingShifts: MutableList<EmployeeShiftOverlappingShiftsItemModel>? =
          if (source.readInt() != 0) {
            val _size: Int = source.readInt()
            val _value: MutableList<EmployeeShiftOverlappingShiftsItemModel> =
              ArrayList<EmployeeShiftOverlappingShiftsItemModel>(_size)
            var _i: Int = 0
            while (_i != _size) {
              _value.add(EmployeeShiftOverlappingShiftsItemModel.CREATOR.createFromParcel(source))
              _i++
            }
            _value
          } else {
            null
          }
        val _updatedAt: String? = source.readString()
        val _name: String? = source.readString()
        val _from: String? = source.readString()
        val _breakLength: Int = source.readInt()
        val _id: Int = source.readInt()
        val _to: String? = source.readString()
        // parcelableCreator looks up the assignee class's CREATOR, and the !! turns a null result
        // into a NullPointerException.
        val _assignee: EmployeeShiftAssigneeModel =
          parcelableCreator<EmployeeShiftAssigneeModel>().createFromParcel(source)!!
        return EmployeeShiftShiftModel(
          area = _area,
          date = _date,
          color = _color,
          createdAt = _createdAt,
          published = _published,
          overlappingShifts = _overlappingShifts,
          updatedAt = _updatedAt,
          name = _name,
          from = _from,
          breakLength = _breakLength,
          id = _id,
          to = _to,
          assignee = _assignee,
        )
      }

      override fun newArray(size: Int): Array<EmployeeShiftShiftModel?> = arrayOfNulls(size)
    }
  }
}
