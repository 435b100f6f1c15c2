/*
 * Holds one time-off request and turns it into multipart form parts for upload. getPartMapRequest
 * builds the text fields. The two attachment getters build the file parts, and those files are
 * marked @Transient, so Java serialization skips them. The text map and the file lists are built
 * separately, so a caller has to combine them into one upload. Every property is var, so resetTime
 * and the setHours overloads change the request in place.
 */
package com.zenvonor.hr.api.requests

import androidx.annotation.Keep
import com.zenvonor.hr.api.extensions.doubleRequestTextPart
import com.zenvonor.hr.api.extensions.localDateRequestTextPart
import com.zenvonor.hr.api.extensions.stringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

@Keep
data class TimeOffRequest(
    var type: TimeOffRequestType = TimeOffRequestType.SINGLE,
    var policyId: String,
    var employeeId: String? = null,
    var date: LocalDate? = null,
    var dateFrom: LocalDate? = null,
    var dateTo: LocalDate? = null,
    var partOfDay: TimeOffRequestPartOfDay? = null,
    var hours: Double? = null,
    var timeFrom: String? = null,
    var timeTo: String? = null,
    var details: String? = null,
    var replacementId: String? = null,
    @Transient var attachments: List<File>? = listOf(),
    var additionalFieldsSimple: MutableMap<String, String>? = mutableMapOf(),
    @Transient var additionalFieldsAttachments: List<Pair<String, File>>? = listOf(),
) : Serializable {

    /**
     * Each additional file becomes a part whose form name carries its field key, e.g. key "cert"
     * gives "additional_fields[cert]additional_field[attachment]". A null list gives no parts.
     */
    fun getMultipartAdditionalAttachments(): List<MultipartBody.Part> {
        return additionalFieldsAttachments?.map {
            it.second.toMultipart("additional_fields[${it.first}]additional_field[attachment]")
        } ?: listOf()
    }

    fun getMultipartAttachments(): List<MultipartBody.Part> {
        // All plain attachments share one array-style form name, so the files arrive as a list. A
        // null list gives an empty result.
        return attachments?.map { it.toMultipart("attachments_attributes[]file") } ?: listOf()
    }

    fun getPartMapRequest(): Map<String, RequestBody> {
        // Only non-null fields are added, so an absent value is left out of the form instead of
        // being sent empty. Type and policy id are non-null and always present.
        val partMap: MutableMap<String, RequestBody> = mutableMapOf()

        partMap["type"] = type.value.stringRequestTextPart
        partMap["time_off_policy_id"] = policyId.stringRequestTextPart

        // The employee id is optional and is only sent when set.
        employeeId?.let { partMap["employee_id"] = it.stringRequestTextPart }

        partOfDay?.let { partMap["part_of_day"] = it.value.stringRequestTextPart }
        date?.let { partMap["date"] = it.localDateRequestTextPart }
        dateFrom?.let { partMap["date_from"] = it.localDateRequestTextPart }
        dateTo?.let { partMap["date_to"] = it.localDateRequestTextPart }
        hours?.let { partMap["hours"] = it.doubleRequestTextPart }
        timeFrom?.let { partMap["time_from"] = it.stringRequestTextPart }
        timeTo?.let { partMap["time_to"] = it.stringRequestTextPart }

        details?.let { partMap["details"] = it.stringRequestTextPart }
        replacementId?.let { partMap["replacement_id"] = it.stringRequestTextPart }

        // Each simple extra field is keyed by its name in brackets, e.g. key "reason" becomes
        // "additional_fields[reason]". A null map adds nothing.
        additionalFieldsSimple?.forEach { partMap["additional_fields[${it.key}]"] = it.value.stringRequestTextPart }

        return partMap
    }

    /**
     * Clears hours along with both times, so getPartMapRequest leaves all three out.
     */
    fun resetTime() {
        timeFrom = null
        timeTo = null
        hours = null
    }

    /**
     * Converts to decimal hours through total minutes, e.g. 2 h 30 min gives (120 + 30) / 60 =
     * 2.5.
     */
    fun setHours(time: TimeSelectorModel) {
        hours = ((time.hours * 60.0) + time.minutes) / 60
    }

    /**
     * Does the same conversion from a clock time and ignores seconds, so 07:45 gives 7.75.
     */
    fun setHours(time: LocalTime) {
        hours = ((time.hour * 60.0) + time.minute) / 60
    }

    // Attachments and additional fields are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeOffRequest

        if (type != other.type) return false
        if (policyId != other.policyId) return false
        if (employeeId != other.employeeId) return false
        if (date != other.date) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (partOfDay != other.partOfDay) return false
        if (hours != other.hours) return false
        if (timeFrom != other.timeFrom) return false
        if (timeTo != other.timeTo) return false
        if (details != other.details) return false
        if (replacementId != other.replacementId) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal requests get equal hashes. A null
     * field adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + policyId.hashCode()
        result = 31 * result + (employeeId?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + (partOfDay?.hashCode() ?: 0)
        result = 31 * result + (hours?.hashCode() ?: 0)
        result = 31 * result + (timeFrom?.hashCode() ?: 0)
        result = 31 * result + (timeTo?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (replacementId?.hashCode() ?: 0)
        return result
    }
}
