/*
 * Stateless: the card reads everything from its parameters and hands every tap back through the
 * three lambdas, so the caller owns the model, the editable flag and the button statuses. The
 * column stacks the image box, the name, the optional position line and, when not editable, the
 * info-button row, all centred horizontally. Each status in the pair is checked on its own, so
 * either button can be hidden, darkened or disabled without affecting the other.
 */
package announcement.ui

import app.callbacks.EventListener2
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel.EmployeeInfoButtonStatus
import com.zenvonor.hr.model.EmployeeInfoModel
import com.zenvonor.hr.ui.theme.appColors
import java.time.format.DateTimeFormatter
import com.zenvonor.hr.ui.theme.appTypography
import com.zenvonor.hr.ui.theme.textStyleBody as bodyTextStyle

/**
 * Shows the employee's avatar, name and position, with email and phone buttons only when
 * [isEditable] is false. The camera icon appears only when updateImage is true; null counts as
 * false.
 */
@Composable
fun EmployeeInfoCard(
    employeeInfo: EmployeeInfoModel,
    isEditable: Boolean,
    infoButtonStatus: Pair<EmployeeInfoButtonStatus, EmployeeInfoButtonStatus>,
    onEditImageClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit
){
    // The first status drives the email button, the second the phone button.
    val emailButton = infoButtonStatus.first
    // Both values are read once per composition, so a new pair from the caller only takes effect
    // on the next recomposition.
    val phoneButton = infoButtonStatus.second
    // The column fills the width and paints it with appColors().onSurface. The name and position
    // below use appColors().surface as their text colour, so changing one of these roles without
    // the other changes the text contrast.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().onSurface)
            .padding(top = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The Box sizes to its largest child, the 104dp avatar. The camera icon aligned to
        // BottomEnd therefore sits on the avatar's lower-right edge. Without the icon the box is
        // just the avatar.
        Box {
            // The placeholder stays until the image loads, and also when it fails.
            AsyncImage(
                model = employeeInfo.image,
                contentDescription = null,
                modifier = Modifier
                    .size(104.dp)
                    .align(Alignment.Center)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.ic_placeholder_company)
            )
            // Edit icon
            if (employeeInfo.permissions.updateImage == true)
                // Only the icon's own bounds are tappable. A tap on the avatar itself does
                // nothing.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_camera),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clickable { onEditImageClick.invoke() }
                )

        }

        // Employee Full Name.
        Text(
            employeeInfo.fullName,
            modifier = Modifier.padding(top = 16.dp),
            style = appTypography().title
                .copy(color = appColors().surface, fontWeight = FontWeight.SemiBold)
                .copy(fontSize = 16.sp)
        )

        // Employee Position.
        employeeInfo.position?.let {
            // When position is null no Text is emitted and its 4dp gap goes with it. The button
            // row's 12dp top padding then follows the name directly.
            Text(
                it,
                modifier = Modifier.padding(top = 4.dp),
                style = bodyTextStyle().copy(color = appColors().surface)
            )
        }

        // Info Buttons
        if (!isEditable) {
            // The Row wraps its content and is centred by the column. Each icon carries 8dp end
            // padding, so the last icon also has 8dp on its right. If both statuses are GONE the
            // row is empty but still takes its 12dp top padding.
            Row(modifier = Modifier.padding(top = 12.dp)) {
                // GONE hides the button; DARKEN shows the dark icon; any status but NORMAL leaves
                // the icon unclickable.
                if (emailButton != EmployeeInfoButtonStatus.GONE) {
                    // Padding comes before clickable in the chain, so the 8dp gap to the right of
                    // the icon is not part of the tap area.
                    Image(
                        imageVector = when (emailButton) {
                            // Every status other than DARKEN, NORMAL included, gets the regular
                            // icon. A status that is neither DARKEN nor NORMAL shows the regular
                            // icon, but the icon is not clickable.
                            EmployeeInfoButtonStatus.DARKEN -> ImageVector.vectorResource(id = R.drawable.ic_employee_email_dark)
                            else -> ImageVector.vectorResource(id = R.drawable.ic_employee_email)
                        },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(enabled = emailButton == EmployeeInfoButtonStatus.NORMAL) { onEmailClick() }
                    )
                }
                // The phone button follows the same rules independently. For example, email GONE
                // with phone NORMAL shows only the phone icon, at the start of the row.
                if (phoneButton != EmployeeInfoButtonStatus.GONE) {
                    Image(
                        imageVector = when (phoneButton) {
                            // The same choice applies as for email: only DARKEN switches to the
                            // dark drawable.
                            EmployeeInfoButtonStatus.DARKEN -> ImageVector.vectorResource(id = R.drawable.ic_employee_phone_dark)
                            else -> ImageVector.vectorResource(id = R.drawable.ic_employee_phone)
                        },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(enabled = phoneButton == EmployeeInfoButtonStatus.NORMAL) { onPhoneClick() }
                    )
                }
            }
        }
    }
}
