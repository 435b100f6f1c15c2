/*
 * Models one pending document-signing request, parsed from JSON by a Moshi-generated adapter and
 * presented as both a list item and a Parcelable. The ten constructor properties are the only
 * state that is compared, hashed, printed and parcelled. section and date are derived from
 * createdAt and deadline whenever an instance is built, including after unparcelling. The info,
 * subtitle and title texts are built on each read by joining fixed keys with created-by or
 * deadline data. The deadline checks compare against today's date at the time of the call.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ui.settings.DateUtils

import com.zenvonor.hr.model.ActionModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class SignableDocumentPendingRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val docTitle: String,
    @Json(name = "deadline") val deadline: String,
    @Json(name = "created_by") val createdBy: CreatedBy,
    @Json(name = "doc_instance_status") val docInstanceStatus: String,
    @Json(name = "doc_instance_status_code") val docInstanceStatusCode: String,
    @Json(name = "user_signature_status") val userSignatureStatus: String,
    @Json(name = "user_signature_status_code") val userSignatureStatusCode: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
) : ListWidgetItem, Parcelable {

    /**
     * Groups the item by the month name and four-digit year of createdAt, and falls back to an
     * empty string when formatting yields null. section is not parcelled, so a value assigned
     * later is replaced by this derived one after a parcel round trip.
     */
    override var section: IText = StringText(DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(createdAt), "MMMM yyyy").orEmpty())

    /**
     * Fixed at construction. Only the day part of deadline is kept, so the time of day plays no
     * part in the expiry checks below.
     */
    val date: LocalDate? = DateUtils.parseDateTimeOrNow(deadline).toLocalDate()

    /**
     * True only when the deadline day is strictly before today, so a deadline of today is not yet
     * missed. didExpire gives the same answer.
     */
    val isDeadlineMissed: Boolean
        get() = date?.isBefore(LocalDate.now()) == true

    override val itemId: String get() = id.toString()

    override val imageUri: String get() = createdBy.image.orEmpty()

    /**
     * Both branches format the deadline as day/month/four-digit year and append it to a different
     * fixed key. The key is chosen by whether the deadline day has passed.
     */
    override val info: String get() {
        return if (didExpire()) {
            val deadlineLocale = DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(deadline), "dd/MM/yyyy")
            "lt:sign_document_task_expired:&" + deadlineLocale
        } else {
            val deadlineLocale = DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(deadline), "dd/MM/yyyy")
            "lt:sign_document_task_deadline:&" + deadlineLocale
        }
    }

    override val subtitle: String get() = "lt:request_by:&" + createdBy.fullName

    override val title: String get() = "lt:sign_doc_detail_nav_title"

    /**
     * Orders items by creation time, not by deadline.
     */
    override fun orderBy(): LocalDateTime = DateUtils.parseDateTimeOrNow(createdAt)

    override fun compareTo(other: ListWidgetItem): Int = super.compareTo(other)

    private fun didExpire(): Boolean = date?.isBefore(LocalDate.now()) ?: false

    override fun describeContents(): Int = 0

    /**
     * Hashes exactly the fields that equals compares, so equal objects hash equally. section and
     * date are left out of both.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + docTitle.hashCode()
        result = 31 * result + deadline.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + docInstanceStatus.hashCode()
        result = 31 * result + docInstanceStatusCode.hashCode()
        result = 31 * result + userSignatureStatus.hashCode()
        result = 31 * result + userSignatureStatusCode.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignableDocumentPendingRequest) return false
        if (id != other.id) return false
        if (docTitle != other.docTitle) return false
        if (deadline != other.deadline) return false
        if (createdBy != other.createdBy) return false
        if (docInstanceStatus != other.docInstanceStatus) return false
        if (docInstanceStatusCode != other.docInstanceStatusCode) return false
        if (userSignatureStatus != other.userSignatureStatus) return false
        if (userSignatureStatusCode != other.userSignatureStatusCode) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun toString(): String =
        "SignableDocumentPendingRequest(id=$id, docTitle=$docTitle, deadline=$deadline, createdBy=$createdBy, " +
            "docInstanceStatus=$docInstanceStatus, docInstanceStatusCode=$docInstanceStatusCode, " +
            "userSignatureStatus=$userSignatureStatus, userSignatureStatusCode=$userSignatureStatusCode, " +
            "createdAt=$createdAt, updatedAt=$updatedAt)"

    override val bottomBarVisibility: Boolean?
        get() = super.bottomBarVisibility

    override val actionNegative: ActionModel?
        get() = super.actionNegative

    override val actionPositive: ActionModel?
        get() = super.actionPositive

    override val extraData: Parcelable?
        get() = super.extraData

    /**
     * createdBy is written inline with its own writeToParcel rather than writeParcelable, so no
     * class name precedes it. The Creator must therefore read it back with CreatedBy's creator at
     * this same position, and the order here must match createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(docTitle)
        parcel.writeString(deadline)
        createdBy.writeToParcel(parcel, flags)
        parcel.writeString(docInstanceStatus)
        parcel.writeString(docInstanceStatusCode)
        parcel.writeString(userSignatureStatus)
        parcel.writeString(userSignatureStatusCode)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    class Creator : Parcelable.Creator<SignableDocumentPendingRequest> {
        override fun createFromParcel(parcel: Parcel): SignableDocumentPendingRequest {
            // The string assertions rely on writeToParcel having written only the non-null
            // property values.
            return SignableDocumentPendingRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<CreatedBy>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SignableDocumentPendingRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels
         * this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SignableDocumentPendingRequest> = Creator()
    }
}
