/*
 * A Compose lambda that holds up to nine loosely typed captured values and, according to kind,
 * invokes one of three composables. Kind 0 calls the topic sections, kind 1 the summary section,
 * and any other value the announcement summary. The Object fields are cast in invoke to the types
 * each target needs, so a value stored in the wrong slot for its kind fails only at that point,
 * with ClassCastException. The ten-argument constructor serves kinds 0 and 1. The announcement
 * constructor fixes kind 2 and fills the same fields with different meanings.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import announcement.ui.AnnouncementUiKt;

import app.callbacks.EventListener2;

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType;
import com.zenvonor.hr.model.AnnouncementModel;
import com.zenvonor.hr.model.AnnouncementsConfigModel;

import core.FunctionType;
import app.coroutine.UnitValue;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import meeting.details.ui.DiscussionUI;
import meeting.details.ui.Permissions2;
import meeting.details.ui.SummaryUI;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import entrypoints.Modifier2;

public final class MeetingDetailsWrapper implements Function2 {

    public final int kind;
    public final Modifier2 modifier;
    /**
     * A DiscussionUI for kind 0, a SummaryUI for kind 1, and the EventListener2 for kind 2.
     */
    public final Object uiModel;
    /**
     * The MeetingDetailsStatus for kinds 0 and 1; the AnnouncementModel for kind 2.
     */
    public final Object status;
    /**
     * The MeetingType for kinds 0 and 1; the AnnouncementsConfigModel for kind 2.
     */
    public final Object type;
    /**
     * A String for kind 0, a Permissions2 for kind 1, and a Function1 for kind 2.
     */
    public final Object firstExtra;
    /**
     * A String for kind 0, a Function0 for kind 1, and a Map for kind 2.
     */
    public final Object secondExtra;
    /**
     * Cast to Function2 in kinds 0 and 2 and to Function0 in kind 1 (fourthExtra likewise), so the
     * stored value must also implement the interface its kind expects.
     */
    public final FunctionType thirdExtra;
    public final FunctionType fourthExtra;
    /**
     * For kinds 0 and 1 these flags only feed updateFlags with bit 0 set. In kind 2 they go to the
     * call as a separate argument, while updateFlags gets the constant 12582961 instead.
     */
    public final int flags;

    public MeetingDetailsWrapper(Modifier2 modifier,
                          Object topic,
                          MeetingDetailsStatus status,
                          MeetingType type,
                          Object title,
                          Object secondExtra,
                          FunctionType content,
                          FunctionType onAction,
                          int flags,
                          int kind) {

        this.kind = kind;
        this.modifier = modifier;
        this.uiModel = topic;
        this.status = status;
        this.type = type;
        this.firstExtra = title;
        this.secondExtra = secondExtra;
        this.thirdExtra = content;
        this.fourthExtra = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                QuestionSections.showTopicSections(
                        modifier,
                        (DiscussionUI) uiModel,
                        (MeetingDetailsStatus) status,
                        (MeetingType) type,
                        (String) firstExtra,
                        (String) secondExtra,
                        (Function2) thirdExtra,
                        (Function2) fourthExtra,
                        composer,
                        updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                MeetingDetailsComposeKt.summarySection(
                        modifier,
                        (SummaryUI) uiModel,
                        (MeetingDetailsStatus) status,
                        (MeetingType) type,
                        (Permissions2) firstExtra,
                        (Function0) secondExtra,
                        (Function0) thirdExtra,
                        (Function0) fourthExtra,
                        composer,
                        updatedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                int updatedFlags = ComposerHelpers.updateFlags(12582961);
                AnnouncementUiKt.AnnouncementSummary(
                        (EventListener2) uiModel,
                        (AnnouncementModel) status,
                        (AnnouncementsConfigModel) type,
                        (Function2) thirdExtra,
                        (Function2) fourthExtra,
                        (Function1) firstExtra,
                        modifier,
                        (Map) secondExtra,
                        flags,
                        composer,
                        updatedFlags);
                break;
            }
        }

        return UnitValue.instance;
    }

    /**
     * The last int is ignored, and kind is always 2.
     */
    public MeetingDetailsWrapper(EventListener2 eventListener, AnnouncementModel announcement, AnnouncementsConfigModel config, Function2 thirdExtra, Function2 fourthExtra, Function1 firstExtra, Modifier2 modifier, Map secondExtra, int flags, int unused) {
        this.kind = 2;
        this.uiModel = eventListener;
        this.status = announcement;
        this.type = config;
        // The FunctionType casts happen here at construction, so a Function2 that is not also a
        // FunctionType fails at once rather than in invoke.
        this.thirdExtra = (FunctionType) thirdExtra;
        this.fourthExtra = (FunctionType) fourthExtra;
        this.firstExtra = firstExtra;
        this.modifier = modifier;
        this.secondExtra = secondExtra;
        this.flags = flags;
    }
}
