/*
 * Maps one document-to-sign record from JSON (through Moshi field names) and lets it be passed in
 * a Parcel or shown as a list row. The list-row members build their text as "lt:" keys, some
 * followed by "&" and a value such as the creator's name or a formatted date, so the row follows
 * the document's own fields. writeToParcel and the CREATOR companion must handle the fields in the
 * same order, with the nested CreatedBy and SharedWith objects written and read inline at their
 * positions.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep



import app.ui.settings.DateUtils

import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText

import java.time.LocalDate
import java.time.LocalDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * this entity represents a document to be signed
 */
@JsonClass(generateAdapter = true)
@Keep
data class SignableDocument(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val docTitle: String,
    @Json(name = "deadline")
    val deadline: String,
    @Json(name = "created_by")
    val createdBy: CreatedBy,
    @Json(name = "doc_instance_status")
    val docInstanceStatus: String,
    @Json(name = "doc_instance_status_code")
    val docInstanceStatusCode: String,
    @Json(name = "user_signature_status")
    val userSignatureStatus: String,
    @Json(name = "user_signature_status_code")
    val userSignatureStatusCode: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "updated_at")
    val updatedAt: String,
    @Json(name = "shared_with")
    val sharedWith: SharedWith,
) : Parcelable, ListWidgetItem {

    /**
     * The same key for every document, whatever docTitle holds.
     */
    override val title: String
        get() = "lt:sign_doc_detail_nav_title"
    /**
     * Appends the creator's fullName after the "&" separator.
     */
    override val subtitle: String
        get() = "lt:request_by:&" + createdBy.fullName
    /**
     * Chooses the expired message when the deadline date is before today, else the deadline one. Both show the
     * deadline as dd/MM/yyyy.
     */
    override val info: String
        get() = if (DateUtils.parseDateTimeOrNow(deadline).toLocalDate().isBefore(LocalDate.now())) (
            "lt:sign_document_task_expired:&" +
            DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(deadline), "dd/MM/yyyy")
        ) else
            (
                "lt:sign_document_task_deadline:&" +
                DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(deadline), "dd/MM/yyyy")
            )

    // Month/year header the document is grouped under
    override var section: IText =
        StringText(DateUtils.formatDateTime(DateUtils.parseDateTimeOrNow(createdAt), "MMMM yyyy").orEmpty())
    override val itemId: String
        get() = id.toString()
    /**
     * Gives an empty string when the creator has no image, so the getter never returns null
     * despite its nullable type.
     */
    override val imageUri: String?
        get() = createdBy.image ?: ""

    /**
     * Reads values in exactly the order writeToParcel writes them: id, two strings, CreatedBy, six
     * strings, SharedWith. Each string is asserted non-null to match the non-null properties.
     */
    companion object CREATOR : Parcelable.Creator<SignableDocument> {
        override fun createFromParcel(parcel: Parcel): SignableDocument {
            return SignableDocument(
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
                SharedWith.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SignableDocument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Worked out once when the object is built, whereas info parses deadline again on each access.
     */
    val date: LocalDate? = DateUtils.parseDateTimeOrNow(deadline).toLocalDate()
    /**
     * Compares the stored date with today's date on each call, so the same object can flip to true
     * after midnight. It gives false when date is null.
     */
    val isDeadlineMissed: Boolean
        get() = date?.let { deadlineDate ->

            deadlineDate.isBefore(LocalDate.now())

        } ?: false


    /**
     * Sorting uses the creation time, not the deadline.
     */
    override fun orderBy(): LocalDateTime =
        DateUtils.parseDateTimeOrNow(createdAt)


    /**
     * Any change here must be made in createFromParcel too, or every later read takes the wrong
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        with(dest) {
            writeString(docTitle)
            writeString(deadline)
            // CreatedBy writes its own fields into this parcel at this point. They are read back
            // by parcelableCreator<CreatedBy>().
            createdBy.writeToParcel(dest, flags)
            writeString(docInstanceStatus)
            writeString(docInstanceStatusCode)
            writeString(userSignatureStatus)
            writeString(userSignatureStatusCode)
            writeString(createdAt)
            writeString(updatedAt)
            sharedWith.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }



}
