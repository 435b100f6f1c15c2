/*
 * Replays one of many composable calls from a single class. Each constructor stores up to three
 * objects, two int words and a case number, and invoke switches on that number to cast the objects
 * back to the callee's parameter types and call it with the Composer it receives. Cases 0, 1, 2,
 * 26 and the default rebuild a change-flag word through updateChangedFlags and return UnitValue.
 * Cases 3 to 25 pass invoke's own changed argument straight through and return whatever the called
 * composable returns.
 */
package app.compose;

import app.layout.ColumnScope;

import slots.ActionSlot;
import slots.ContentSlot;

import modifier.Modifier2;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import ef.ViewUtils;
import kotlin.jvm.functions.Function0;
import callbacks.ComposableContent;
import input.KeyboardOptions;
import meeting.details.ui.QuestionAnswer2;
import meetings.questions.QuestionSections;
import sheet.SheetHost;
import sheet.SheetState;
import sizing.FillWeight;
import collections.PreviewUri;
import ui.text2.TextStyle3;
import androidx.compose.runtime.internal.a_2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.TeammateSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.models.StreamingPart;
import io.intercom.android.sdk.survey.TopBarState;
import io.intercom.android.sdk.survey.block.CodeBlockKt;
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.component.IntercomCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; caseIndex selects which
 * composable is re-invoked with the captured arguments and flags.
 */
public final class ComposeSwitchLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the switch branch. Any value outside 0 to 26 falls to the default branch, which
     * calls ViewUtils.renderOptions.
     */
    public final int caseIndex;
    /**
     * The three object slots have no fixed meaning: each case decides which slot is the Modifier2,
     * which holds the data and which holds the callback. A constructor must place non-null
     * arguments in the order its case reads them, or the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For cases 1, 2 and 26, flags is an ordinary int argument to the callee. For case 0 and the
     * default it is the first change-flag word.
     */
    public final int flags;
    /**
     * This field shares its name with invoke's second parameter, so invoke must read it as
     * this.changed; the bare name there means the Object passed in.
     */
    public final int changed;

    /**
     * Always sets case 2, whatever caseIndex is passed, so this form can only build the call made
     * in case 2.
     */
    public ComposeSwitchLambda(Modifier2 first, int flags, ContentSlot second, int changed, ActionSlot third, int caseIndex) {
        this.caseIndex = 2; this.first = first; this.flags = flags; this.second = second; this.changed = changed; this.third = third;
    }

    /**
     * Always builds case 26, the SheetHost.show replay, with first left as an untyped Object.
     */
    public ComposeSwitchLambda(Object first, int flags, SheetState second, a_2 third, int changed) {
        this.caseIndex = 26; this.first = first; this.flags = flags; this.second = second; this.third = third; this.changed = changed;
    }

    /**
     * Stores the given caseIndex, with the first parameter filling second and the second parameter
     * filling first. This suits cases such as 10 and 19, which read a String from each of those
     * slots.
     */
    public ComposeSwitchLambda(Object second, Object first, Object third, int flags, int changed, int caseIndex, boolean flag) {
        this.caseIndex = caseIndex; this.second = second; this.first = first; this.third = third; this.flags = flags; this.changed = changed;
    }

    /**
     * Always builds case 1, QuestionSections.showAnswer, in which flags reaches the callee as a
     * plain argument.
     */
    public ComposeSwitchLambda(Modifier2 first, QuestionAnswer2 second, int flags, Function2 third, int changed) {
        this.caseIndex = 1; this.first = first; this.second = second; this.flags = flags; this.third = third; this.changed = changed;
    }

    /**
     * Takes the Modifier2 as its third parameter. This suits cases such as 7, 8 and 12, whose
     * callee takes the modifier after its data and callback.
     */
    public ComposeSwitchLambda(Object second, Object third, Modifier2 first, int flags, int changed, int caseIndex) {
        this.caseIndex = caseIndex; this.second = second; this.third = third; this.first = first; this.flags = flags; this.changed = changed;
    }

    /**
     * General form: the three objects go into the slots in order, with the caller's caseIndex.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, int flags, int changed, int caseIndex) {
        this.caseIndex = caseIndex; this.first = first; this.second = second; this.third = third; this.flags = flags; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                Composer composerV = (Composer) composer;
                // flags gets its low bit set before updateChangedFlags, so 4 becomes 5.
                // this.changed follows untouched as the second flag word.
                FormComponents.SectionHeader((Modifier2) first, (String) second, (TextStyle3) third, composerV, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.changed);
                return UnitValue.instance;
            }
            case 1: {
                Composer composerV = (Composer) composer;
                // Here the low bit goes on this.changed, while flags travels as an ordinary
                // argument.
                QuestionSections.showAnswer((Modifier2) first, (QuestionAnswer2) second, flags, (Function2) third, composerV, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.instance;
            }
            case 2: {
                Composer composerV = (Composer) composer;
                // The change word is rebuilt from the fixed constant 3079 rather than from a
                // stored value, so flags and this.changed both reach the callee as plain
                // arguments.
                androidx.compose.material3.l0_2.k((Modifier2) first, flags, (ContentSlot) second, this.changed, (ActionSlot) third, composerV, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079));
                return UnitValue.instance;
            }
            // Cases 3 to 25 return the callee's result directly. They unbox invoke's changed
            // argument to int, so it must be a non-null Integer.
            case 3:
                return ConversationEndedCardKt.c((Modifier2) first, (Function0) second, (ComposerState.ConversationEnded) third, flags, this.changed, (Composer) composer, (int) changed);
            case 4:
                return HomeCardScaffoldKt.a((Modifier2) first, (String) second, (Function2) third, flags, this.changed, (Composer) composer, (int) changed);
            case 5:
                return TicketHeaderKt.d((Modifier2) first, (String) second, (FillWeight) third, flags, this.changed, (Composer) composer, (int) changed);
            case 6:
                return AvatarIconKt.m((Modifier2) first, (AvatarWrapper) second, (KeyboardOptions) third, flags, this.changed, (Composer) composer, (int) changed);
            case 7:
                return ConversationErrorScreenKt.b((ConversationUiState.Error) second, (Function0) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 8:
                return InlineSourcesSheetContentKt.d((List<?>) second, (List<?>) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 9:
                return TeammateSheetContentKt.b((Modifier2) first, (String) second, (ExpandedTeamPresenceState) third, flags, this.changed, (Composer) composer, (int) changed);
            case 10:
                // Both first and second are Strings here and are read in swapped order, so the
                // slot a constructor fills decides which String the callee receives first.
                return UploadSizeLimitDialogKt.a((String) second, (String) first, (Function0) third, flags, this.changed, (Composer) composer, (int) changed);
            case 11:
                return EventRowKt.c((Modifier2) first, (List<?>) second, (AvatarWrapper) third, flags, this.changed, (Composer) composer, (int) changed);
            case 12:
                return FinStreamingRowKt.d((List<?>) second, (StreamingPart) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 13:
                return HelpCenterScreenKt.a((HelpCenterViewModel) first, (List<?>) second, (Function0) third, flags, this.changed, (Composer) composer, (int) changed);
            case 14:
                return ArticleResultRowComponentKt.b((ArticleSearchResultRow.ArticleResultRow) second, (Function1) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 15:
                return ArticleRowComponentKt.c((Modifier2) first, (CollectionDetailsRow.ArticleRow) second, (Function1) third, flags, this.changed, (Composer) composer, (int) changed);
            case 16:
                return CollectionRowComponentKt.c((CollectionRowData) second, (Function1) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 17:
                return HomeHeaderKt.c((Modifier2) first, (HomeUiState.Error.ErrorHeader) second, (Function0) third, flags, this.changed, (Composer) composer, (int) changed);
            case 18:
                return ChatFullNotificationKt.f((Conversation) second, (AppConfig) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 19:
                return InAppNotificationCardKt.d((String) second, (String) first, (String) third, flags, this.changed, (Composer) composer, (int) changed);
            case 20:
                return CodeBlockKt.b((Block) second, (Modifier2) first, (Function1) third, flags, this.changed, (Composer) composer, (int) changed);
            case 21:
                return SurveyTopBarComponentKt.f((TopBarState) second, (Function0) third, (Modifier2) first, flags, this.changed, (Composer) composer, (int) changed);
            case 22:
                return FIleAttachmentListKt.b((Modifier2) first, (String) second, (FileType) third, flags, this.changed, (Composer) composer, (int) changed);
            case 23:
                // Unlike the other library cases, this one passes no modifier: first holds the
                // tickets content state and second a ColumnScope.
                return TicketsScreenKt.e((TicketsScreenUiState.Content) first, (ColumnScope) second, (Function1) third, flags, this.changed, (Composer) composer, (int) changed);
            case 24:
                return IntercomCardKt.b((Modifier2) first, (IntercomCardStyle.Style) second, (ComposableContent) third, flags, this.changed, (Composer) composer, (int) changed);
            case 25:
                return PreviewUriKt.e((Modifier2) first, (PreviewUri) second, (IntercomPreviewFile) third, flags, this.changed, (Composer) composer, (int) changed);
            case 26: {
                Composer composerV = (Composer) composer;
                // Same pattern as case 1: this.changed gets its low bit set, and flags stays a
                // plain argument.
                SheetHost.show(first, flags, (SheetState) second, (a_2) third, composerV, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.instance;
            }
            default: {
                // Reached by any unlisted value, including 27 or a negative number. first must
                // then hold a Function2 and second a List.
                Composer composerV = (Composer) composer;
                ViewUtils.renderOptions((Function2) first, (List) second, (Function1) third, composerV, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.changed);
                return UnitValue.instance;
            }
        }
    }
}
