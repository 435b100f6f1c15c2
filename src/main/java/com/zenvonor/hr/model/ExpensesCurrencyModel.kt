/*
 * Pairs an integer filter title with simplified currency entries.
 */
package com.zenvonor.hr.model

data class ExpensesCurrencyModel(val filterTitle: Int, val formattedCurrencies : List<SimplifiedCurrencyModel>)
