/*
 * Holds one goal comment with its text, timestamp, type, optional sender and attachment URL, and
 * flattens it to a Parcel in a fixed field order.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

@SuppressLint("ParcelCreator")
data class GoalCommentsModel(
    var text: String? = null,
    val created_at: LocalDateTime? = null,
    var type: CommentTypeModel,
    val sender: SenderItemModel? = null,
    val attachmentUrl: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // LocalDateTime goes through Java serialization, and createFromParcel casts it back,
        // keeping null as null.
        dest.writeSerializable(created_at)
        // type writes only its fields, so the reader must call CommentTypeModel's creator directly
        // in this position.
        type.writeToParcel(dest, flags)
        // Written inline, a sender leaves no trace when absent, so a 1 or 0 flag comes first and
        // the reader checks it before reading.
        sender?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(attachmentUrl)
    }

    companion object CREATOR : Parcelable.Creator<GoalCommentsModel> {
        override fun createFromParcel(parcel: Parcel) = GoalCommentsModel(
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            CommentTypeModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) {
                SenderItemModel.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<GoalCommentsModel>(size)

    }

}
