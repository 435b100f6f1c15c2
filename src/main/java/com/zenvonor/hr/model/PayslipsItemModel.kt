/*
 * Adapts one payslip summary row to the ListWidgetItem interface: the processed date is the title,
 * the net pay is appended to a fixed subtitle key, and the id is the item id.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PayslipsItemModel(
    val processedAtFormatted: String,
    val netPayFormatted: String,
    val id: String,
    override val section: IText = EmptyString
) : ListWidgetItem {

    override val imageUri: String
        get() = "ic_rounded_envelope"

    override val info: String?
        get() = null

    override val title: String
        get() = processedAtFormatted

    override val subtitle: String
        get() = "lt:list_cell_subtitle_net:&$netPayFormatted"

    override val itemId: String
        get() = id

    // Items are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        // Ids are ignored, so two payslips with the same processedAtFormatted value, or another
        // ListWidgetItem type with that title, compare equal and collapse into one entry in a Set.
        return other != null && other is ListWidgetItem && other.title == title
    }

    /**
     * Hash is derived from the title, consistent with equals.
     */
    override fun hashCode(): Int {
        return title.hashCode()
    }
}
