/*
 * Composes the employee profile screen. profileScreen wraps a bottom-sheet scaffold with a back
 * arrow, a title and an overflow menu, and passes the sections, custom fields and children on to
 * ProfileSectionsList. childrenSection draws one clickable row with the children count that opens
 * the children list through its callback. The same menu callback goes both to the scaffold and to
 * the overflow icon button. emptyPreview draws the screen with empty data inside ProvideAppColors.
 */
package app.employeeprofile2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import app.compose.LabeledContent
import com.zenvonor.hr.R
import app.utils.AppTheme
import app.overtime.ProvideAppColors
import app.editor.compose.BottomSheetScaffold

/**
 * The caller's modifier comes before clickable, so any padding it carries falls outside the click
 * target, while the inner spacers and divider fall inside it.
 */
@Composable
fun childrenSection(
    modifier: Modifier,
    childrenListClick: () -> Unit,
    children: List<Any?>
) {
    Column(
        modifier = modifier.clickable {
            childrenListClick()
        }
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        // The label adds the list size, so three entries give the string resource followed by "
        // (3)"; null entries count toward the size too.
        LabeledContent(
            modifier = Modifier.padding(start = 8.dp),
            icon = {
                Icon(Icons.Outlined.Person, contentDescription = null)
            },
            trailingIcon = {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            },
            label = stringResource(R.string.personal_children) + " (${children.size})"
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The divider has no padding of its own and lines up with the caller's start padding.
        Divider()
    }
}

@Composable
fun profileScreen(
    onNavigationIconClick: () -> Unit,
    onMenuClick: () -> Unit,
    onChildrenListClick: () -> Unit,
    isEditMode: Boolean,
    sections: List<Section>,
    isReadOnly: Boolean,
    customFields: List<Any?>,
    childrenList: List<Any?>
) {

    // The scaffold is enabled only in edit mode and only when the profile is not read-only;
    // isEditMode true with isReadOnly true gives false.
    BottomSheetScaffold(
        navigationIcon = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        },
        toolbarHeight = 106.dp,
        toolbarColor = AppTheme.colors.toolbarBackground,
        enabled = isEditMode && !isReadOnly,
        onMenuClick = onMenuClick,
        onNavigationIconClick = onNavigationIconClick,
        title = {
            ProfileTitle(isEditMode = isEditMode)
        },
        actions = {
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    ) {
        // Both flags pass through unchanged, so the list gets the same mode the scaffold uses to
        // compute enabled.
        ProfileSectionsList(
            isReadOnly = isReadOnly,
            isEditMode = isEditMode,
            sections = sections,
            childrenList = childrenList,
            onChildrenListClick = onChildrenListClick,
            customFields = customFields
        )
    }
}

@Preview
@Composable
fun emptyPreview() {
    ProvideAppColors {
        // Edit mode off and all lists empty give the view-mode screen with no sections, and
        // enabled evaluates to false.
        profileScreen(
            onNavigationIconClick = {},
            onMenuClick = {},
            onChildrenListClick = {},
            isEditMode = false,
            sections = emptyList(),
            isReadOnly = false,
            customFields = emptyList(),
            childrenList = emptyList()
        )
    }
}
