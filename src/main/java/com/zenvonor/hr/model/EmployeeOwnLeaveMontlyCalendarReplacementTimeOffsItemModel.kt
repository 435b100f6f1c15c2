/*
 * Holds one replacement time-off entry for the monthly leave calendar and exposes it through the
 * EventItemModel and ListWidgetItem contracts. Only id is required. @Parcelize builds the
 * Parcelable code from the constructor properties, so the mutable hasDayPainted and hasSeparator
 * flags travel in the parcel too. Most display overrides forward to the interface defaults.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel(
    val endDate: LocalDate? = null,
    val hours: Double? = null,
    val timeTo: LocalTime? = null,
    val statusCode: StatusCodeModel? = null,
    val partOfDay: Boolean? = null,
    val createdAt: String? = null,
    val employee: EmployeeOwnLeaveMontlyCalendarEmployeeModel? = null,
    val dayPart: TimeOffRequestPartOfDay? = null,
    val specificTime: Boolean? = null,
    val timeFrom: LocalTime? = null,
    val id: String,
    val statusHumanized: String? = null,
    val startDate: LocalDate? = null,
    val policy: EmployeeOwnLeaveMontlyCalendarPolicyModel? = null,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val titleRef: String? = null,
    val transactionValue: Double? = null,
    val order: EventTypeOrder = EventTypeOrder.REPLACEMENT,
    val actualDate: LocalDate? = null,

    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    override val section: IText = EmptyString
) : EventItemModel, ListWidgetItem, Parcelable {
    override val title: String?
        get() = super.title
    override val subtitle: String?
        get() = super.subtitle
    /**
     * Kotlin's toString on a nullable value returns the text "null", so an entry without a
     * startDate shows that word here rather than an empty value.
     */
    override val info: String?
        get() = startDate.toString()
    override val bottomBarVisibility: Boolean?
        get() = super.bottomBarVisibility
    override val extraData: Parcelable?
        get() = super.extraData
    override val imageUri: String?
        get() = super.imageUri
    override val actionPositive: ActionModel?
        get() = super.actionPositive
    override val actionNegative: ActionModel?
        get() = super.actionNegative
    /**
     * The day this item belongs to comes from actualDate, not startDate, so it can differ from the
     * range reported by startDate() and endDate().
     */
    override val dayDate: LocalDate?
        get() = actualDate

    override val itemId: String
        get() = id
    /**
     * The constructor default is REPLACEMENT, so itemOrder reports REPLACEMENT unless a caller
     * passes another order.
     */
    override val itemOrder: EventTypeOrder
        get() = order

    /**
     * A null startDate makes the safe call yield null, and null == true is false. An entry with no
     * start date is therefore never single-day, even when endDate is null as well.
     */
    override fun isSingleDay(): Boolean = startDate?.equals(endDate) == true
    override fun endDate(): LocalDate? = endDate

    override fun startTime(): LocalTime? = timeFrom

    override fun endTime(): LocalTime? = timeTo
    override fun startDate(): LocalDate? = startDate
}
