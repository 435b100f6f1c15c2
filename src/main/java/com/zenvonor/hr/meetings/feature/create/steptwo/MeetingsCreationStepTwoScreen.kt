/*
 * Renders the second booking step from the view model's states: a loader while loading, an empty
 * body on error, and on success a scrolling form with three text cells, a day field and two time
 * fields. Text cells send every edit to updateFormField, tagged with an id string. The day and
 * time fields call the view model's selector callbacks only once their text parses, so half-typed
 * input stays in the field. Validation comes back through invalidFields, which marks the title and
 * both time fields. The bottom button, shown only on success, calls submit.
 */
package com.zenvonor.hr.meetings.feature.create.steptwo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import app.compose.AppScaffold
import app.ui.widget2.Loader
import app.ui.widget2.LoaderModifiers
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.theme.themeColors
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The booking form (step two), written from its lowered lambda (CreateMeetingStepTwoContent, Java)
 * and SubmitMeetingAction: the meeting's title, description and location (typed in place; the
 * fragment's field editor, onEditTextField, is the other way in), its day and its start and end
 * times, and the button that books it (or saves an edited meeting).
 */
@Composable
fun MeetingsCreationStepTwoScreen(
    fragment: MeetingsCreationStepTwoFragment,
    viewModel: MeetingsCreationStepTwoViewModel,
    onEditTextField: (String, String) -> Unit,
) {
    val screenState = viewModel.screenState.value
    // Only the TITLE and TIME entries of this set are checked below, so the description and
    // location fields never show an error.
    val invalid = viewModel.invalidFields.value
    AppScaffold(
        title = { Text(stringResource(R.string.meeting_schedule_navigation_title), color = themeColors().primaryBg, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) },
        backgroundColor = themeColors().primaryText,
        navigationIcon = {},
        showBottomBar = screenState == CreateMeetingStepTwoScreenState.SUCCESS,
        onNavigationIconClick = { fragment.findNavController().popBackStack() },
        bottomBar = {
            Box(Modifier.fillMaxWidth().padding(24.dp)) {
                // A null meetingId means a new booking, which gets the book label; an edited
                // meeting gets save. Both labels call the same submit.
                PrimaryButton(
                    textRes = if (viewModel.arguments.meetingId == null) R.string.meetings_book_new_mine else R.string.save,
                    onClick = { viewModel.submit() },
                )
            }
        },
    ) {
        when (screenState) {
            CreateMeetingStepTwoScreenState.LOADING -> Loader(LoaderModifiers(Modifier.fillMaxSize(), Modifier.padding(24.dp)))
            // Nothing is drawn here, and showBottomBar is false outside SUCCESS, so an error
            // leaves only the title bar.
            CreateMeetingStepTwoScreenState.ERROR -> Unit
            CreateMeetingStepTwoScreenState.SUCCESS -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Resources from the current context resolve the title texts of the three field
                // states.
                val resources = LocalContext.current.resources
                // The field's value is the subtitle only when it is a StringText; any other text
                // type shows an empty field. The id string is what updateFormField receives to
                // tell the three fields apart.
                TextCell("meeting_title", viewModel.titleState.value.title.resolve(resources),
                    (viewModel.titleState.value.subtitle as? StringText)?.text.orEmpty(), invalid.contains(MeetingsCreationStepTwoViewModel.ValidationField.TITLE), viewModel)
                TextCell("meeting_description", viewModel.descriptionState.value.title.resolve(resources),
                    (viewModel.descriptionState.value.subtitle as? StringText)?.text.orEmpty(), false, viewModel)
                TextCell("meeting_location", viewModel.locationState.value.title.resolve(resources),
                    (viewModel.locationState.value.subtitle as? StringText)?.text.orEmpty(), false, viewModel)
                // The stored date is epoch milliseconds, read as a local day in the system zone.
                // toString gives the ISO year-month-day form, which LocalDate.parse below accepts,
                // so the shown text parses back.
                val day = Instant.ofEpochMilli(viewModel.getDateState().date).atZone(ZoneId.systemDefault()).toLocalDate()
                ParsedField(stringResource(R.string.date), day.toString(), isError = false) { text ->
                    runCatching { LocalDate.parse(text) }.getOrNull()?.let {
                        // The parsed day goes back as the epoch milliseconds of its local midnight
                        // in the system zone. Text that does not parse makes runCatching return
                        // null, and nothing is sent.
                        viewModel.dateSelectorState.value(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    }
                }
                Text(stringResource(R.string.meeting_schedule_set_time), fontWeight = FontWeight.SemiBold, color = themeColors().primaryText)
                // One flag covers both time fields, so a failed TIME check marks From and To
                // together.
                val timeInvalid = invalid.contains(MeetingsCreationStepTwoViewModel.ValidationField.TIME)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Box(Modifier.weight(1f)) {
                        // Typed text reaches the start-time callback only when parseTime accepts
                        // it.
                        ParsedField(stringResource(R.string.from), viewModel.getStartTimeState().model.toString(), timeInvalid) { text ->
                            parseTime(text)?.let { viewModel.startTimePickerState.value.callback(it) }
                        }
                    }
                    Box(Modifier.weight(1f)) {
                        ParsedField(stringResource(R.string.to), viewModel.getEndTimeState().model.toString(), timeInvalid) { text ->
                            parseTime(text)?.let { viewModel.endTimePickerState.value.callback(it) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * LocalTime.parse takes ISO times with a two-digit hour, and seconds are dropped. For example,
 * "09:30:15" gives TimeSelectorModel(9, 30), while "9:30" fails and gives null.
 */
private fun parseTime(text: String): TimeSelectorModel? =
    runCatching { LocalTime.parse(text) }.getOrNull()?.let { TimeSelectorModel(it.hour, it.minute) }

/** A text field of the form; every change goes to the view model's updateFormField. */
@Composable
private fun TextCell(id: String, label: String, value: String, isError: Boolean, viewModel: MeetingsCreationStepTwoViewModel) {
    // The field is controlled by the view model: typed text appears only once updateFormField has
    // changed the state this value is read from.
    OutlinedTextField(
        value = value,
        onValueChange = { viewModel.updateFormField(id, it) },
        label = { Text(label) },
        isError = isError,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A field whose text is applied when it reads as a value (a day, a time); other text stays in the field only. */
@Composable
private fun ParsedField(label: String, current: String, isError: Boolean, onValue: (String) -> Unit) {
    // The draft resets whenever current changes. After a valid entry updates the view model, the
    // field shows current's own formatting; unparsable text stays until current changes.
    var text by remember(current) { mutableStateOf(current) }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onValue(it) },
        label = { Text(label) },
        isError = isError,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
