/*
 * Compares categories key by key and returns the first nonzero result.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import com.zenvonor.hr.model.DocumentsCategoryModel

// Orders categories by count, then by name, both descending.
internal object CategoryComparator : Comparator<DocumentsCategoryModel> {
    private val keys = arrayOf(DocumentsCategoryModel::count, DocumentsCategoryModel::name)
    /**
     * The arguments are swapped to get descending order, so counts 5 and 2 put the category with 5
     * first.
     */
    override fun compare(left: DocumentsCategoryModel, right: DocumentsCategoryModel): Int =
        keys.firstNotNullOfOrNull { key ->
            compareValues(key(right), key(left)).takeIf { it != 0 }
        } ?: 0
}
