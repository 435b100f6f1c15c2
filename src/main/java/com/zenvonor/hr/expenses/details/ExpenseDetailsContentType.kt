/*
 * Gives each expense field's index a lazy-list content type via the default key, which always
 * yields null.
 */
package com.zenvonor.hr.expenses.details

import com.zenvonor.hr.model.ExpenseCustomFieldModel

class ExpenseDetailsContentType(
    private val keyLambda: ExpenseDetailsDefaultKey,
    private val items: ArrayList<ExpenseCustomFieldModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyLambda(items[index])
}
