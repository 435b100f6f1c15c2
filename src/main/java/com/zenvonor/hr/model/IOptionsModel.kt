/*
 * Declares one lookup returning option items for a field name, or null.
 */
package com.zenvonor.hr.model

interface IOptionsModel {
    fun getOptionsList(field: String): List<OptionsItemModel>?
}
