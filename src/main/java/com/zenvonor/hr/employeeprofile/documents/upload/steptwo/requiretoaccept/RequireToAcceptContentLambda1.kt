/*
 * Shows the acceptance-dependent content inside a nested column, with the styling taken from the
 * content's own accepted flag and the two callbacks passed straight through to the component. The
 * inner column's weight keeps it from growing past the space the outer column has left.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.requiretoaccept

import acceptancecontent.ContentCallbacks
import acceptancecontent.ContentStyle
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.AcceptanceDependantContentComponent
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

/**
 * Styling is fixed apart from the accepted flag: forceApply is false and the text color is
 * Compose's Color.Unspecified sentinel.
 */
@Composable
internal fun RequireToAcceptContentBody(
    content: SHRAcceptanceDependantContentContent,
    onAcceptanceChanged: (Boolean) -> Unit,
    onApprove: () -> Unit
) {
    Column {
        // A weight with fill = false lets this column take at most the remaining height while
        // still shrinking to fit smaller content; weight is only available here because of the
        // outer Column's scope.
        Column(modifier = Modifier.weight(1f, fill = false)) {
            // Content
            AcceptanceDependantContentComponent(
                content = content,
                contentStyle = ContentStyle(
                    isAccepted = content.isAccepted,
                    forceApply = false,
                    textColor = Color.Unspecified
                ),
                contentCallbacks = ContentCallbacks(
                    onAcceptanceChanged = onAcceptanceChanged,
                    onApproved = onApprove
                )
            )
        }
    }
}
