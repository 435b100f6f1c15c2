/*
 * Turns one pending document task into a parcelable list-widget row. The widget sorts these rows
 * by creation time through orderBy.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText

import app.ui.settings.DateUtils

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PendingDocItemModel(
    val category_id: Int? = null,
    val category_name: String? = null,
    val created_at: LocalDateTime? = null,
    val created_by: CreatedByModel? = null,
    val deadline: LocalDate? = null,
    val id: Int,
    val updated_at: LocalDateTime? = null
) : Parcelable, ListWidgetItem {

    override fun orderBy(): LocalDateTime? = created_at
    /**
     * The section is built at construction from the creation month and year, or is empty when
     * created_at is null. It is skipped when parcelling and rebuilt from created_at afterwards, so
     * any value assigned to this var is lost.
     */
    @IgnoredOnParcel
    override var section: IText = StringText(created_at?.let { DateUtils.formatDateTime(it, "MMMM yyyy") } ?: "")

    override fun compareTo(other: ListWidgetItem) = super.compareTo(other)
    override val itemId: String get() = id.toString()


    override val title: String get() = "lt:document_task_review"
    /**
     * A missing creator gives an empty name, not null.
     */
    override val subtitle: String get() = "lt:request_by:&${created_by?.full_name ?: ""}"
    override val info: String? get() {
        return deadline?.let {
            "lt:document_task_deadline:&${DateUtils.formatWithPattern(deadline, "dd MMMM yyyy")}"
        }
    }

    /**
     * This returns null when there is no deadline. Because isBefore is strict, a deadline of today
     * does not count as missed.
     */
    fun isDeadlineMissed(): Boolean? = deadline?.isBefore(LocalDate.now())

    /**
     * Returns an empty string when the creator or its image is missing.
     */
    override val imageUri: String get() = created_by?.image ?: ""
    override val bottomBarVisibility: Boolean? get() = super.bottomBarVisibility
    override val actionPositive: ActionModel? get() = super.actionPositive
    override val actionNegative: ActionModel? get() = super.actionNegative
    override val extraData: Parcelable? get() = super.extraData

}
