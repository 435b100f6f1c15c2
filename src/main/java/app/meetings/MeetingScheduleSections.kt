/*
 * Builds the Compose UI for step two of meeting creation: a header section, the required title,
 * date and time fields, the optional description and location fields, and the screen that picks
 * what to show from a screen state. Every field model, event holder and click callback is passed
 * in from the caller, so these composables hold no state of their own and only render what they
 * are given. The shared `invalidFields` set is the single input that switches a field to error
 * colours, separately for the title and for the time range. `MeetingScheduleScreen` chooses by
 * `screenState`: a full-screen spinner, a scaffold with a title, bottom bar and content, or
 * nothing at all.
 */
package app.meetings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.feature.create.steptwo.CreateMeetingStepTwoScreenState
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoViewModel.ValidationField
import com.zenvonor.hr.meetings.feature.list.MeetingType
import contentbox.ContentBoxTheme
import date.DateEvents
import date.DateModel
import dateinput.HopeDateSection
import designsystem.ButtonIcon
import designsystem.CoreIcons
import designsystem.CorkIcon
import designsystem.DateIcons
import formfields.InstantFormField
import indicator.LoadingProgressModel
import input.DslTextInputField
import loading.LoadingProgress
import progress.ProgressContent
import reader.ReaderContent
import style.textFieldStyle
import textfield.MeetingTitleModel
import textfield.TextFieldEvents
import theme.ComposeTheme
import time.TimeEvents
import time.TimeModel
import java.util.Locale

/**
 * Renders a horizontally centred header column on the `bgSurface2` background: an image, a 15sp
 * title and a 12sp light description, with fixed 24dp/4dp/24dp gaps between them. When
 * `showBanner` is false the column ends right after the 24dp spacer under the description. When it
 * is true, a white rounded card holding an info `ButtonIcon` is added, followed by a further 24dp
 * gap.
 */
@Composable
fun OneToOneBookingSection(
    modifier: Modifier = Modifier,
    showBanner: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ComposeTheme.colors.bgSurface2)
            .padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_employees),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(height = 24.dp))
        Text(
            text = stringResource(R.string.book_1_to_1_title),
            style = LocalTextStyle.current.copy(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
            ),
        )
        Spacer(modifier = Modifier.height(height = 4.dp))
        Text(
            text = stringResource(R.string.book_1_to_1_description),
            style = LocalTextStyle.current.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            ),
        )
        Spacer(modifier = Modifier.height(height = 24.dp))
        if (showBanner) {
            // Padding comes before the size, shadow and background modifiers, so the card's shadow
            // and white fill are inset 24dp from both column edges instead of reaching them.
            // `IntrinsicSize.Min` makes the box only as tall as the smallest height its content
            // can report.
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .shadow(elevation = 10.dp)
                    .background(
                        color = Color(0xFFFFFFFF),
                        shape = RoundedCornerShape(size = 8.dp),
                    ),
            ) {
                ButtonIcon(
                    value = stringResource(R.string.meeting_schedule_performance_banner),
                    foregroundColor = ComposeTheme.colors.bgSurface2,
                    icon = R.drawable.ic_info_white_16,
                )
            }
            // This spacer sits inside the `if`, so the extra bottom gap exists only when the
            // banner is shown.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Renders the required fields in order: a title input framed by dividers, a calendar header with
 * the date section, then a clock header with a from/to time row. Two entries of `invalidFields`
 * drive the styling. `TITLE` turns the title text and the divider under it to the error colour.
 * `TIME` recolours the time caption, both labels and both time fields, and adds an alert icon.
 * Every other entry in the set has no effect here.
 */
@Composable
fun MeetingDetailsFields(
    modifier: Modifier = Modifier,
    meetingTitle: MeetingTitleModel,
    meetingDate: DateModel,
    meetingDateEvents: DateEvents,
    fromTime: TimeModel,
    fromTimeEvent: TimeEvents,
    toTime: TimeModel,
    toTimeEvent: TimeEvents,
    invalidFields: Set<ValidationField>,
    onMeetingTitleClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ComposeTheme.colors.bgSurface2)
    ) {
        Divider()
        DslTextInputField(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .defaultMinSize(minHeight = 65.dp),
            model = meetingTitle,
            style = textFieldStyle(
                isError = invalidFields.contains(ValidationField.TITLE),
                textStyle = when {
                    // The order of the branches matters: the error check comes first, so an
                    // invalid title uses the error style even when it has a value. For example,
                    // with `{TITLE}` and the value "Sync", the text is error-coloured at 14sp. A
                    // valid non-null value is hero-coloured at 13sp, and a null value falls
                    // through to the placeholder colour at 14sp.
                    invalidFields.contains(ValidationField.TITLE) -> {
                        LocalTextStyle.current.copy(
                            color = ComposeTheme.colors.error,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Light,
                            lineHeight = (14.sp * 1.50),
                        )
                    }
                    meetingTitle.value != null -> {
                        LocalTextStyle.current.copy(
                            color = ComposeTheme.colors.hero,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Light,
                            lineHeight = (14.sp * 1.50),
                        )
                    }
                    else -> {
                        LocalTextStyle.current.copy(
                            color = ComposeTheme.colors.placeholderText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Light,
                            lineHeight = (14.sp * 1.50),
                        )
                    }
                },
                labelTextStyle = LocalTextStyle.current.copy(
                    color = ComposeTheme.colors.hero,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (14.sp * 1.50),
                ),
                trailingIconModifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp),
            ),
            events = TextFieldEvents(onMeetingTitleClick),
        )
        // This divider tracks the same `TITLE` check as the text style, so the error underline and
        // the error text always appear together.
        Divider(
            color = if (invalidFields.contains(ValidationField.TITLE)) {
                ComposeTheme.colors.error
            } else {
                DividerDefaults.color
            },
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier.padding(start = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CorkIcon(
                icon = DateIcons.Calendar,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp),
            )
            Text(
                text = stringResource(R.string.meeting_schedule_meeting_date),
                style = LocalTextStyle.current.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (1.5 * 14.sp),
                ),
            )
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
        // All three content colours are the same `contentText`, so the date section looks the same
        // whether it is idle, enabled or focused. Only the stroke and background differ from the
        // text colour.
        val dateColors = ContentBoxTheme(
            background = ComposeTheme.colors.bgSurface2,
            stroke = ComposeTheme.colors.containerOutline,
            contentColor = ComposeTheme.colors.contentText,
            enabledContentColor = ComposeTheme.colors.contentText,
            focusedContentColor = ComposeTheme.colors.contentText,
        )
        // `controlProps` is a lambda that returns the `dateColors` value built above during this
        // composition.
        HopeDateSection(
            modifier = Modifier.padding(start = 24.dp),
            model = meetingDate,
            controlProps = { dateColors },
            events = meetingDateEvents,
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        Divider()
        Spacer(modifier = Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier.padding(start = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CorkIcon(
                icon = CoreIcons.Clock,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp),
            )
            Text(
                text = stringResource(R.string.meeting_schedule_set_time),
                style = LocalTextStyle.current.copy(
                    color = if (invalidFields.contains(ValidationField.TIME)) {
                        ComposeTheme.colors.error
                    } else {
                        ComposeTheme.colors.captionText
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (1.5 * 14.sp),
                ),
            )
            // The alert icon is added only for an invalid time range. The weighted spacer takes
            // all of the row's leftover width, which pushes the icon to the far end, and its 24dp
            // end padding mirrors the row's 24dp start padding. The icon uses a fixed colour
            // literal rather than the theme's `error` colour.
            if (invalidFields.contains(ValidationField.TIME)) {
                Spacer(modifier = Modifier.weight(weight = 1f))
                CorkIcon(
                    icon = CoreIcons.Alert,
                    modifier = Modifier.padding(end = 24.dp),
                    color = Color(0xFFCD384B),
                )
            }
        }
        Spacer(modifier = Modifier.height(height = 16.dp))
        Row(
            modifier = Modifier.padding(start = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `Locale.ROOT` makes the lowercasing independent of the device language, so
            // locale-specific case rules such as the Turkish dotted and dotless i are not applied
            // to the label.
            Text(
                text = stringResource(R.string.from).lowercase(Locale.ROOT),
                style = LocalTextStyle.current.copy(
                    color = if (invalidFields.contains(ValidationField.TIME)) {
                        ComposeTheme.colors.error
                    } else {
                        ComposeTheme.colors.captionText
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (1.5 * 14.sp),
                ),
            )
            Spacer(modifier = Modifier.width(16.dp))
            InstantFormField(
                model = fromTime,
                color = rememberUpdatedState(
                    if (invalidFields.contains(ValidationField.TIME)) {
                        ComposeTheme.colors.error
                    } else {
                        ComposeTheme.colors.captionText
                    }
                ),
                events = fromTimeEvent,
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.to).lowercase(Locale.ROOT),
                style = LocalTextStyle.current.copy(
                    color = if (invalidFields.contains(ValidationField.TIME)) {
                        ComposeTheme.colors.error
                    } else {
                        ComposeTheme.colors.captionText
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (1.5 * 14.sp),
                ),
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The end-time field mirrors the start-time field exactly, differing only in its model
            // and its events.
            InstantFormField(
                model = toTime,
                color = rememberUpdatedState(
                    if (invalidFields.contains(ValidationField.TIME)) {
                        ComposeTheme.colors.error
                    } else {
                        ComposeTheme.colors.captionText
                    }
                ),
                events = toTimeEvent,
            )
        }
        // The closing divider ends the required-fields block, so whatever is composed next starts
        // below a rule.
        Spacer(modifier = Modifier.height(height = 24.dp))
        Divider()
    }
}

/**
 * Maps `screenState` to the whole screen. `Progress` shows a 64dp loading indicator centred in the
 * full available size. `Success` shows a 106dp hero-coloured header with a bottom bar and the step
 * content. `Error` composes nothing, so the area stays empty.
 */
@Composable
fun MeetingScheduleScreen(
    modifier: Modifier = Modifier,
    authUserName: String?,
    screenState: CreateMeetingStepTwoScreenState,
    progressContent: ProgressContent,
    employeeAvatarUrl: String?,
    showProgress: Boolean,
    meetingTitle: MeetingTitleModel,
    meetingType: MeetingType,
    meetingDate: DateModel,
    meetingDateEvents: DateEvents,
    fromTime: TimeModel,
    fromTimeEvent: TimeEvents,
    toTime: TimeModel,
    toTimeEvent: TimeEvents,
    meetingDescription: MeetingTitleModel,
    onMeetingDescriptionClick: () -> Unit,
    meetingLocation: MeetingTitleModel,
    onMeetingLocationClick: () -> Unit,
    onMeetingTitleClick: () -> Unit,
    onContinueClick: () -> Unit,
    onGoBackClick: () -> Unit,
    onNavigationIconClick: () -> Unit,
    invalidFields: Set<ValidationField>,
) {
    when (screenState) {
        CreateMeetingStepTwoScreenState.Progress -> {
            LoadingProgress(
                LoadingProgressModel(
                    Modifier.fillMaxSize(),
                    Modifier.size(64.dp),
                )
            )
        }
        CreateMeetingStepTwoScreenState.Success -> {
            // A non-null `authUserName` always selects the edit title, whatever the `meetingType`.
            // Otherwise `WITH_LEADER` selects `meetings_book_new_mine`, and every other type falls
            // back to `meeting_schedule_navigation_title`. For example, a null name with
            // `WITH_LEADER` gives the "book new mine" title, while the name "Ana" with the same
            // type gives the edit title.
            val titleString = if (authUserName != null) {
                R.string.meeting_edit_navigation_title
            } else {
                when (meetingType) {
                    MeetingType.WITH_LEADER -> {
                        R.string.meetings_book_new_mine
                    }
                    else -> {
                        R.string.meeting_schedule_navigation_title
                    }
                }
            }
            // The navigation icon and actions slots are empty lambdas and the divider is off.
            // `interceptBackButton = true` together with `onNavigationIconClick` is how navigation
            // presses reach the caller from this screen.
            ReaderContent(
                title = { NavigationTitle(title = stringResource(titleString)) },
                height = 106.dp,
                background = ComposeTheme.colors.hero,
                navigationIcon = {},
                navigationIconIsClose = false,
                interceptBackButton = true,
                onNavigationIconClick = onNavigationIconClick,
                showDivider = false,
                actions = {},
                bottomBar = {
                    FlexiCellEvent(
                        authUserName = authUserName,
                        onContinueClick = onContinueClick,
                        onGoBackClick = onGoBackClick,
                    )
                },
                content = {
                    CreateMeetingStepTwoContent(
                        authUserName = authUserName,
                        progressContent = progressContent,
                        showProgress = showProgress,
                        meetingTitle = meetingTitle,
                        meetingDate = meetingDate,
                        meetingDateEvents = meetingDateEvents,
                        fromTime = fromTime,
                        fromTimeEvent = fromTimeEvent,
                        toTime = toTime,
                        toTimeEvent = toTimeEvent,
                        invalidFields = invalidFields,
                        onMeetingTitleClick = onMeetingTitleClick,
                        employeeAvatarUrl = employeeAvatarUrl,
                        meetingDescription = meetingDescription,
                        onMeetingDescriptionClick = onMeetingDescriptionClick,
                        meetingLocation = meetingLocation,
                        onMeetingLocationClick = onMeetingLocationClick,
                    )
                },
            )
        }
        CreateMeetingStepTwoScreenState.Error -> {
            // Nothing is shown in this state.
        }
    }
}

/**
 * Renders the optional section on `bgSurface1`, which differs from the `bgSurface2` used by the
 * required fields and the header. It contains a caption, a multi-line description field, a
 * location field, and an info row that appears when `showProgress` is true. Neither input here has
 * an error state, so validation never changes these fields.
 */
@Composable
fun OptionalMeetingFields(
    modifier: Modifier = Modifier,
    authUserName: String?,
    showProgress: Boolean,
    meetingDescription: MeetingTitleModel,
    onMeetingDescriptionClick: () -> Unit,
    meetingLocation: MeetingTitleModel,
    onMeetingLocationClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ComposeTheme.colors.bgSurface1),
    ) {
        Spacer(modifier = Modifier.height(height = 16.dp))
        Text(
            text = stringResource(R.string.meeting_schedule_optional_actions),
            modifier = Modifier.padding(start = 24.dp),
            style = LocalTextStyle.current.copy(
                color = ComposeTheme.colors.captionText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = (1.5 * 14.sp),
            ),
        )
        // The modifier order decides the sizes. The 65dp minimum height is applied before the 8dp
        // vertical padding, so the padding is counted inside that minimum. At the minimum size,
        // the field content gets 65 − 16 = 49dp of height.
        DslTextInputField(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .defaultMinSize(minHeight = 65.dp)
                .padding(vertical = 8.dp),
            model = meetingDescription,
            style = textFieldStyle(
                textStyle = if (meetingDescription.value != null) {
                    LocalTextStyle.current.copy(
                        color = ComposeTheme.colors.hero,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = (14.sp * 1.50),
                    )
                } else {
                    LocalTextStyle.current.copy(
                        color = ComposeTheme.colors.placeholderText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = (14.sp * 1.50),
                    )
                },
                labelTextStyle = LocalTextStyle.current.copy(
                    color = ComposeTheme.colors.hero,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (14.sp * 1.50),
                ),
                maxLines = Int.MAX_VALUE,
                trailingIconModifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp),
            ),
            events = TextFieldEvents(onMeetingDescriptionClick),
        )
        Divider()
        // Unlike the description field, this field has no vertical padding, so its 65dp minimum
        // applies directly to the field content.
        DslTextInputField(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .defaultMinSize(minHeight = 65.dp),
            model = meetingLocation,
            style = textFieldStyle(
                textStyle = if (meetingLocation.value != null) {
                    LocalTextStyle.current.copy(
                        color = ComposeTheme.colors.hero,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = (14.sp * 1.50),
                    )
                } else {
                    LocalTextStyle.current.copy(
                        color = ComposeTheme.colors.placeholderText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = (14.sp * 1.50),
                    )
                },
                labelTextStyle = LocalTextStyle.current.copy(
                    color = ComposeTheme.colors.hero,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = (14.sp * 1.50),
                ),
                trailingIconModifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp),
            ),
            events = TextFieldEvents(onMeetingLocationClick),
        )
        Divider()
        Spacer(modifier = Modifier.height(height = 24.dp))
        // The info row and its trailing 24dp gap are composed only when `showProgress` is true.
        // Otherwise the section ends after the 24dp spacer below the location divider.
        if (showProgress) {
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon takes its tint from the theme's `infoIconTint`, and its 16dp end
                // padding separates it from the text that follows.
                CorkIcon(
                    icon = CoreIcons.Alert,
                    modifier = Modifier.padding(end = 16.dp),
                    color = ComposeTheme.colors.infoIconTint,
                )
                Text(
                    // A null name is formatted as "null", as with a null format argument.
                    text = stringResource(R.string.meeting_schedule_info_text, authUserName.toString()),
                    style = LocalTextStyle.current.copy(
                        color = ComposeTheme.colors.captionText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = (1.5 * 14.sp),
                    ),
                )
            }
            // This gap is inside the `if`, so the section's bottom spacing grows by 24dp only when
            // the info row is shown.
            Spacer(modifier = Modifier.height(height = 24.dp))
        }
    }
}
