/*
 * Holds one goal as a list item, with filters that test it against a date range, a quarter or a
 * status, and with Parcel read and write. The list section is worked out from status when the
 * object is built unless a caller passes one, and it stays mutable. The Parcel constructor must
 * read fields in the order writeToParcel writes them: due date, description, progress,
 * collaborators, id, title, status, section. Nullable numbers, lists and status start with a 0/1
 * presence int.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import app.list.ListItemBase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.IsoFields
import java.util.ArrayList

data class GoalsItemModel(
    val dueDate: LocalDate? = null,
    val description: String? = null,
    val progress: Int? = null,
    val collaborators: List<GoalAssigneeModel>? = null,
    val id: String,
    val title: String? = null,
    val status: GoalStatus? = null,
    override var section: IText = StringText(
        when (status) {
            /**
             * This when covers every status, so adding a GoalStatus constant stops it compiling
             * until the new constant is placed in a section.
             */
            GoalStatus.ACTIVE, GoalStatus.AWAITING_APPROVAL, GoalStatus.OVERDUE, GoalStatus.NOT_STARTED -> "lt:working_on"
            GoalStatus.COMPLETE, GoalStatus.APPROVED -> "lt:completed"
            null -> "-"
        },
    )
) : ListItemBase, Parcelable {
    fun isCurrentYear(): Boolean {
        return dueDate != null && dueDate.year == LocalDate.now().year
    }

    fun isFilterDateRange(fD: Long, tD: Long): Boolean {

        // Epoch-millisecond bounds become calendar dates in UTC, not the device zone, and 0 is
        // taken as no bound.
        val fromDate: LocalDate? = if (fD == 0L) {
            null
        } else {
            Instant.ofEpochMilli(fD).atOffset(ZoneOffset.UTC).toLocalDate()
        }
        val toDate: LocalDate? = if (tD == 0L) {
            null
        } else {
            Instant.ofEpochMilli(tD).atOffset(ZoneOffset.UTC).toLocalDate()
        }

        // A missing bound makes the filter fail rather than stay open-ended, and below both ends
        // are inclusive, so a due date equal to either bound or strictly between them matches.
        if (fromDate == null || toDate == null) return false
        return dueDate != null && (dueDate.isBefore(toDate) && dueDate.isAfter(fromDate) || dueDate.isEqual(
            toDate
        ) || dueDate.isEqual(
            fromDate
        ))
    }

    fun isFilterQuarter(quarterNumber: Int): Boolean {
        // The quarter is the ISO quarter of the due date, so month 5 gives 2, and the due date
        // must also fall in the current year.
        return dueDate != null && dueDate.get(IsoFields.QUARTER_OF_YEAR) == quarterNumber && isCurrentYear()
    }

    fun isFilterStatus(statusId: Int): Boolean {
        // An id that matches no GoalStatus gives null, which then matches only goals whose status
        // is null.
        val PendingStatus: GoalStatus? = GoalStatus.values().find {
            it.id == statusId
        }
        return PendingStatus == status
    }

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDate?,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            if (it == 0) null else {
                // Collaborators are written as a size followed by each item's own parcel data
                val size = parcel.readInt()
                ArrayList<GoalAssigneeModel>(size).apply {
                    repeat(size) {
                        add(GoalAssigneeModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else GoalStatus.valueOf(parcel.readString()!!) },
        parcel.readParcelable(GoalsItemModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dueDate)
        parcel.writeString(description)
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }
        if (collaborators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collaborators.size)
            for (collaborator in collaborators) {
                collaborator.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(title)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Status is written by enum name and read back with valueOf, which throws if that name
            // is no longer a constant.
            parcel.writeString(status.name)
        }
        parcel.writeParcelable(section, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalsItemModel> {
        override fun createFromParcel(parcel: Parcel): GoalsItemModel {
            return GoalsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<GoalsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
