package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.MiviTorRequestsItemModel
import com.squareup.moshi.JsonClass
import java.time.ZoneId
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class MiviTorRequestsItemEntity(
    val question: String? = null,
    val answer: String? = null,
    val answered: Boolean? = null,
    val reviewee: EmployeeMiviTorRequestsRevieweeEntity? = null,
    val created_at: String? = null,
    val answered_at: String? = null,
    val id: String,
    val reviewer: EmployeeMiviTorRequestsReviewerEntity? = null
) : MappedResponse<MiviTorRequestsItemModel> {

    override fun map(): MiviTorRequestsItemModel {
        // A present created_at must be ISO zoned date-time text, or parsing throws; it is shifted
        // to the device's default zone and then the zone is dropped, so the model holds local
        // wall-clock time. An absent or null one leaves createdAt null.
        return MiviTorRequestsItemModel(
            question,
            answer,
            answered,
            reviewee?.map(),
            created_at?.let { ZonedDateTime.parse(it) }?.withZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDateTime(),
            answered_at,
            id,
            reviewer?.map()
        )
    }
}
