/*
 * Composes the second step of meeting creation as one vertically scrolling column. When the change
 * flags allow, invoke sets up a scroll state and a column layout node. It then emits, in order:
 * the step view (only when meetingId is null), the one-to-one booking section, the main details
 * fields and the optional location and reminder fields. meetingId therefore controls both the step
 * view and the flag given to the optional fields; every other value is passed through from the
 * constructor.
 */
package app.meetings;

import androidx.compose.ui.Modifier;

import app.ui.modifier.k1_2;

import app.layout.x_2;
import app.layout.z_2;

import app.function.a1_2;
import app.function.m_2;
import app.function.q_2;

import ef.ViewUtils;

import app.stepper.MeetingStepTwoUiState;
import app.stepper.Sizes;

import app.config2.FlexiCellContent;

import app.calendar.shr.SHRDateContent;
import app.calendar.shr.SHRDateEvent;

import app.pickers.DatePickerField;
import app.pickers.TimePickerField;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.utils.ComposeUtils;

public final class CreateMeetingStepTwoContent implements Function2 {
    public final Set attendees;
    public final DatePickerField endDate;
    public final TimePickerField endTime;
    public final boolean isEditable;
    public final SHRDateEvent descriptionField;
    public final SHRDateContent locationField;
    public final String meetingId;
    public final kotlin.jvm.functions.Function0 onAttendeesClick;
    public final kotlin.jvm.functions.Function0 onLocationClick;
    public final kotlin.jvm.functions.Function0 onReminderClick;
    public final DatePickerField startDate;
    public final TimePickerField startTime;
    public final String subtitle;
    public final FlexiCellContent titleText;
    public final FlexiCellContent locationText;
    public final FlexiCellContent reminderText;
    public final MeetingStepTwoUiState uiState;

    /**
     * Arguments are stored by position, as the assignments show. Several parameter names differ
     * from the fields they fill: startDate fills uiState, endDate fills startDate, attendees fills
     * endTime, and reminderText fills onLocationClick.
     */
    public CreateMeetingStepTwoContent(String str, MeetingStepTwoUiState startDate, boolean z, FlexiCellContent state, SHRDateContent locationField, SHRDateEvent descriptionField, DatePickerField endDate, TimePickerField endTime, DatePickerField attendeesText, TimePickerField attendees, Set set, kotlin.jvm.functions.Function0 onAttendeesClick, String onLocationClick, FlexiCellContent locationText, kotlin.jvm.functions.Function0 reminderText, FlexiCellContent onReminderClick, kotlin.jvm.functions.Function0 action) {
        String str2 = str;
        this.meetingId = str2;
        this.uiState = startDate;
        this.isEditable = z;
        this.titleText = state;
        this.locationField = locationField;
        this.descriptionField = descriptionField;
        this.startDate = endDate;
        this.startTime = endTime;
        this.endDate = attendeesText;
        this.endTime = attendees;
        this.attendees = set;
        this.onAttendeesClick = onAttendeesClick;
        this.subtitle = onLocationClick;
        this.locationText = locationText;
        this.onLocationClick = reminderText;
        this.reminderText = onReminderClick;
        this.onReminderClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = (Integer) obj2;
        // z is false only when the low two bits of changed equal 2, for example changed 2 or 6.
        boolean z = (changed & 3) != 2;
        int i1 = changed & 1;
        q_2 composerImpl = (q_2) composer;
        // When R returns false, the else branch calls U and nothing is emitted.
        if (composerImpl.R(i1, z)) {
            // The scroll state from t feeds the modifier built by u, which is applied to the
            // column node.
            k1_2 scrollState = c0.f_2.t(0, composerImpl, 1);
            Modifier scrollModifier = c0.f_2.u(a2.m_2.a, scrollState, false, true, true);
            z_2 measurePolicy = x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0);
            // The composer's T value, reduced to an int hash, is written onto the node below
            // through t with the d_2.g key.
            int hashCode = Long.hashCode(composerImpl.T);
            a1_2 localMap = composerImpl.l();
            Modifier composedModifier = androidx.compose.ui.b_2.c(scrollModifier, composerImpl);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            // e0 opens the node. When S is set, k creates the node from the d_2.b factory;
            // otherwise o0 is called instead.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            // The measure policy, local map, hash and modifier are each written onto the node,
            // each with its own d_2 key.
            l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
            l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl);
            l1.j_2.t(composerImpl, hashCode, androidx.compose.ui.node.d_2.g);
            l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h);
            l1.j_2.A(composedModifier, androidx.compose.ui.node.d_2.d, composerImpl);
            String meetingId = this.meetingId;
            // With no meeting id, the step view is drawn inside a group using sizes built from the
            // theme colors.
            if (meetingId == null) {
                composerImpl.a0(1490814104);
                Sizes sizes = new Sizes(ComposeUtils.getThemeColors(composerImpl).colors);
                ViewUtils.renderStepView(this.uiState, sizes, composerImpl, 0);
                composerImpl.p(false);
            } else {
                // When there is an id, an empty group is opened and closed, so both branches make
                // one a0 and one p(false) call.
                composerImpl.a0(1490914048);
                composerImpl.p(false);
            }
            MeetingScheduleSections.OneToOneBookingSection(null, this.isEditable, composerImpl, 0);
            MeetingScheduleSections.MeetingDetailsFields(null, this.titleText, this.locationField, this.descriptionField, this.startDate, this.startTime, this.endDate, this.endTime, this.attendees, this.onAttendeesClick, composerImpl, 0);
            // z1 is true only when meetingId is null, the same condition that shows the step view.
            boolean z1 = meetingId == null;
            MeetingScheduleSections.OptionalMeetingFields(null, this.subtitle, z1, this.locationText, this.onLocationClick, this.reminderText, this.onReminderClick, composerImpl, 0);
            // p(true) closes the node opened by e0, so the three sections emitted above end up
            // inside the column.
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return qs.q_2.a;
    }
}
