/*
 * Carries one comment with its workday, update time, type and author, and flattens it into an
 * Android Parcel by hand.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.adapter.ServerLocalDate
import com.zenvonor.hr.api.adapter.ServerLocalDateTime
import com.zenvonor.hr.model.EmployeeTinyModel
import kotlinx.parcelize.parcelableCreator

data class CommentModel (
    val id: String,
    val text: String,
    val workday : ServerLocalDate,
    val updated_at : ServerLocalDateTime,
    val type: String,
    val author: EmployeeTinyModel
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order;
     * adding or reordering a field here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            it.writeString(text)
            workday.writeToParcel(it, flags)
            updated_at.writeToParcel(it, flags)
            it.writeString(type)
            author.writeToParcel(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentModel> {

            // readString()!! throws if a null string was stored. The two date values are rebuilt
            // by their own parcelable creators and the author by EmployeeTinyModel.CREATOR, each
            // consuming what its writeToParcel wrote.
            override fun createFromParcel(source: Parcel): CommentModel {
                return CommentModel(
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<ServerLocalDate>().createFromParcel(source),
                parcelableCreator<ServerLocalDateTime>().createFromParcel(source),
                source.readString()!!,
                EmployeeTinyModel.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<out CommentModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
