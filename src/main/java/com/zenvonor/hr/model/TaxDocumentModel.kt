/*
 * Holds one tax document record and presents it as a list row, building its title and subtitle as
 * text-key strings from the tax year, period and download flag.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxDocumentModel(
    val id: String,
    val download_available: Boolean,
    val published_date: String,
    val published_date_formatted: String,
    val period: String?,
    val tax_year: String,
    val type: String,
    val rnd_net_pay: String? = null,
    val selected: Boolean,
    val viewed: Boolean,
    override val section: IText = EmptyString
) : ListWidgetItem {

    override val title: String?
        get() = "lt:financial_year:&$tax_year"

    override val subtitle: String?
        get() = if (download_available) {
            // A null period gives an empty subtitle rather than null; for example, period "Q1"
            // yields "lt:tax_doc_period:&Q1".
            period?.let { "lt:tax_doc_period:&$it" } ?: ""
        } else "lt:list_cell_no_doc"

    override val itemId: String
        get() = id
}
