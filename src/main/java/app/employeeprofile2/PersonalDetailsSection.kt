/*
 * Builds the lazy-list item that shows the children row, and draws it only for the item at index 0
 * when the children list is not empty. It finds the personal details section by its title
 * resource. When that section is missing or has no fields, it first draws that section's header
 * and divider. It then hands the row and its click callback to childrenSection.
 */
package app.employeeprofile2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.SectionHeader
import com.zenvonor.hr.R

/**
 * The result is a lambda, so nothing is checked or drawn until the list composes the item, and the
 * conditions are tested again on every composition.
 */
internal fun PersonalDetailsSection(
    children: List<Any?>,
    index: Int,
    sections: List<Section>,
    onChildrenListClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    if (children.isNotEmpty() && index == 0) {
        // A null result, meaning no section has this title, counts as an empty field list, so the
        // header is still drawn.
        val personalDetails = sections.firstOrNull { it.title == R.string.profile_personal_details }
        // Without own fields the personal details header is not shown elsewhere, so show it above the children row
        if ((personalDetails?.fields ?: emptyList<Any?>()).isEmpty()) {
            Spacer(Modifier.height(24.dp))
            SectionHeader(Modifier.padding(24.dp), stringResource(R.string.profile_personal_details))
            Spacer(Modifier.height(8.dp))
            Divider(Modifier.padding(24.dp))
        }
        childrenSection(
            modifier = Modifier.padding(start = 24.dp),
            childrenListClick = onChildrenListClick,
            children = children
        )
    }
}
