/*
 * Turns balance figures into IText values for time-off display, picking a days or hours plural
 * resource from the policy's timeUnit. Each plural builder passes the number twice: through
 * toTypeIndex to choose the plural form and through formatDecimal as the shown argument. A total
 * is available plus used, and it falls to 0.0 when available is null, even if used is set.
 */
@file:JvmName("AvailablePoliciesModelKt")

package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralTextFormattedArgs
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import app.ui.settings.formatDecimal
import app.ui.settings.toTypeIndex

fun PoliciesItemModel.toBCEAUsedHeader(): IText {
    val used = combinedBalance.used
    // The when is a value with no else branch, so any new TimeUnitModel constant needs a branch
    // here and in the other builders.
    return when (timeUnit) {
        TimeUnitModel.DAYS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_used_days_android,
            used.toTypeIndex(),
            arrayOf(used.formatDecimal(null))
        )

        TimeUnitModel.HOURS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_used_hours_android,
            used.toTypeIndex(),
            arrayOf(used.formatDecimal(null))
        )
    }
}

fun PoliciesItemModel.toBCEAAvailableHeader(): IText {
    val available = combinedBalance.available
    return when (timeUnit) {
        TimeUnitModel.DAYS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_available_to_use_days_android,
            available.toTypeIndex(),
            arrayOf(available.formatDecimal(null))
        )

        TimeUnitModel.HOURS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_available_to_use_hours_android,
            available.toTypeIndex(),
            arrayOf(available.formatDecimal(null))
        )
    }
}

fun Double?.toBCEAValueWithUnit(policy: PoliciesItemModel): IText {
    // A null amount shows nothing rather than a zero.
    if (this == null) return EmptyString
    return when (policy.timeUnit) {
        TimeUnitModel.DAYS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_days_android,
            toTypeIndex(),
            arrayOf(formatDecimal(null))
        )

        TimeUnitModel.HOURS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_hours_android,
            toTypeIndex(),
            arrayOf(formatDecimal(null))
        )
    }
}

/**
 * Passes raw doubles, not formatDecimal strings. For example, available 3.0 and used 2.0 give
 * (3.0, 5.0), while available null and used 2.0 give (0.0, 0.0).
 */
fun BalanceModel.toBCEAAvailableString(): IText {
    val available = available ?: 0.0
    val used = used ?: 0.0
    // The total is only known when an available value is present
    val total = if (this.available != null) available + used else 0.0
    return ResourceTextFormatted(R.string.from_to, arrayOf(available, total))
}

/**
 * The total, not the available amount, chooses the plural form. For example, available 1.5 and
 * used 0.5 give a total of 2.0, which picks the form, with both numbers formatted.
 */
fun PoliciesItemModel.toBCEAAvailableIText(): IText {
    val available = combinedBalance.available ?: 0.0
    val used = combinedBalance.used ?: 0.0
    val total = if (combinedBalance.available != null) available + used else 0.0
    // Holds the same value as available above.
    val availableValue = combinedBalance.available ?: 0.0
    return when (timeUnit) {
        TimeUnitModel.DAYS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_available_of_days_android,
            total.toTypeIndex(),
            arrayOf(availableValue.formatDecimal(null), total.formatDecimal(null))
        )

        TimeUnitModel.HOURS -> PluralTextFormattedArgs(
            R.plurals.time_off_bcea_available_of_hours_android,
            total.toTypeIndex(),
            arrayOf(availableValue.formatDecimal(null), total.formatDecimal(null))
        )
    }
}
