/*
 * GoalModel is a goal record that implements Parcelable by hand. writeToParcel writes every
 * property in declaration order, and the private Parcel constructor reads them back in exactly
 * that order, so any change to one side must be mirrored on the other. Nullable objects, lists and
 * enums are written after an int presence flag. Lists carry their size first, enums travel as
 * their name strings, and dates go through Java serialization. The Creator class, exposed as
 * CREATOR, rebuilds instances, and toGoalsItemModel maps a goal onto the shorter list-item shape.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.api.responses.GoalType
import com.zenvonor.hr.api.responses.GoalVisibility
import java.time.LocalDate

data class GoalModel(
    val assignee: GoalAssigneeModel?,
    val collaborators: List<GoalAssigneeModel>?,
    val description: String?,
    val due_date: LocalDate?,
    val id: String,
    val initiatives: List<InitiativeModel>?,
    val key_results: List<KeyResultModel> = emptyList(),
    val linked_goal: List<LinkedGoalModel> = emptyList(),
    val owner: List<GoalAssigneeModel>?,
    val permissions: GoalPermissionsModel?,
    val progress: Int?,
    val start_date: LocalDate?,
    val status: GoalStatus?,
    val title: String?,
    val type: GoalType?,
    val visibility: GoalVisibility?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else GoalAssigneeModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else ArrayList<GoalAssigneeModel>().apply {
                // This reads the count that writeToParcel wrote with writeInt(it.size), then
                // decodes that many elements in sequence. For example, flag 1 followed by size 2
                // yields two collaborators, while flag 0 yields null.
                val size = parcel.readInt()
                repeat(size) {
                    add(GoalAssigneeModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readSerializable() as LocalDate?,
        parcel.readString()!!,
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else ArrayList<InitiativeModel>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    // parcelableCreator resolves InitiativeModel's CREATOR, and each element
                    // consumes exactly the bytes its own writeToParcel produced.
                    add(parcelableCreator<InitiativeModel>().createFromParcel(parcel))
                }
            }
        },
        ArrayList<KeyResultModel>().apply {
            // key_results is non-null, so no presence flag precedes it: a size of 0 reads back as
            // an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<KeyResultModel>().createFromParcel(parcel))
            }
        },
        ArrayList<LinkedGoalModel>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<LinkedGoalModel>().createFromParcel(parcel))
            }
        },
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else ArrayList<GoalAssigneeModel>().apply {
                // owner uses the same flag, count and elements layout as collaborators, and it
                // sits ninth in the sequence.
                val size = parcel.readInt()
                repeat(size) {
                    add(GoalAssigneeModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null else GoalPermissionsModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null else parcel.readInt()
        },
        parcel.readSerializable() as LocalDate?,
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else GoalStatus.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else GoalType.valueOf(parcel.readString()!!)
        },
        parcel.readInt().let { nullFlag ->
            if (nullFlag == 0) null
            else GoalVisibility.valueOf(parcel.readString()!!)
        },
    )

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * with(dest) makes every write target dest; the order below defines the wire layout the
     * constructor depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        assignee.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The child object is written inline with no length prefix, so the reader must
                // consume exactly what the child writes.
                it.writeToParcel(this, flags)
            }
        }
        collaborators.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        writeString(description)
        // writeSerializable accepts null itself, so dates need no presence flag; readSerializable
        // returns null for them.
        writeSerializable(due_date)
        // id is non-null and the constructor applies !! when reading it back.
        writeString(id)
        initiatives.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        // There is no presence flag here because key_results and linked_goal default to empty
        // lists and are never null.
        writeInt(key_results.size)
        key_results.forEach { it.writeToParcel(this, flags) }
        writeInt(linked_goal.size)
        linked_goal.forEach { it.writeToParcel(this, flags) }
        owner.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        permissions.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        progress.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The flag keeps a null progress distinct from a progress of 0 across the parcel.
                writeInt(it)
            }
        }
        writeSerializable(start_date)
        status.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Enums are stored by name, so on read valueOf throws IllegalArgumentException if
                // the name is not a constant of that enum.
                writeString(it.name)
            }
        }
        writeString(title)
        type.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        visibility.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
    }

    /**
     * A missing progress becomes 0, and the fourth argument is passed positionally as null.
     */
    fun toGoalsItemModel(): GoalsItemModel {
        return GoalsItemModel(
            dueDate = this.due_date,
            description = this.description,
            progress = this.progress ?: 0,
            null,
            id = this.id,
            title = this.title,
            status = this.status,
        )
    }

    /**
     * Creator delegates to the private Parcel constructor, which is otherwise unreachable from
     * outside the class.
     */
    class Creator : Parcelable.Creator<GoalModel> {
        override fun createFromParcel(source: Parcel): GoalModel {
            return GoalModel(source)
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<GoalModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalModel> = Creator()
    }
}
