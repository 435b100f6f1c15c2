/*
 * Lists the payslip regions and gives each one a java.util.Locale, with aliases sharing a locale:
 * UK and GB give en_GB, CA and US give en_US, and NONE follows the device default.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PayslipLocalization : Parcelable {
    UK, GB,
    ZA,
    CA, US,
    DE,
    FR,
    IE,
    NONE;

    val locale: Locale
        get() = when (this) {
            UK, GB -> Locale("en", "GB")
            ZA -> Locale("en", "ZA")
            CA, US -> Locale("en", "US")
            DE -> Locale("de", "DE")
            FR -> Locale("fr", "FR")
            IE -> Locale("en", "IE")
            else -> Locale.getDefault()
        }
}
