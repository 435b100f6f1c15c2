package com.zenvonor.hr.extensions

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Serializable, so an instance can be put in a Bundle.
 */
interface PayslipsLocalizationStrings: Serializable {
    @StringRes val titleRes: Int
    @StringRes val dateRes: Int
    @StringRes val netPayRes: Int
    @StringRes val grossPayRes: Int
    @StringRes val totalRes: Int
    @StringRes val deductionsRes: Int
    @StringRes val periodRes: Int
    @StringRes val footerRes: Int
    /**
     * Null means no currency string; the US set returns null.
     */
    @StringRes val currencyRes: Int?
    fun formatSection(section: String): String
}
