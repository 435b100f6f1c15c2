/*
 * Splits a list of other-detail entries into the entry whose title matches and the rest, in their
 * original order; JvmName fixes the Java class name.
 */
@file:JvmName("P60ModelKt")

package com.zenvonor.hr.model

import java.util.ArrayList

/**
 * Callable on a null receiver; a null or empty list gives (null, empty list).
 */
fun List<OtherDetailsItemModel>?.splitBy(itemTitle: String): Pair<OtherDetailsItemModel?, List<OtherDetailsItemModel>> {
    var data: OtherDetailsItemModel? = null
    val items: ArrayList<OtherDetailsItemModel> = arrayListOf()
    if (this != null && this.isNotEmpty()) {
        for (detailsItemModel in this) {
            // A null title never equals the non-null itemTitle. With duplicate matches the last
            // one wins and earlier ones are dropped, so titles A, B, A split by A give the second
            // A and [B].
            if (detailsItemModel.title == itemTitle) data = detailsItemModel else items.add(
                detailsItemModel
            )
        }
    }
    return Pair(data, items)
}
