/*
 * Holds a user's permission strings in eight groups, writes them to a Parcel by hand, and derives
 * the payslip and P60 access state from the "other" group only. The Parcel stores no field names,
 * so writeToParcel and createFromParcel must handle the eight lists in the same order. A field
 * added, removed or moved in one method but not the other shifts every later list.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PermissionsModel(
    val otherPermissions: List<String> = listOf(),
    val corePermissions: List<String> = listOf(),
    val leaveManagementPermissions: List<String> = listOf(),
    val performancePermissions: List<String> = listOf(),
    val schedulingPermissions: List<String> = listOf(),
    val timesheetsPermissions: List<String> = listOf(),
    val expensesPermissions: List<String> = listOf(),
    val recruitmentPermissions: List<String> = listOf()
) : Parcelable {
    /**
     * The state is worked out again on each read and is never written to the Parcel. For example,
     * ["payslips:view", "p60s:create"] gives PAYSLIP_AND_P60, ["payslips:create"] alone gives
     * ONLY_PAYLSIPS, and ["p60s:view"] with no payslips permission gives OTHER.
     */
    val payslipsAndP60State: PayslipState
        get() {
            return when {
                (otherPermissions.contains("payslips:view")
                        || otherPermissions.contains("payslips:create"))
                        && (otherPermissions.contains("p60s:view")
                        || otherPermissions.contains("p60s:create")) -> PayslipState.PAYSLIP_AND_P60

                (otherPermissions.contains("payslips:view")
                        || otherPermissions.contains("payslips:create"))
                        && !(otherPermissions.contains("p60s:view")
                        && otherPermissions.contains("p60s:create")) -> PayslipState.ONLY_PAYLSIPS

                else -> PayslipState.OTHER
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order below is the order createFromParcel reads the lists back.
        dest.writeStringList(otherPermissions)
        dest.writeStringList(corePermissions)
        dest.writeStringList(leaveManagementPermissions)
        dest.writeStringList(performancePermissions)
        dest.writeStringList(schedulingPermissions)
        dest.writeStringList(timesheetsPermissions)
        dest.writeStringList(expensesPermissions)
        dest.writeStringList(recruitmentPermissions)
    }

    companion object CREATOR : Parcelable.Creator<PermissionsModel> {
        override fun createFromParcel(parcel: Parcel): PermissionsModel {
            // Kotlin evaluates these arguments left to right, so each read matches the list
            // written at the same position; the !! throws if a null list is found there.
            return PermissionsModel(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PermissionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
