/*
 * Per-region string resource ids for payslip PDF labels plus a section-text formatter;
 * Serializable so implementations can travel in a Bundle.
 */
package com.zenvonor.hr.extensions

import androidx.annotation.StringRes
import java.io.Serializable

interface PayslipsLocalizationStrings: Serializable {
    @get:StringRes val titleRes: Int
    @get:StringRes val dateRes: Int
    @get:StringRes val netPayRes: Int
    @get:StringRes val grossPayRes: Int
    @get:StringRes val totalRes: Int
    @get:StringRes val deductionsRes: Int
    @get:StringRes val periodRes: Int
    @get:StringRes val footerRes: Int
    /**
     * Null means no currency label applies, as in the US set.
     */
    @get:StringRes val currencyRes: Int?
    fun formatSection(section: String): String
}
