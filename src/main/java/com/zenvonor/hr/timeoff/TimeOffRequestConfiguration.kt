/*
 * Holds the settings that govern a time-off request and flattens them into an Android Parcel so
 * they can be passed between components. writeToParcel writes every field in declaration order.
 * Booleans are written as 1 or 0 ints, the nullable balanceAvailable as a presence flag plus its
 * value, and the field list as a count followed by each item. The nested models write their own
 * fields inline, and the reset date goes through Java serialization. Parcel data is read back
 * positionally, so the creator held in CREATOR has to consume exactly this sequence.
 */
package com.zenvonor.hr.timeoff

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.valtelor.handlers.ParcelCreator
import com.zenvonor.hr.model.AdditionalFieldsItemModel
import com.zenvonor.hr.model.ProbationModel
import com.zenvonor.hr.model.TimeUnitModel
import java.time.LocalDate

@SuppressLint("ParcelCreator")
data class TimeOffRequestConfiguration(
    val balanceAvailable: Double?,
    val balanceUsed: Double,
    val timeUnit: TimeUnitModel,
    val replacementEnabled: Boolean,
    val timeSelected: Double,
    val doNotAccrue: Boolean,
    val negativeAmountNotAllowed: Boolean,

    val detailsEnabled: Boolean,
    val detailsRequired: Boolean,
    val enableWeekendWorkdays: Boolean,
    val defaultWorkingHours: Double,

    val requestInAdvanceDays: Int,
    val requestInAdvanceDaysRequired: Boolean,
    val replacementRequired: Boolean,
    val minimumDaysRequired: Boolean,
    val minimumDays: Int,
    val attachmentEnabled: Boolean,
    val attachmentRequired: Boolean,
    val enableHolidaysAsWorkdays: Boolean,
    val additionalFieldsEnabled: Boolean,
    val additionalFieldEntities: List<AdditionalFieldsItemModel>,
    val dependentPolicyEnabled: Boolean,
    val dependentPolicyId: String?,
    val allowedForBlackout: Boolean,
    val probation: ProbationModel,
    val onlyFullDaysAllowed: Boolean,
    val uneditableHours: Boolean,
    val partDayTimesEnabled: Boolean,
    val nextResetDate: LocalDate?,
    val hasIrregularHours: Boolean,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int flag lets null be told apart from a real 0.0. For example, null writes only 0,
        // while 4.5 writes 1 followed by 4.5.
        if (balanceAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balanceAvailable)
        }
        parcel.writeDouble(balanceUsed)
        // timeUnit writes its fields directly into this parcel, so its layout sits between
        // balanceUsed and replacementEnabled.
        timeUnit.writeToParcel(parcel, flags)
        // Each boolean from here on is encoded as an int, with true as 1 and false as 0.
        parcel.writeInt(
            if (replacementEnabled) {
                1
            } else {
                0
            },
        )
        parcel.writeDouble(timeSelected)
        parcel.writeInt(
            if (doNotAccrue) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (negativeAmountNotAllowed) {
                1
            } else {
                0
            },
        )

        parcel.writeInt(
            if (detailsEnabled) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (detailsRequired) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (enableWeekendWorkdays) {
                1
            } else {
                0
            },
        )
        // A double and then an int are written here, so the reader must use matching widths in
        // this order.
        parcel.writeDouble(defaultWorkingHours)
        parcel.writeInt(requestInAdvanceDays)
        parcel.writeInt(
            if (requestInAdvanceDaysRequired) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (replacementRequired) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (minimumDaysRequired) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(minimumDays)
        parcel.writeInt(
            if (attachmentEnabled) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (attachmentRequired) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (enableHolidaysAsWorkdays) {
                1
            } else {
                0
            },
        )

        parcel.writeInt(
            if (additionalFieldsEnabled) {
                1
            } else {
                0
            },
        )

        // The count is written first and the items follow, so an empty list writes only 0. A list
        // of two items writes 2, then the first item's fields, then the second's.
        parcel.writeInt(additionalFieldEntities.size).also {
            additionalFieldEntities.iterator()
                .forEach {
                    it.writeToParcel(parcel, flags)
                }
        }
        parcel.writeInt(
            if (dependentPolicyEnabled) {
                1
            } else {
                0
            },
        )
        // Parcel.writeString accepts null, so a missing dependentPolicyId needs no separate flag.
        parcel.writeString(dependentPolicyId)
        parcel.writeInt(
            if (allowedForBlackout) {
                1
            } else {
                0
            },
        )
        // probation writes inline too, so a change to its layout shifts every field after it.
        probation.writeToParcel(parcel, flags)
        parcel.writeInt(
            if (onlyFullDaysAllowed) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (uneditableHours) {
                1
            } else {
                0
            },
        )
        parcel.writeInt(
            if (partDayTimesEnabled) {
                1
            } else {
                0
            },
        )
        // writeSerializable also accepts null, so a missing reset date needs no separate presence
        // flag, unlike balanceAvailable.
        parcel.writeSerializable(nextResetDate)
        // This is the last value written, and any field appended here must also be read last.
        parcel.writeInt(
            if (hasIrregularHours) {
                1
            } else {
                0
            },
        )
    }

    companion object {

        // Shared creator; the number selects which type it reads from a parcel.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeOffRequestConfiguration> =
            ParcelCreator(3) as Parcelable.Creator<TimeOffRequestConfiguration>
    }
}
