/*
 * Holds an attachment's file name, content type and URL as read from JSON, maps them to the app's
 * attachment model, and writes them to and rebuilds them from an Android Parcel.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.model.AttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
	val filename: String,
	val content_type: String = "",
	val url: String
) : MappedResponse<AttachmentModel>, Parcelable {

	override fun map(): AttachmentModel {
		return AttachmentModel(
			fileName = filename,
			url = url,
			contentType = content_type,
		)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(filename)
			writeString(content_type)
			writeString(url)
		}
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<Attachment> {
		override fun createFromParcel(parcel: Parcel): Attachment {
			// Reads the three strings in the order writeToParcel wrote them; a null string in the
			// parcel throws here.
			return Attachment(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Attachment?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Attachment> = Creator()
	}
}
