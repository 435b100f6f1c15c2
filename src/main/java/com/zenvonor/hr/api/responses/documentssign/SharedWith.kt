package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SharedWith(
        @field:Json(name = "count") val count: Int,
        @field:Json(name = "employees") val employees: List<SharedWithEmployee>? = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharedWith> {
            override fun createFromParcel(`in`: Parcel) = SharedWith(`in`)
            override fun newArray(size: Int) = arrayOfNulls<SharedWith>(size)
        }

        // A zero marker means the list was written as null.
        private fun readEmployees(parcel: Parcel): ArrayList<SharedWithEmployee>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The list is presized to the stored size. readIntoList returns the next index, and
            // the loop ends when that index reaches size.
            val size = parcel.readInt()
            val list = ArrayList<SharedWithEmployee>(size)
            var i = 0
            while (i != size) {
                i = readIntoList(SharedWithEmployee.CREATOR, parcel, list, i, 1)
            }
            return list
        }

        /** Reads one item with [creator] into [list] and returns the index after [index] ([step] on). */
        private fun <T> readIntoList(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
            list.add(creator.createFromParcel(parcel))
            return index + step
        }

        /** Writes the [marker] (non-null list) and the list size, and returns the iterator over [list] to write each item. */
        private fun <T> writeTypedListOrNull(dest: Parcel, marker: Int, list: List<T>): Iterator<T> {
            dest.writeInt(marker)
            dest.writeInt(list.size)
            return list.iterator()
        }
    }

    /**
     * This reads count first and then the employee list, the same order writeToParcel writes them.
     * Changing one side requires changing the other.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), readEmployees(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        val employees = this.employees
        if (employees == null) {
            // Zero marks a null list. readEmployees returns null on this marker and reads nothing
            // further.
            dest.writeInt(0)
            return
        }
        val iterator = writeTypedListOrNull(dest, 1, employees)
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags)
        }
    }
}
