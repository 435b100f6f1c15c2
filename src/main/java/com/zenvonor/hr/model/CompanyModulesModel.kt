/*
 * Holds a company's display settings (title, date and time formats, logo, rounding), its enabled
 * feature flags and optional timesheet settings, with Moshi mapping each field to a JSON key. The
 * class also implements Parcelable by hand, so one instance can be written into a Parcel and
 * rebuilt from it. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, since a Parcel carries no field names. A top-level extension maps each
 * PerformanceNamingModel constant to an Int.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Each default applies when a constructor call leaves out that argument, e.g. numberRounding is 1
 * and performanceNaming is GOALS.
 */
@SuppressLint("ParcelCreator")
data class CompanyModulesModel(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "date_format")
    val dateFormat: String = "",

    @Json(name = "time_format")
    val timeFormat: Int = 0,

    @Json(name = "logo")
    val logo: String = "",

    @Json(name = "number_rounding")
    val numberRounding: Int = 1,

    @Json(name = "core_hr")
    val coreHR: Boolean = false,

    @Json(name = "leave_management")
    val leaveManagement: Boolean = false,

    @Json(name = "performance")
    val performance: Boolean = false,

    @Json(name = "scheduling")
    val scheduling: Boolean = false,

    @Json(name = "timesheets")
    val timeSheets: Boolean = false,

    @Json(name = "expenses")
    val expenses: Boolean = false,

    @Json(name = "recruitment")
    val recruitment: Boolean = false,

    @Json(name = "tracking_type")
    val trackingType: String = "",

    @Json(name = "performanceNaming")
    val performanceNaming: PerformanceNamingModel = PerformanceNamingModel.GOALS,

    @Json(name = "country")
    val country: String? = "",

    @Json(name = "timesheetsSettings")
    val timesheetsSettings: TimesheetsSettingsModel? = null,

    @Json(name = "vat_enabled")
    val vatEnabled: Boolean = false
) : Parcelable {

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Suppress("unused")
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("unused")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(dateFormat)
        dest.writeInt(timeFormat)
        dest.writeString(logo)
        dest.writeInt(numberRounding)
        // Booleans go in as Ints, 1 for true and 0 for false, and createFromParcel reads any
        // nonzero value as true.
        dest.writeInt(if (coreHR) 1 else 0)
        dest.writeInt(if (leaveManagement) 1 else 0)
        dest.writeInt(if (performance) 1 else 0)
        dest.writeInt(if (scheduling) 1 else 0)
        dest.writeInt(if (timeSheets) 1 else 0)
        dest.writeInt(if (expenses) 1 else 0)
        dest.writeInt(if (recruitment) 1 else 0)
        dest.writeString(trackingType)
        // The enum is written as its constant name, and createFromParcel turns it back with
        // valueOf, which throws if the name matches no constant.
        dest.writeString(performanceNaming.name)
        dest.writeString(country)
        // A 0/1 flag comes first, so the reader knows whether a nested TimesheetsSettingsModel
        // follows. When the value is null, only the 0 is written.
        if (timesheetsSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timesheetsSettings.writeToParcel(dest, flags)
        }
        dest.writeInt(if (vatEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<CompanyModulesModel> {
        override fun createFromParcel(parcel: Parcel): CompanyModulesModel {
            // Named arguments are read in the exact order writeToParcel wrote them. The !! reads
            // throw if a string field comes back null, which cannot happen for the non-null
            // properties this class writes.
            return CompanyModulesModel(
                title = parcel.readString()!!,
                dateFormat = parcel.readString()!!,
                timeFormat = parcel.readInt(),
                logo = parcel.readString()!!,
                numberRounding = parcel.readInt(),
                coreHR = parcel.readInt() != 0,
                leaveManagement = parcel.readInt() != 0,
                performance = parcel.readInt() != 0,
                scheduling = parcel.readInt() != 0,
                timeSheets = parcel.readInt() != 0,
                expenses = parcel.readInt() != 0,
                recruitment = parcel.readInt() != 0,
                trackingType = parcel.readString()!!,
                performanceNaming = PerformanceNamingModel.valueOf(parcel.readString()!!),
                country = parcel.readString(),
                timesheetsSettings = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Delegates to the nested type's own CREATOR, which reads its fields straight
                    // from the current parcel position.
                    TimesheetsSettingsModel.CREATOR.createFromParcel(parcel)
                },
                vatEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CompanyModulesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyModulesModel> = Creator()
    }
}

/**
 * Because `when` is used as an expression over the enum, adding a constant without a branch here
 * stops compilation.
 */
fun PerformanceNamingModel.toPlural(): Int = when (this) {
    PerformanceNamingModel.GOALS -> 1
    PerformanceNamingModel.OKRS -> 2
}
