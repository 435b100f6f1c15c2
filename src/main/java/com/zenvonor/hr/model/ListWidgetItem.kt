package com.zenvonor.hr.model

import android.os.Parcelable

import java.time.LocalDateTime

import app.list.ListItemBase
import com.zenvonor.hr.ui.text.IText

interface ListWidgetItem : ListItemBase, Parcelable, Comparable<ListWidgetItem> {
    val itemId: String
    override val section: IText

    /**
     * Null means the item has no time to sort by.
     */
    fun orderBy(): LocalDateTime? = null

    val title: String?
    get() = null

    val subtitle: String?
    get() = null

    val info: String?
    get() = null

    val extraData: Parcelable?
    get() = null

    val actionPositive: ActionModel?
    get() = null

    val actionNegative: ActionModel?
    get() = null

    val imageUri: String?
    get() = null

    val bottomBarVisibility: Boolean?
    get() = false

    /**
     * Sorts newest first by comparing the other item's time with this one. Items with no time
     * come after timed items and count as equal to each other.
     */
    override fun compareTo(other: ListWidgetItem): Int {
        val otherTime = other.orderBy()
        val thisTime = orderBy()
        return when {
            otherTime != null && thisTime != null -> {
                otherTime.compareTo(thisTime)
            }
            otherTime != null -> 1
            thisTime != null -> -1
            else -> 0
        }
    }

}
