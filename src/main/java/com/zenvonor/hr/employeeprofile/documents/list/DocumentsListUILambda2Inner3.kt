/*
 * Empty singleton passed as onClickRow; it ignores the DocumentsItemModel it receives.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import com.zenvonor.hr.model.DocumentsItemModel

internal object DocumentsListUILambda2Inner3 : (DocumentsItemModel) -> Unit {
    override fun invoke(it: DocumentsItemModel) {
    }
}
