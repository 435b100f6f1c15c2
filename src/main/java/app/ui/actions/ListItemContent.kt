/*
 * Draws one row of a lazy list for one of four list shapes, and kind decides both how items[index]
 * is cast and how arg is cast. Kind 0 shows a document request's name, date and image, kind 1
 * shows a bottom-sheet menu entry, and kind 2 formats a profile field with a Period. Any other
 * kind lays out a child's details using Resources. Each branch ends with a divider.
 */
package app.ui.actions

import android.content.res.Resources
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.BottomSheetMenuItem
import app.compose.ImageTextField
import app.compose.SectionHeader
import app.employee.children.ChildDetails
import app.employeeprofile.EmployeeFieldLabels
import app.employeeprofile.formatField
import app.menu.ActionMenus
import app.overtime.ImageTitleSubtitleRow
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentRequestStatusListItem
import com.zenvonor.hr.model.FieldsItemModel
import java.time.Period

class ListItemContent(
    val items: List<Any?>,
    val arg: Any?,
    val kind: Int
) : @Composable ((LazyItemScope, Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // kind selects which list the item at index belongs to; arg is that list's extra value
        when (kind) {
            0 -> {
                // index must lie within items, and an element of the wrong type for the kind fails
                // this cast at runtime.
                val item = items[index] as DocumentRequestStatusListItem
                val screenType = arg as String
                // On the your_status screen the row shows no image and always shows the update
                // time.
                if (screenType == "your_status") {
                    ImageTitleSubtitleRow(
                        title = item.fulName.orEmpty(),
                        subtitle = DocumentStatusScreens.formatDateTime(item.updatedAt),
                        image = null
                    )
                } else {
                    ImageTitleSubtitleRow(
                        title = item.fulName.orEmpty(),
                        subtitle = if (screenType == "awaiting_approval") "" else DocumentStatusScreens.formatDateTime(item.updatedAt),
                        image = item.image.orEmpty()
                    )
                }
                // Document rows use a thicker 2 dp divider in the theme's divider color, with 16
                // dp above and below.
                Divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = ComposeUtils.getThemeColors().dividerColor,
                    thickness = 2.dp
                )
            }
            1 -> {
                val menuItem = items[index] as BottomSheetMenuItem
                // Here arg must be a no-argument function, and it is handed to the menu entry
                // together with a null first argument.
                ActionMenus.showMenuEntry(null, menuItem, arg as () -> Unit)
                Divider()
            }
            2 -> {
                val item = items[index] as FieldsItemModel
                val period = arg as Period
                Spacer(modifier = Modifier.height(12.dp))
                val resources = LocalContext.current.resources
                // The field is formatted with the current context's resources and the period
                // before display. The label resource is then chosen from the formatted title and
                // value rather than from the raw item.
                val formattedItem = formatField(item, resources, period)
                ImageTextField(
                    modifier = Modifier.padding(start = 24.dp),
                    label = stringResource(EmployeeFieldLabels.labelRes(formattedItem.title, formattedItem.value)),
                    value = formattedItem.value
                )
                Spacer(modifier = Modifier.height(12.dp))
                Divider(modifier = Modifier.padding(start = 24.dp))
            }
            else -> {
                val child = items[index] as ChildDetails
                // For the fallback kind arg must be Resources, because each child value is
                // resolved against it while the labels come from stringResource.
                val resources = arg as Resources
                Spacer(modifier = Modifier.height(24.dp))
                SectionHeader(title = child.fullName.resolve(resources))
                Divider(
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp)
                )
                // Four labeled rows follow in a fixed order (birth date, due date, adoption date,
                // special care), separated by dividers with 12 dp of padding.
                ImageTextField(
                    label = stringResource(R.string.employee_child_date_of_birth),
                    value = child.dateOfBirth.resolve(resources)
                )
                Divider(modifier = Modifier.padding(vertical = 12.dp))
                ImageTextField(
                    label = stringResource(R.string.profile_child_estimated_due_date),
                    value = child.dueDate.resolve(resources)
                )
                Divider(modifier = Modifier.padding(vertical = 12.dp))
                ImageTextField(
                    label = stringResource(R.string.profile_child_adoption_date),
                    value = child.adoptionDate.resolve(resources)
                )
                Divider(modifier = Modifier.padding(vertical = 12.dp))
                ImageTextField(
                    label = stringResource(R.string.requires_special_care),
                    value = child.isSpecialCare.resolve(resources)
                )
                Divider(modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}
