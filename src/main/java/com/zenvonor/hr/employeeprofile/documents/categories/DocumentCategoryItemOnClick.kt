/*
 * Adapts a no-argument callback to Function0; invoking it simply calls onClick.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

class DocumentCategoryItemOnClick(val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onClick()
}
