/*
 * Parcelable list widget item whose section label defaults to empty text.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListLoadingModel(
    override val section: IText = EmptyString,
) : ListWidgetItem, Parcelable {

    /**
     * Fixed id, so every instance reports the same item id.
     */
    override val itemId: String
        get() = "-1"
}
