/*
 * Declares a read-only integer icon and IText text for implementers.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.ui.text.IText
import app.coroutine.RetainedAtRuntime

@RetainedAtRuntime
interface IBottomSheetMenuItem {
    val icon: Int
    val text: IText
}
