/*
 * Models the four kinds of changelog entry that arrive as JSON and also travel in Android Parcels.
 * Moshi picks the subclass from the entry's "type" value. Each subclass writes its fields to a
 * Parcel by hand and rebuilds itself in its CREATOR companion, so every writeToParcel and
 * createFromParcel pair must list the same fields in the same order. The clock-in and clock-out
 * entries also turn their timestamp into display text through ViewStateHelper.
 */
package com.zenvonor.hr.api.adapter

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeTinyModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.parcelableCreator

/**
 * The sealed:type generator builds an adapter that chooses the subclass whose TypeLabel equals the
 * JSON "type" value.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ChangelogObject: Parcelable {
    abstract val id: String
    /**
     * Each subclass defaults this to the string in its own TypeLabel. The value is still written
     * to and read from the Parcel, so a restored object keeps whatever string was stored, not the
     * default.
     */
    abstract val type: String

    @JsonClass(generateAdapter = true)
    @TypeLabel("clock_in")
    data class ClockInData(
        override val id: String,
        @Json(name = "in") val clock_in: ServerLocalDateTime,
        override val type: String = "clock_in",
    ): Parcelable, ChangelogObject() {

        /**
         * The layout is id, then the timestamp's own fields, then type. createFromParcel below
         * reads in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // The timestamp writes its fields inline rather than through writeParcelable, so no
            // class name is stored. The reader must therefore call ServerLocalDateTime's creator
            // directly at this same position.
            clock_in.writeToParcel(parcel, flags)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        fun getChangelogText(vsh: ViewStateHelper): String {
            // The pattern gives zero-padded 24-hour time, so 9:07 in the morning prints as 09:07.
            // A new formatter is built on every call.
            val clock_in_formatted = clock_in.value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            return vsh.getFormattedText(
                R.string.changelog_clockin,
                clock_in_formatted
            )
        }

        companion object CREATOR : Parcelable.Creator<ClockInData> {
            /**
             * Each readString()!! throws a NullPointerException if the Parcel returns null at that
             * position, which happens if the reads drift out of step with writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): ClockInData {
                return ClockInData(
                    parcel.readString()!!,
                    parcelableCreator<ServerLocalDateTime>().createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClockInData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout and behaviour as ClockInData, but the timestamp is read from the JSON key "out".
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("clock_out")
    data class ClockOutData(
        override val id: String,
        @Json(name="out") val clock_out: ServerLocalDateTime,
        override val type: String = "clock_out",
    ): Parcelable, ChangelogObject() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            clock_out.writeToParcel(parcel, flags)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        fun getChangelogText(vsh: ViewStateHelper): String {
            val clock_out_formatted = clock_out.value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            return vsh.getFormattedText(
                R.string.changelog_clockout,
                clock_out_formatted
            )
        }

        companion object CREATOR : Parcelable.Creator<ClockOutData> {
            override fun createFromParcel(parcel: Parcel): ClockOutData {
                return ClockOutData(
                    parcel.readString()!!,
                    parcelableCreator<ServerLocalDateTime>().createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClockOutData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The JSON may omit author and canBeDeleted, which then fall back to null and false.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("update")
    data class ChangelogDataUpdate(
        override val id: String,
        val text: String,
        val workday: ServerLocalDate,
        val updated_at: ServerLocalDateTime,
        override val type: String = "update",
        val author: EmployeeTinyModel? = null,
        val canBeDeleted: Boolean = false
    ): Parcelable, ChangelogObject() {

        /**
         * The layout is id, text, workday fields, updated_at fields, type, an author presence flag
         * with optional author, then the canBeDeleted flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(text)
            workday.writeToParcel(parcel, flags)
            updated_at.writeToParcel(parcel, flags)
            parcel.writeString(type)
            // A nullable object can't be written unconditionally, so a marker int comes first: 0
            // means no author follows, and 1 means the author's fields follow.
            if (author == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                author.writeToParcel(parcel, flags)
            }
            // The Boolean is stored as an int. The reader treats any non-zero value as true.
            parcel.writeInt(if (canBeDeleted) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChangelogDataUpdate> {
            override fun createFromParcel(parcel: Parcel): ChangelogDataUpdate {
                return ChangelogDataUpdate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<ServerLocalDate>().createFromParcel(parcel),
                    parcelableCreator<ServerLocalDateTime>().createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else EmployeeTinyModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChangelogDataUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and Parcel layout as ChangelogDataUpdate. Only the TypeLabel and the default
     * type string differ.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("create")
    data class ChangelogDataCreate(
        override val id: String,
        val text: String,
        val workday: ServerLocalDate,
        val updated_at: ServerLocalDateTime,
        override val type: String = "create",
        val author: EmployeeTinyModel? = null,
        val canBeDeleted: Boolean = false
    ): Parcelable, ChangelogObject() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(text)
            workday.writeToParcel(parcel, flags)
            updated_at.writeToParcel(parcel, flags)
            parcel.writeString(type)
            if (author == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                author.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (canBeDeleted) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChangelogDataCreate> {
            override fun createFromParcel(parcel: Parcel): ChangelogDataCreate {
                return ChangelogDataCreate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<ServerLocalDate>().createFromParcel(parcel),
                    parcelableCreator<ServerLocalDateTime>().createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else EmployeeTinyModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChangelogDataCreate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
