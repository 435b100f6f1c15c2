/*
 * Holds one document record, which is read from JSON through a generated Moshi adapter and passed
 * around as a Parcelable, and derives the values the list and detail screens show from its raw
 * fields. Most derived values look up entries in custom_attributes by key: "document_number",
 * "expiration_date" and "expires" feed the number, the date and the expiry flags, and status
 * "valid" decides validity. expirationText combines these checks in a fixed order.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenvonor.hr.R
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import com.squareup.moshi.JsonClass
import app.ui.settings.formatWithPattern
import app.ui.settings.DateUtils
import app.base.FileUiUtils
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DocumentsItemModel(
    val attachment: AttachmentModel? = null,
    val updated_at: LocalDateTime? = null,
    val description: String? = null,
    val created_at: LocalDateTime,
    val av_status: String? = null,
    val id: String,
    val created_by: CreatedByModel? = null,
    val custom_attributes: List<CustomAttributesItemModel>? = null,
    val status: String? = null,
    val document_type: String? = null,
    val document_type_extended: DocumentTypeExtendedModel? = null,
    val share_with_managers: Boolean? = null,
    val share_with_leaders: Boolean? = null,
    val deadline: LocalDate? = null,
    val category_id: Int? = null,
    val request_status: List<DocumentRequestStatusModel> = listOf(),
    val shared_with: DocumentSharedWithModel? = null,
    val permissions: DocumentPermissionsModel? = null
) : Parcelable, ListWidgetItem {

    // Not parcelled; rebuilt from created_at on every construction
    @IgnoredOnParcel
    override var section: IText = StringText(created_at.formatWithPattern("MMMM yyyy"))

    override val itemId: String get() = id

    /**
     * The first attribute with this key wins, and the result is null when the list is null or the
     * key is absent.
     */
    val documentNumber: String?
        get() = custom_attributes?.firstOrNull { it.key == "document_number" }?.value?.toString()

    /**
     * The result is null only when the list is null or no attribute has this key; otherwise the
     * value's string form goes to DateUtils.parseIsoDateOrToday.
     */
    val expirationDate: LocalDate?
        get() = custom_attributes
            ?.firstOrNull { it.key == "expiration_date" }?.value
            ?.toString()?.let { DateUtils.parseIsoDateOrToday(it) }

    /**
     * Drops entries with a null key and the three keys that other properties read, so this list
     * and showableCustomAttrs never share an entry.
     */
    val predefinedCustomAttrs: List<CustomAttributesItemModel>?
        get() = custom_attributes?.filterNot { it.key == null }?.filterNot { it.key == "expires" }?.filterNot { it.key == "expiration_date" }?.filterNot { it.key == "document_number" }

    val showableCustomAttrs: List<CustomAttributesItemModel>?
        get() = custom_attributes?.filter { it.key == null }

    /**
     * Falls back to the extended type's key, then to an empty string.
     */
    val documentType: String
        get() = document_type ?: document_type_extended?.key ?: ""

    val name: String get() = attachment?.fileName ?: ""

    /**
     * Depends only on whether an "expires" key is present, not on its value.
     */
    val isTrackable: Boolean
        get() = custom_attributes?.any { it.key == "expires" } == true

    /**
     * If "expires" holds BooleanData true, the result is false, and if it holds false, the result
     * is true. A missing key or a value of another type also gives true.
     */
    val isPermanent: Boolean
        get() = (custom_attributes
            ?.firstOrNull { it.key == "expires" }?.value as? FlexiValue.BooleanData)
            ?.let { !it.value } ?: true

    val isExpired: Boolean
        get() = isTrackable && !isValid

    val documentIcon: Int
        @DrawableRes get() = attachment?.contentType?.let { FileUiUtils.mimeTypeToIconRes(it) } ?: R.drawable.ic_file_generic

    /**
     * Branch order matters: an untracked document shows its upload date whatever its status, and a
     * tracked, invalid document shows "expired" before permanence is checked. A missing expiration
     * date formats as an empty string.
     */
    val expirationText: IText
        get() = if (!isTrackable) {
            ResourceTextFormatted(R.string.document_uploaded, created_at.formatWithPattern("dd/MM/yyyy"))
        } else if (!isValid) {
            ResourceTextFormatted(R.string.document_expired, expirationDate?.formatWithPattern("dd/MM/yyyy") ?: "")
        } else if (isPermanent) {
            ResourceText(R.string.document_no_expiration_date)
        } else {
            ResourceTextFormatted(R.string.rtw_expiration_date, expirationDate?.formatWithPattern("dd/MM/yyyy") ?: "")
        }

    /**
     * Any other status, including null, counts as not valid.
     */
    val isValid: Boolean
        get() = status == "valid"
}
