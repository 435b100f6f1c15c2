/*
 * Returns true only when a category's additionalAttributes has an entry keyed document_type; null
 * or empty attributes give false.
 */
@file:JvmName("DocumentInfoModelKt")

package com.zenvonor.hr.model

fun DocumentInfoCategoriesItemModel.isRTWCategory(): Boolean {
    additionalAttributes?.takeIf { it.isEmpty() }?.let {
        return false
    }


    additionalAttributes?.forEach {
        if (it.key == "document_type") return true
    }

    return false
}
