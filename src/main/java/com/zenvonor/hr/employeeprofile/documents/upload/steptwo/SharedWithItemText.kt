/*
 * Turns a search item's value into display text through the given context's resources.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import android.content.Context
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

private fun SHRSearchViewItem.sharedWithItemText(context: Context) =
    value.asString(context.resources)
