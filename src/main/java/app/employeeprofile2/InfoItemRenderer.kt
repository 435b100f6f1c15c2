/*
 * Draws the info line of a custom editable field inside a lazy list item, and draws nothing when
 * the field is not custom or has no description. The two modes differ only in layout. Mode 0 puts
 * the 16dp gap above the row and indents it by 24dp on each side, and any other mode puts the gap
 * below with no padding.
 */
package app.employeeprofile2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.IconRow
import com.zenvonor.hr.R
import app.utils.ComposeUtils
import app.employeeprofile.EditableField

class InfoItemRenderer(
    val item: EditableField,
    val someOtherValue: Int
) {

    @Composable
    fun render(
        scope: LazyItemScope
    ) {
        when (someOtherValue) {
            0 -> {
                if (item.isCustom && item.description != null) {
                    Spacer(Modifier.height(16.dp))
                    Box(Modifier.padding(start = 24.dp, end = 24.dp)) {
                        // The icon tint reuses the colour of the primary regular 13 text style so
                        // that icon and text match.
                        IconRow(
                            text = item.description,
                            imageRes = R.drawable.ic_info_blue_24,
                            iconTint = ComposeUtils.textStyleRegular13Primary().color
                        )
                    }
                }
            }

            else -> {
                if (item.isCustom && item.description != null) {
                    IconRow(
                        text = item.description,
                        imageRes = R.drawable.ic_info_blue_24,
                        iconTint = ComposeUtils.textStyleRegular13Primary().color
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
