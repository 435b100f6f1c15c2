/*
 * Function2 that captures every argument of MeetingScreens.meetingScreen and, when invoked with a
 * composer and an Integer, replays that call with the stored values and returns q_2.a. Two
 * change-flag words and a defaults word travel with the arguments; only the first has its lowest
 * bit set before both go through j_2.D.
 */
package meetings;

import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate;
import com.zenvonor.hr.meetings.feature.create.stepone.CreateMeetingStepOneScreenState;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;

import app.coroutine.q_2;

public final class CreateMeetingLambda implements Function2 {
    public final Boolean enabled;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final Function1 onChangeRef;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final MeetingReviewee reviewee;
    public final CreateMeetingStepOneScreenState state;
    public final MeetingTemplate template;
    public final String title;
    public final MeetingType type;
    public final List values;

    /**
     * Callbacks arrive in a different order from the fields: action goes to onNext, action2 to
     * onConfirm, action3 to onCancel and action4 to onBack, while i, i2 and i3 become changed,
     * changed1 and defaults.
     */
    public CreateMeetingLambda(CreateMeetingStepOneScreenState createMeetingStepOneScreenState, MeetingType meetingType, kotlin.jvm.functions.Function0 action, String str, List list, MeetingTemplate meetingTemplate, Function1 function1, kotlin.jvm.functions.Function0 action2, Boolean bool, MeetingReviewee meetingReviewee, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, int i, int i2, int i3) {
        this.state = createMeetingStepOneScreenState;
        this.type = meetingType;
        this.onNext = action;
        this.title = str;
        this.values = list;
        this.template = meetingTemplate;
        this.onChangeRef = function1;
        this.onConfirm = action2;
        this.enabled = bool;
        this.reviewee = meetingReviewee;
        this.onCancel = action3;
        this.onBack = action4;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int flags = j_2.D(this.changed | 1);
        // Unlike changed, changed1 goes to j_2.D without OR-ing in 1. For example, changed = 4
        // gives j_2.D(5), while changed1 = 4 gives j_2.D(4).
        int flags1 = j_2.D(this.changed1);
        MeetingScreens.meetingScreen(this.state, this.type, this.onNext, this.title, this.values, this.template, this.onChangeRef, this.onConfirm, this.enabled, this.reviewee, this.onCancel, this.onBack, composer, flags, flags1, this.defaults);
        return q_2.a;
    }
}
