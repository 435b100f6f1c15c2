/*
 * Restart entry for the announcement details content. It holds every argument of one call together
 * with three flag words, and when the composer calls it back it repeats that call with the same
 * values. invoke casts the first parameter to the composer, ignores the second and passes the
 * composer on with refreshed flags. A later recomposition therefore replays the screen with
 * exactly what was captured.
 */
package announcement.comments;

import com.zenvonor.hr.model.AnnouncementModel;
import com.zenvonor.hr.model.AnnouncementsConfigModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.ComposeModifierState;
import app.function.ComposerHelpers;
import app.function.UiComposer;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import discussion.CommentsState;

import app.callbacks.EventListener2;

/**
 * The fields mirror the content parameters one for one, and the constructor and the call use the
 * same order. Any added parameter must sit in the same slot in both.
 */
public final class AnnouncementsDetailsContentUpdate implements Function2 {
    public final EventListener2 state;
    public final Map extras;
    public final Function0 onCancel;
    public final AnnouncementModel announcement;
    public final AnnouncementsConfigModel config;
    public final List attachmentList;
    public final boolean resetOnSend;
    public final ComposeModifierState textState;
    public final List createdBy;
    public final List commentAuthors;
    public final CommentsState commentsState;
    public final Function0 onReset;
    public final Function0 onCommentsClick;
    public final Function1 onTextChange;
    public final Function1 onEditField;
    public final Function2 onPrimaryAction;
    public final Function2 onSecondaryAction;
    public final Function1 onEditCancel;
    public final Function0 onClose;
    public final Function1 onCommentEdit;
    public final Function0 onDismiss;
    /**
     * The three flag words are stored as given and are only adjusted at invoke time.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public AnnouncementsDetailsContentUpdate(EventListener2 state, Map extras, Function0 onCancel, AnnouncementModel announcement, AnnouncementsConfigModel config, List attachmentList, boolean resetOnSend, ComposeModifierState textState, List createdBy, List commentAuthors, CommentsState commentsState, Function0 onReset, Function0 onCommentsClick, Function1 onTextChange, Function1 onEditField, Function2 onPrimaryAction, Function2 onSecondaryAction, Function1 onEditCancel, Function0 onClose, Function1 onCommentEdit, Function0 onDismiss, int $changed, int $changed1, int $default) {
        this.state = state;
        this.extras = extras;
        this.onCancel = onCancel;
        this.announcement = announcement;
        this.config = config;
        this.attachmentList = attachmentList;
        this.resetOnSend = resetOnSend;
        this.textState = textState;
        this.createdBy = createdBy;
        this.commentAuthors = commentAuthors;
        this.commentsState = commentsState;
        this.onReset = onReset;
        this.onCommentsClick = onCommentsClick;
        this.onTextChange = onTextChange;
        this.onEditField = onEditField;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onEditCancel = onEditCancel;
        this.onClose = onClose;
        this.onCommentEdit = onCommentEdit;
        this.onDismiss = onDismiss;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer $composer = (UiComposer) p1;
        // Only the first changed word gets bit 0 set before updateChangedFlags; the second word
        // and the default flags pass through the helper without it.
        final int changed = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        int changed1 = ComposerHelpers.updateChangedFlags(this.$$changed1);
        int defaults = ComposerHelpers.updateChangedFlags(this.$$default);
        // The argument order must match the content signature exactly. Several parameters share a
        // type, such as the three lists and the callbacks of equal arity, so a swap between them
        // would still compile.
        AnnouncementsDetailsUi.content(this.state, this.extras, this.onCancel, this.announcement, this.config, this.attachmentList, this.resetOnSend, this.textState, this.createdBy, this.commentAuthors, this.commentsState, this.onReset, this.onCommentsClick, this.onTextChange, this.onEditField, this.onPrimaryAction, this.onSecondaryAction, this.onEditCancel, this.onClose, this.onCommentEdit, this.onDismiss, $composer, changed, changed1, defaults);
        // Returns Unit whatever happens inside content.
        return kotlin.Unit.INSTANCE;
    }
}
