/*
 * Stores every argument of MeetingScheduleSections.MeetingScheduleScreen, plus three change-flag
 * ints. This lets the screen be called again from a two-argument lambda that receives only a
 * composer. invoke passes the stored values back in the same positional order, runs each flag
 * through l1.j_2.D, and returns q_2.a. Nothing is changed after construction.
 */
package app.meetings;

import androidx.compose.ui.Modifier;

import com.zenvonor.hr.meetings.feature.create.steptwo.CreateMeetingStepTwoScreenState;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import app.stepper.MeetingStepTwoUiState;

import app.calendar.shr.SHRDateContent;
import app.calendar.shr.SHRDateEvent;

import app.config2.FlexiCellContent;

import app.pickers.DatePickerField;
import app.pickers.TimePickerField;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.function.m_2;

import app.coroutine.q_2;

public final class CreateMeetingStepTwoRecomposer implements Function2 {
    public final Set attendees;
    public final Modifier modifier;
    public final String meetingId;
    public final CreateMeetingStepTwoScreenState screenState;
    public final MeetingStepTwoUiState uiState;
    public final String subtitle;
    public final FlexiCellContent attendeesText;
    public final boolean isEditable;
    public final FlexiCellContent titleText;
    public final MeetingType meetingType;
    public final SHRDateContent locationField;
    public final SHRDateEvent descriptionField;
    public final DatePickerField startDate;
    public final TimePickerField startTime;
    public final DatePickerField endDate;
    public final TimePickerField endTime;
    public final FlexiCellContent locationText;
    public final kotlin.jvm.functions.Function0 onAttendeesClick;
    public final kotlin.jvm.functions.Function0 onLocationClick;
    public final kotlin.jvm.functions.Function0 onReminderClick;
    public final kotlin.jvm.functions.Function0 onDescriptionClick;
    public final kotlin.jvm.functions.Function0 onDateClick;
    public final kotlin.jvm.functions.Function0 onTimeClick;
    /**
     * Change flags as the caller gave them; they are transformed only in invoke.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    /**
     * Values are stored by position, not by name. duration fills meetingType, meetingType fills
     * locationField, endDate fills startTime, startTime fills endDate, attendeesText fills
     * endTime, and attendees fills attendeesText. The last three ints fill $changed, $changed1 and
     * $changed2 in that order.
     */
    public CreateMeetingStepTwoRecomposer(Modifier modifier, String meetingId, CreateMeetingStepTwoScreenState screenState, MeetingStepTwoUiState uiState, String subtitle, boolean isEditable, FlexiCellContent titleText, MeetingType duration, SHRDateContent meetingType, SHRDateEvent descriptionField, DatePickerField startDate, TimePickerField endDate, DatePickerField startTime, TimePickerField attendeesText, FlexiCellContent attendees, kotlin.jvm.functions.Function0 onAttendeesClick, FlexiCellContent locationText, kotlin.jvm.functions.Function0 onLocationClick, kotlin.jvm.functions.Function0 onReminderClick, kotlin.jvm.functions.Function0 onDescriptionClick, kotlin.jvm.functions.Function0 onDateClick, kotlin.jvm.functions.Function0 onTimeClick, Set set, int changed, int $changed1, int changed1) {
        String str = meetingId;
        this.modifier = modifier;
        this.meetingId = str;
        this.screenState = screenState;
        this.uiState = uiState;
        this.subtitle = subtitle;
        this.isEditable = isEditable;
        this.titleText = titleText;
        this.meetingType = duration;
        this.locationField = meetingType;
        this.descriptionField = descriptionField;
        this.startDate = startDate;
        this.startTime = endDate;
        this.endDate = startTime;
        this.endTime = attendeesText;
        this.attendeesText = attendees;
        this.onAttendeesClick = onAttendeesClick;
        this.locationText = locationText;
        this.onLocationClick = onLocationClick;
        this.onReminderClick = onReminderClick;
        this.onDescriptionClick = onDescriptionClick;
        this.onDateClick = onDateClick;
        this.onTimeClick = onTimeClick;
        this.attendees = set;
        this.$changed = changed;
        this.$changed1 = $changed1;
        this.$changed2 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // Only the first flag has bit 0 set before D. For example, a stored $changed of 6 becomes
        // 7, while $changed1 and $changed2 reach D unchanged.
        int $changed = l1.j_2.D(this.$changed | 1);
        int $changed6 = l1.j_2.D(this.$changed1);
        int i3 = l1.j_2.D(this.$changed2);
        // The call is positional, so the argument order here must follow the screen's parameter
        // order. screenState, meetingType and the description, date and time callbacks are held
        // only to be passed on here.
        MeetingScheduleSections.MeetingScheduleScreen(this.modifier, this.meetingId, this.screenState, this.uiState, this.subtitle, this.isEditable, this.titleText, this.meetingType, this.locationField, this.descriptionField, this.startDate, this.startTime, this.endDate, this.endTime, this.attendeesText, this.onAttendeesClick, this.locationText, this.onLocationClick, this.onReminderClick, this.onDescriptionClick, this.onDateClick, this.onTimeClick, this.attendees, composer, $changed, $changed6, i3);
        return q_2.a;
    }
}
