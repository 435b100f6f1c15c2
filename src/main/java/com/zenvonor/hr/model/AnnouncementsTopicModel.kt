/*
 * Carries a topic's id, title and color and makes it Parcelable with a hand-written Parcel format.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order: an id
 * presence flag, the id if present, the title, then the color as a hex string. CREATOR is the
 * static field the Parcelable mechanism uses to rebuild instances.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import colors.hexToColor
import java.util.Locale

data class AnnouncementsTopicModel(
	val id: Int?,
	val title: String,
	val color: Color?,
): Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A nullable Int needs a presence flag. An id of 5 writes 1 then 5, while null writes only
		// 0, and the reader checks that flag before it reads another int.
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		dest.writeString(title)
		// The color travels as an ARGB hex string; null is written too so the reader stays aligned.
		dest.writeString(color?.let { String.format(Locale.getDefault(), "#%08X", it.toArgb()) })
	}

	class Creator : Parcelable.Creator<AnnouncementsTopicModel> {
		override fun newArray(size: Int): Array<AnnouncementsTopicModel?> = arrayOfNulls(size)

		/**
		 * Reads the fields in write order. The title is forced non-null because it was written
		 * from a non-null String. A non-null color string, such as "#FFFFFFFF" for Color.White,
		 * goes through hexToColor.
		 */
		override fun createFromParcel(parcel: Parcel): AnnouncementsTopicModel =
			AnnouncementsTopicModel(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()?.let { hexToColor(it) },
			)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AnnouncementsTopicModel> = Creator()
	}
}
