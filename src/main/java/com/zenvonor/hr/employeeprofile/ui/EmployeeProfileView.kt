/*
 * Builds the profile screen from EmployeeProfileFragment's view model. EmployeeProfileContent
 * collects its StateFlows and hands plain values and lambdas to EmployeeProfileView, which reads
 * nothing else and keeps no state of its own. Two inputs decide which blocks appear: whether the
 * profile is the user's own (isCurrentUser) and the employee's permission flags. An own profile
 * gets photo change, work zones and settings, while a colleague's gets contact buttons and info
 * card fields. Taps leave through lambdas, either straight to fragment methods or through a new
 * EmployeeProfileObserver.
 */
package com.zenvonor.hr.employeeprofile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.employeeprofile.actions.EmployeeProfileObserver
import coil.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel.EmployeeInfoButtonStatus
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import com.zenvonor.hr.employeeprofile.MyAccountItems
import com.zenvonor.hr.model.EmployeeInfoModel
import com.zenvonor.hr.model.InfoCardFieldModel
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/*
 * The employee profile screen's composables, written from their callers (the restart lambdas in
 * this package name each one and its arguments): the header with photo, name, position and the
 * e-mail / call buttons (EmployeeInformationView), the out-of-office card (EmployeeProfileOOOInfo),
 * a colleague's info card fields (ShowEmployeeProfileFields / EmployeeProfileFieldItem), the
 * My account list (ShowMyAccountItems / MyAccountItem), the time sheet settings entry
 * (ShowTimeSheetSettingsOptions) and the settings list (ShowAccountCommonSettingOptions /
 * AccountSettingOption).
 */

/**
 * The screen's content: reads the view model's state and hands taps to the fragment's observer
 * (8 = a My account item, 9 = a setting), as the screen content lambda did.
 */
@Composable
fun EmployeeProfileContent(fragment: EmployeeProfileFragment) {
    // collectAsState() without an initial value takes the flow's current value, so each of these
    // six flows must be a StateFlow; a change in any of them recomposes the screen.
    val viewModel = fragment.viewModel
    val isCurrentUser by viewModel.isCurrentUser.collectAsState()
    val employeeModel by viewModel.employeeModel.collectAsState()
    val outOfOffice by viewModel.outOfOfficeMessage.collectAsState()
    val fields by viewModel.infoCardFields.collectAsState()
    val buttons by viewModel.infoButtonStatus.collectAsState()
    val geofencingActive by viewModel.geofencingActive.collectAsState()
    // A null geofencingActive counts as inactive. The e-mail and phone values are read only when
    // tapped, so the latest values are used. Each tap builds a new EmployeeProfileObserver with
    // its mode.
    EmployeeProfileView(
        isCurrentUser = isCurrentUser,
        outOfOfficeMessage = outOfOffice,
        employeeInfo = employeeModel?.employee,
        fields = fields,
        infoButtonStatus = buttons,
        showWorkZones = geofencingActive == true,
        onBack = { fragment.navigateBack() },
        onChangePhoto = { fragment.pickProfileImage() },
        onEmail = { fragment.sendEmail(viewModel.workEmailValue.value) },
        onCall = { fragment.callPhone(viewModel.workPhoneValue.value) },
        onItemSelected = { EmployeeProfileObserver(fragment, 8).invoke(it) },
        onSettingSelected = { EmployeeProfileObserver(fragment, 9).invoke(it) },
    )
}

/**
 * Stateless: everything shown comes in as a parameter, so the screen can be composed with fixed
 * values.
 */
@Composable
fun EmployeeProfileView(
    isCurrentUser: Boolean,
    outOfOfficeMessage: String,
    employeeInfo: EmployeeInfoModel?,
    fields: List<InfoCardFieldModel>,
    infoButtonStatus: Pair<EmployeeInfoButtonStatus, EmployeeInfoButtonStatus>,
    showWorkZones: Boolean,
    onBack: () -> Unit,
    onChangePhoto: () -> Unit,
    onEmail: () -> Unit,
    onCall: () -> Unit,
    onItemSelected: (MyAccountItems) -> Unit,
    onSettingSelected: (EmployeeSettings) -> Unit,
) {
    // The children of this column appear on screen in source order; the root test tag lets UI
    // tests find the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().background)
            .verticalScroll(rememberScrollState())
            .testTag("employee_profile")
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().background(appColors().primary).padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back label is the literal "<", not a string resource.
            TextButton(onClick = onBack, modifier = Modifier.testTag("profile_back")) {
                Text(text = "<", color = appColors().onPrimary)
            }
            Text(
                text = stringResource(R.string.my_profile),
                style = appTypography().headerTitle,
                color = appColors().onPrimary
            )
        }
        // While employeeInfo is null, no header is drawn and, further down, no My account list.
        if (employeeInfo != null) {
            EmployeeInformationView(
                employeeInfo = employeeInfo,
                expanded = isCurrentUser,
                sectionPair = infoButtonStatus,
                onFirstClick = onChangePhoto,
                onSecondClick = onEmail,
                onThirdClick = onCall
            )
        }
        // An empty message draws no card.
        if (outOfOfficeMessage.isNotEmpty()) {
            EmployeeProfileOOOInfo(outOfOfficeMessage)
        }
        // Info card fields show only on a colleague's profile; an own profile never shows them,
        // even if fields is not empty.
        if (!isCurrentUser) {
            ShowEmployeeProfileFields(fields)
        }
        if (employeeInfo != null) {
            ShowMyAccountItems(employeeInfo, onItemSelected)
        }
        // On an own profile the work zones entry needs active geofencing, but the settings list
        // always shows and is always enabled here.
        if (isCurrentUser) {
            if (showWorkZones) {
                ShowTimeSheetSettingsOptions(onItemSelected)
            }
            ShowAccountCommonSettingOptions(
                enabled = true,
                title = stringResource(R.string.profile_settings),
                onSelected = onSettingSelected
            )
        }
        // Bottom space keeps the last entry off the screen edge when scrolled to the end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Photo, name and position. The first click changes the photo (own profile with the update-image
 * permission), the second writes an e-mail and the third calls; each button is hidden for GONE
 * and dimmed and inactive for DARKEN.
 */
@Composable
fun EmployeeInformationView(
    employeeInfo: EmployeeInfoModel,
    expanded: Boolean,
    sectionPair: Pair<*, *>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(appColors().surface).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both must hold: an own profile and updateImage exactly true. A null permission counts as
        // no.
        val canChangePhoto = expanded && employeeInfo.permissions.updateImage == true
        // The order matters: size, then clip, then background gives a round grey disc behind the
        // image. The disabled clickable makes taps do nothing unless the photo can be changed.
        AsyncImage(
            model = employeeInfo.image,
            contentDescription = employeeInfo.fullName,
            modifier = Modifier
                .size(88.dp)
                .clip(CircleShape)
                .background(appColors().backgroundSecondary)
                .testTag("profile_photo")
                .clickable(enabled = canChangePhoto, onClick = onFirstClick)
        )
        // The text button runs the same action as tapping the photo.
        if (canChangePhoto) {
            TextButton(onClick = onFirstClick, modifier = Modifier.testTag("profile_change_photo")) {
                Text(text = stringResource(R.string.profile_change_photo), color = appColors().primary)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = employeeInfo.fullName,
            style = appTypography().title,
            color = appColors().textPrimary,
            modifier = Modifier.testTag("profile_name")
        )
        // A null position leaves the line out; an empty one still draws an empty line.
        employeeInfo.position?.let {
            Text(text = it, style = appTypography().body, color = appColors().textSecondary)
        }
        // Contact buttons show only on a colleague's profile (expanded false).
        if (!expanded) {
            Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.padding(top = 8.dp)) {
                // sectionPair is untyped, so each element is cast with as?. Anything that is not
                // an EmployeeInfoButtonStatus becomes null and hides its button. The first element
                // drives e-mail and the second drives call.
                ContactButton(sectionPair.first as? EmployeeInfoButtonStatus, R.string.profile_email, "profile_email", onSecondClick)
                Spacer(modifier = Modifier.width(16.dp))
                ContactButton(sectionPair.second as? EmployeeInfoButtonStatus, R.string.profile_call, "profile_call", onThirdClick)
            }
        }
    }
}

@Composable
private fun ContactButton(status: EmployeeInfoButtonStatus?, label: Int, tag: String, onClick: () -> Unit) {
    // Null and GONE return before anything is drawn, so no space is kept for the button.
    if (status == null || status == EmployeeInfoButtonStatus.GONE) return
    // Only NORMAL is active. Any other status still shows the button, disabled and in the
    // secondary colour.
    val active = status == EmployeeInfoButtonStatus.NORMAL
    TextButton(onClick = onClick, enabled = active, modifier = Modifier.testTag(tag)) {
        Text(
            text = stringResource(label),
            color = if (active) appColors().primary else appColors().textSecondary
        )
    }
}

/**
 * The out-of-office card: an info icon followed by the message, on the primary colour.
 */
@Composable
fun EmployeeProfileOOOInfo(text: String) {
    // The outer 16 dp padding is a margin outside the rounded fill. Clip and background then paint
    // inside it, and the 12 dp inner padding insets the content, so the text starts 28 dp plus the
    // icon from the screen edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(appColors().primary)
            .padding(12.dp)
            .testTag("profile_out_of_office"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (no content description) and tinted onPrimary to stand out
        // against the primary fill.
        Image(
            painter = painterResource(R.drawable.ic_info_white_16),
            contentDescription = null,
            colorFilter = ColorFilter.tint(appColors().onPrimary),
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = text,
            style = appTypography().body,
            color = appColors().onPrimary,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/** A colleague's info card: one label/value row per field. */
@Composable
fun ShowEmployeeProfileFields(fields: List<*>) {
    // fields is untyped; entries that are not InfoCardFieldModel are skipped without notice.
    Column(modifier = Modifier.fillMaxWidth().background(appColors().surface)) {
        fields.forEach { field ->
            (field as? InfoCardFieldModel)?.let { EmployeeProfileFieldItem(it) }
        }
    }
}

@Composable
fun EmployeeProfileFieldItem(model: InfoCardFieldModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = model.label, style = appTypography().small_m, color = appColors().textSecondary)
        // A null value shows as "-".
        Text(text = model.value ?: "-", style = appTypography().body, color = appColors().textPrimary)
    }
}

/**
 * The My account list. Each entry shows only when the employee's permissions allow it;
 * documents are always listed.
 */
@Composable
fun ShowMyAccountItems(employeeInfo: EmployeeInfoModel, onItemSelected: (MyAccountItems) -> Unit) {
    // Four entries need their permission to be exactly true, so null hides them. Documents are
    // hidden only when viewEmployeeDetails' sibling viewEmployeeDocuments is exactly false, so
    // null still shows them.
    val permissions = employeeInfo.permissions
    SectionTitle(stringResource(R.string.my_account))
    Column(modifier = Modifier.fillMaxWidth().background(appColors().surface)) {
        if (permissions.viewEmployeeDetails == true) {
            // Each entry's click callback is built from onItemSelected by its own function
            // (EmployeeDetailsSelected and so on), which picks the item it reports.
            MyAccountItem(R.string.profile_employment_details, EmployeeDetailsSelected(onItemSelected))
        }
        if (permissions.viewPersonalDetails == true) {
            MyAccountItem(R.string.personal_details, PersonalDetailsSelected(onItemSelected))
        }
        if (permissions.viewBankAccounts == true) {
            MyAccountItem(R.string.profile_bank_accounts, BankAccountsSelected(onItemSelected))
        }
        if (permissions.viewEmergencyContacts == true) {
            MyAccountItem(R.string.emergency_contacts, EmergencyContactsSelected(onItemSelected))
        }
        if (permissions.viewEmployeeDocuments != false) {
            MyAccountItem(R.string.documents, DocumentsSelected(onItemSelected))
        }
    }
}

@Composable
fun MyAccountItem(titleRes: Int, onClick: () -> Unit) {
    // The title is resolved once and reused for the text.
    val title = stringResource(titleRes)
    // The test tag holds the resource id number, so each entry's tag is unique. The click goes
    // through MyAccountClickLambda, built around onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = MyAccountClickLambda(onClick))
            .testTag("my_account_$titleRes")
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the remaining width, pushing the arrow to the right
            // end.
            Text(text = title, style = appTypography().large_m, color = appColors().textPrimary, modifier = Modifier.weight(1f))
            Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
        }
        HorizontalDivider()
    }
}

/** Time sheet settings: the work zones entry. */
@Composable
fun ShowTimeSheetSettingsOptions(onItemSelected: (MyAccountItems) -> Unit) {
    // A single entry under its own title; its callback comes from WorkZoneSelected and
    // onItemSelected.
    SectionTitle(stringResource(R.string.my_profile_timesheets_settings))
    Column(modifier = Modifier.fillMaxWidth().background(appColors().surface)) {
        MyAccountItem(R.string.profile_work_zones, WorkZoneSelected(onItemSelected))
    }
}

/** The settings list; every entry reports its EmployeeSettings constant. */
@Composable
fun ShowAccountCommonSettingOptions(enabled: Boolean, title: String, onSelected: (EmployeeSettings) -> Unit) {
    // Five entries in a fixed order, each sharing the same enabled flag. Each callback is built
    // from onSelected by its AccountSetting function.
    SectionTitle(title)
    Column(modifier = Modifier.fillMaxWidth().background(appColors().surface)) {
        AccountSettingOption(R.drawable.ic_privacy_icon, R.string.profile_privacy_settings, enabled, AccountSettingPrivacy(onSelected))
        AccountSettingOption(R.drawable.ic_info_white_16, R.string.profile_notifications, enabled, AccountSettingNotification(onSelected))
        AccountSettingOption(R.drawable.ic_swipe_icon, R.string.profile_swipe_behaviour, enabled, AccountSettingSwipe(onSelected))
        AccountSettingOption(R.drawable.ic_language_change, R.string.profile_language, enabled, AccountSettingLanguage(onSelected))
        AccountSettingOption(R.drawable.ic_logout_icon, R.string.logout, enabled, AccountSettingLogOut(onSelected))
    }
}

@Composable
fun AccountSettingOption(icon: Int, title: Int, enabled: Boolean, onClick: () -> Unit) {
    // enabled false disables the tap and greys the title; the icon keeps its primary tint. The
    // test tag holds the title's resource id.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = AccountSettingOptionOnClick(onClick))
            .testTag("setting_$title")
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(appColors().primary),
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(title),
                style = appTypography().large_m,
                color = if (enabled) appColors().textPrimary else appColors().textSecondary,
                modifier = Modifier.padding(start = 12.dp)
            )
        }
        HorizontalDivider()
    }
}

/**
 * Small secondary text padded on the start side only, with no divider after it, unlike the
 * personal information screen's title of the same name.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        style = appTypography().small_m,
        fontWeight = FontWeight.Medium,
        color = appColors().textSecondary,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 8.dp)
    )
}
