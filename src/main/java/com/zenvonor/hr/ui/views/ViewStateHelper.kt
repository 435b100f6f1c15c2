/*
 * Resolves string and plural resources through the context it holds. getQuantityText passes count
 * twice, as the plural selector and as the format argument. For example, count 3 picks the plural
 * form for 3 and fills its placeholder with 3.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class ViewStateHelper constructor(private val context: Context) {

    fun getQuantityText(@PluralsRes res: Int, count: Int): String {
        return context.resources.getQuantityString(res, count, count)
    }

    fun getText(@StringRes res: Int): String {
        return context.resources.getString(res)
    }

    fun getFormattedText(@StringRes res: Int, vararg params: Any): String {
        return context.resources.getString(res, *params)
    }

}
