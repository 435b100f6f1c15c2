/*
 * Holds one time-off request as a parcelable list item and turns its dates, day part, times and
 * amount into display text. The section property groups items by the uppercased month of the start
 * date. info and getInfoFromResources build the same date-range text: the first leaves placeholder
 * tokens in the string, and the second resolves labels through Resources. subtitle packs a plural
 * key, a type index and a formatted number into one string. Parcelize writes the constructor
 * properties but skips section, which the initializer rebuilds from startDate.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Parcelable
import app.overtime.getDayPartLabelRes
import app.ui.settings.formatDecimal
import app.ui.settings.formatWithPattern
import app.ui.settings.toTypeIndex
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralTextArgs
import com.zenvonor.hr.ui.text.StringText
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TimeOffModel(
	val endDate: LocalDate? = null,
	val hours: Double? = null,
	val timeTo: LocalTime? = null,
	val statusCode: StatusCodeModel? = null,
	val createdAt: LocalDateTime?,
	val attachments: List<AttachmentModel>? = null,
	val customFields: List<CustomFieldResponseModel>? = null,
	val partOfDay: Boolean? = null,
	val dayPart: TimeOffRequestPartOfDay? = null,
	val approvedBy: String? = null,
	val specificTime: Boolean? = null,
	val timeFrom: LocalTime? = null,
	val permissions: TimeOffRequestPermissionsModel? = null,
	val details: String? = null,
	val transactionValue: Double? = 0.0,
	val id: String? = null,
	val statusHumanized: String? = null,
	val startDate: LocalDate? = null,
	val policy: PolicyModel? = null,
	val replacement: ReplacementModel? = null,
	val employee: TimeOffEmployeeModel? = null
) : ListWidgetItem, Parcelable {

    /**
     * Computed once at construction rather than parcelled, so startDate must be non-null whenever
     * a model is built or unparcelled.
     */
    @IgnoredOnParcel
    override var section: IText = StringText(startDate!!.formatWithPattern("MMMM").uppercase(Locale.getDefault()))

	/**
	 * The policy's time unit picks the hours or days plural. numberOfDecimals goes to
	 * formatDecimal, and a missing policy or unit gives EmptyString.
	 */
	fun getITextSubtitle(numberOfDecimals: Int? = null): IText =
		when (policy?.timeUnit) {
			TimeUnitModel.HOURS -> PluralTextArgs(R.plurals.quantity_hours, transactionValue.formatDecimal(numberOfDecimals), transactionValue.toTypeIndex())
			TimeUnitModel.DAYS -> PluralTextArgs(R.plurals.quantity_days, transactionValue.formatDecimal(numberOfDecimals), transactionValue.toTypeIndex())
			null -> EmptyString
		}

    /**
     * A missing end date, or one equal to the start, shows only the start as "dd MMM". Otherwise
     * start 3 March and end 7 March give "03 - 07 Mar". When both partOfDay and specificTime are
     * true, the day part wins.
     */
    override val info: String get() =
        if (startDate == null) ""
        else (if (endDate != startDate && endDate != null)
            "${startDate.formatWithPattern("dd")} - ${endDate.formatWithPattern("dd MMM")}"
        else startDate.formatWithPattern("dd MMM")).let {
            if (partOfDay == true && dayPart != null)
                "$it, replaceId{${dayPart.getDayPartLabelRes()}}"
            else if (specificTime == true && timeFrom != null && timeTo != null)
                "$it, $timeFrom replaceId{2132019934} $timeTo"
            else it
        }

	/**
	 * Same branching as info, but with full month names and labels resolved from resources. The
	 * day-part branch puts two spaces after the comma.
	 */
	fun getInfoFromResources(resources: Resources): String =
		if (startDate == null) ""
		else (if (endDate != startDate && endDate != null)
			"${startDate.formatWithPattern("dd")} - ${endDate.formatWithPattern("dd MMMM")}"
		else startDate.formatWithPattern("dd MMMM")).let {
			if (partOfDay == true && dayPart != null)
				"$it,  ${resources.getString(dayPart.getDayPartLabelRes())}"
			else if (specificTime == true && timeFrom != null && timeTo != null) {
				val to = resources.getString(R.string.to_between_times)
				"$it, $timeFrom $to $timeTo"
			} else it
		}

    /**
     * Requires a non-null id.
     */
    override val itemId: String get() = id!!

	/**
	 * Returns "" without a start date. Otherwise the checks run in order: the part-of-day hours,
	 * then the specific-time span, then a nonzero policy amount, and finally days as the default.
	 */
	override val subtitle: String get() = startDate?.run {
		when {
			partOfDay == true && hours != null -> "ltp:quantity_hours:&${hours.toTypeIndex()}:&${hours.formatDecimal(null)}"
			// The span is converted from minutes to hours, so 09:00 to 10:30 gives 90 / 60.0 =
			// 1.5.
			specificTime == true && timeFrom != null && timeTo != null -> (Duration.between(timeFrom, timeTo).toMinutes() / 60.0)
				.run {
					"ltp:quantity_hours:&${this.toTypeIndex()}:&${this.formatDecimal(null)}"
				}
			policy?.timeUnit != null && transactionValue != null && transactionValue != 0.0 -> policy.timeUnit
				.run {
					when(this) {
						TimeUnitModel.HOURS -> "ltp:quantity_hours:&${transactionValue.toTypeIndex()}:&${transactionValue.formatDecimal(null)}"
						TimeUnitModel.DAYS -> "ltp:quantity_days:&${transactionValue.toTypeIndex()}:&${transactionValue.formatDecimal(null)}"
					}
				}
			else -> "ltp:quantity_days:&${transactionValue.toTypeIndex()}:&${transactionValue.formatDecimal(null)}"
		}
	} ?: ""
}
