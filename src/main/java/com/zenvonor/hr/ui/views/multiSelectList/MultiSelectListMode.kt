/*
 * Chooses whether click actions keep one item checked or toggle several.
 */
package com.zenvonor.hr.ui.views.multiSelectList

enum class MultiSelectListMode {
    SINGLE,
    MULTI
}
