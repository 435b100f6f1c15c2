/*
 * Holds one pending document item as decoded from JSON and turns it into the domain model. The
 * created_at, updated_at and deadline strings are run through DateUtils.parseDateTimeOrNow on the
 * way.
 */
package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.PendingDocItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingDocListItemEntity(val category_id: Int? = null,
                                    val category_name: String? = null,
                                    val created_at: String? = null,
                                    val created_by: CreatedByModel?= null,
                                    val deadline: String? = null,
                                    val id: Int,
                                    val updated_at: String? = null): MappedResponse<PendingDocItemModel> {

    /**
     * Fields are passed by position, so their order must match the PendingDocItemModel
     * constructor. A null string skips parsing and stays null. The deadline keeps only its date
     * part through toLocalDate().
     */
    override fun map(): PendingDocItemModel = PendingDocItemModel(category_id,
                                                                  category_name,
                                                                  created_at?.let { DateUtils.parseDateTimeOrNow(it) },
                                                                  created_by,
                                                                  deadline?.let { DateUtils.parseDateTimeOrNow(it).toLocalDate() },
                                                                  id,
                                                                  updated_at?.let { DateUtils.parseDateTimeOrNow(it) }
    )
}
