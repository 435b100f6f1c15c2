/*
 * A Compose lambda that captures every argument of the checklist section composable, plus the
 * caller's flags, and replays that call when invoked with a Composer. invoke only casts the
 * changed mask and sets bit 0 of the stored flags through updateFlags. It then forwards all ten
 * captured values in constructor order and returns the shared Unit value. Because the fields are
 * final, each instance always replays the same arguments.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import meeting.details.ui.ChecklistUI;
import meeting.details.ui.Permissions2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import entrypoints.Modifier2;

// Compose checklist section
public final class MeetingDetailsComposable implements Function2 {

    public final Modifier2 modifier;

    public final MeetingDetailsStatus status;

    public final String title;

    public final ChecklistUI detailsState;

    public final Permissions2 state;

    public final MeetingType type;

    public final Function1 onClick;

    public final String subtitle;

    public final Function0 content;

    public final Function1 onAction;

    /**
     * These are the flags of the original call; bit 0 is OR-ed in on every invoke, so stored flags
     * of 4 are passed on as updateFlags(5).
     */
    public final int flags;

    public MeetingDetailsComposable(Modifier2 modifier,
                             MeetingDetailsStatus status,
                             String title,
                             ChecklistUI detailsState,
                             Permissions2 state,
                             MeetingType type,
                             Function1 onClick,
                             String subtitle,
                             Function0 content,
                             Function1 onAction,
                             int flags) {

        this.modifier = modifier;
        this.status = status;
        this.title = title;
        this.detailsState = detailsState;
        this.state = state;
        this.type = type;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.content = content;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int updatedFlags = ComposerHelpers.updateFlags(flags | 1);
        // The argument order must match checklistSection's parameters exactly, because several
        // slots share a type (two Function1s, two Strings), so a swap would still compile.
        MeetingDetailsComposeKt.checklistSection(
            modifier,
            status,
            title,
            detailsState,
            state,
            type,
            onClick,
            subtitle,
            content,
            onAction,
            composer,
            updatedFlags);

        return UnitValue.instance;

    }
}
