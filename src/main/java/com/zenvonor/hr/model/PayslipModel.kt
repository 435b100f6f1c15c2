package com.zenvonor.hr.model

/**
 * valueOf is case-sensitive, so null, empty, lowercase or unknown names all yield NONE instead of
 * throwing.
 */
fun String?.toPayslipLocation(): PayslipLocalization {
    return runCatching {
        PayslipLocalization.valueOf(this.orEmpty())
    }.getOrDefault(PayslipLocalization.NONE)
}

/**
 * UK and GB share one config; NONE gets the empty config, whose ids are all 0.
 */
fun PayslipLocalization.toStringsConfig(): PayslipsLocalizationStrings {
    return when (this) {
        PayslipLocalization.UK, PayslipLocalization.GB -> PayslipsLocalizationStringsUK()
        PayslipLocalization.ZA -> PayslipsLocalizationStringsZA()
        PayslipLocalization.CA -> PayslipsLocalizationStringsCA()
        PayslipLocalization.US -> PayslipsLocalizationStringsUS()
        PayslipLocalization.DE -> PayslipsLocalizationStringsDE()
        PayslipLocalization.FR -> PayslipsLocalizationStringsFR()
        PayslipLocalization.IE -> PayslipsLocalizationStringsIE()
        else -> PayslipsLocalizationStringsEmpty()
    }
}
