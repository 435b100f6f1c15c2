/*
 * Shows the given text as the title of a TitleBar.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.TitleBar

@Composable
internal fun DocumentsListTextContent(text: String) {
    TitleBar(title = text)
}
