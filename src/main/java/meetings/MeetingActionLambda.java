/*
 * Function2 that holds the arguments of MeetingScreens.meetingContent and replays them on invoke,
 * in one of two modes chosen by constructor overload. Variant 0 reads the Integer argument as
 * change bits and either renders the content with flags 0 or calls composerImpl.U(). Variant 1
 * always renders with j_2.D(1). Both return qs.q_2.a.
 */
package meetings;

import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.j_2;
import app.function.m_2;
import app.function.q_2;

public final class MeetingActionLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Boolean enabled;
    public final List items;
    public final Function1 onChangeRef;
    public final MeetingReviewee reviewee;
    public final MeetingTemplate template;
    public final String title;
    public final MeetingType type;
    // 0: content call with skip check, 1: restart with updated change flags
    public final int variant;

    /**
     * This overload fixes variant at 0.
     */
    public MeetingActionLambda(String str, MeetingType meetingType, List list, MeetingTemplate meetingTemplate, Function1 function1, Boolean bool, MeetingReviewee meetingReviewee, kotlin.jvm.functions.Function0 action) {
        this.variant = 0;
        this.title = str;
        this.type = meetingType;
        this.items = list;
        this.template = meetingTemplate;
        this.onChangeRef = function1;
        this.enabled = bool;
        this.reviewee = meetingReviewee;
        this.onDismiss = action;
    }

    /**
     * Choosing this overload, the one with the trailing int, is what sets variant to 1.
     */
    public MeetingActionLambda(String str, MeetingType meetingType, List list, MeetingTemplate meetingTemplate, Function1 function1, Boolean bool, MeetingReviewee meetingReviewee, kotlin.jvm.functions.Function0 action, int i) {
        this.variant = 1;
        this.title = str;
        this.type = meetingType;
        this.items = list;
        this.template = meetingTemplate;
        this.onChangeRef = function1;
        this.enabled = bool;
        this.reviewee = meetingReviewee;
        this.onDismiss = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                m_2 composer = (m_2) obj;
                // Unboxing throws NullPointerException if the Integer is null.
                int intValue = (Integer) obj2;
                // The low two bits decide both inputs. For example, 2 gives changed false and
                // flags 0, 3 gives changed true and flags 1, and 0 gives changed true and flags 0.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                // The cast needs the composer to be a q_2, otherwise invoke throws
                // ClassCastException.
                q_2 composerImpl = (q_2) composer;
                // When com.zenvonor.hr.R returns false, composerImpl.U() runs instead of the content.
                if (com.zenvonor.hr.R(flags, changed)) {
                    MeetingScreens.meetingContent(this.title, this.type, this.items, this.template, this.onChangeRef, this.enabled, this.reviewee, this.onDismiss, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return qs.q_2.a;
            default:
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).intValue();
                // Variant 1 ignores the Integer's value and always passes j_2.D(1).
                int adjustChangedFlags = j_2.D(1);
                MeetingScreens.meetingContent(this.title, this.type, this.items, this.template, this.onChangeRef, this.enabled, this.reviewee, this.onDismiss, composer2, adjustChangedFlags);
                return qs.q_2.a;
        }
    }
}
