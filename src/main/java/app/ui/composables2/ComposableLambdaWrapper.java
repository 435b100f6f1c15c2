/*
 * Wraps a call to one composable in a two-argument function; caseIndex selects the callee from
 * eighteen branches. The constructor stores two objects and two ints, and invoke casts the objects
 * back to the types its case expects and calls the target with the composer it receives. Cases 0,
 * 1, 3, 4 and 5 discard the incoming changed value, compute a mask with updateChangedFlags and
 * return Unit. Case 2 and cases 6 onward forward the incoming int untouched and return whatever
 * the callee returns.
 */
package app.ui.composables2;

import modifier.Modifier2;

import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import app.map.PayslipsComposables;
import app.utils.ComposeUtils;
import app.util3.UiUtils;

import com.zenvonor.hr.api.bank.feature.list.ui.BankAccountsUIKt;
import com.zenvonor.hr.api.responses.BankAccount;

import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Cases 0 and 1 are fixed by their constructors and 2 onward come from the shared constructor;
     * any value above 16, or below 0, reaches the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * Most cases pass both ints to the callee as plain arguments. Cases 0, 3 and 4 fold
     * secondChanged into the mask instead, and case 5 folds firstChanged into it.
     */
    public final int firstChanged;
    public final int secondChanged;

    /**
     * reactionsChanged is later passed as a plain argument, while onDismissChanged only feeds the
     * mask built in invoke.
     */
    public ComposableLambdaWrapper(List reactions, int reactionsChanged, Function0 onDismiss, int onDismissChanged) {
        this.caseIndex = 0;
        this.first = reactions;
        this.firstChanged = reactionsChanged;
        this.second = onDismiss;
        this.secondChanged = onDismissChanged;
    }

    /**
     * unifiedChanged is not stored, and invoke hands second to the row builder before first.
     */
    public ComposableLambdaWrapper(int firstChanged, int secondChanged, Function0 second, Function0 first, int unifiedChanged) {
        this.caseIndex = 1;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
        this.second = second;
        this.first = first;
    }

    // Shared by the remaining cases; the case is passed in.
    public ComposableLambdaWrapper(int firstChanged, int secondChanged, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.firstChanged = firstChanged;
        this.secondChanged = secondChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                List reactions = (List) first;
                Function0 onDismiss = (Function0) second;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                // secondChanged is ORed with 1 to set bit 0 before updateChangedFlags; for
                // example, 4 becomes 5. firstChanged goes through as an ordinary argument.
                int peeked = ComposerHelpers.updateChangedFlags(secondChanged | 1);
                ReactionsKt.reactionsBottomSheet(reactions, firstChanged, onDismiss, composer0, peeked);
                return UnitValue.instance;
            }
            case 1: {
                Function0 secondAction = (Function0) second;
                Function0 firstAction = (Function0) first;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                // Both stored ints are plain arguments here, so the mask comes from a bare 1.
                int peeked = ComposerHelpers.updateChangedFlags(1);
                UiUtils.buildTwoSlotRow(firstChanged, secondChanged, secondAction, firstAction, composer1, peeked);
                return UnitValue.instance;
            }
            case 2: {
                BankAccount bankAccount = (BankAccount) first;
                Function1 toggleAction = (Function1) second;
                Composer composer2 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The incoming changed int and both stored ints pass through unchanged, and the
                // callee's return value replaces Unit.
                return BankAccountsUIKt.recomposeBankAccountCardWithAction(
                        bankAccount,
                        toggleAction,
                        firstChanged,
                        secondChanged,
                        composer2,
                        forwardFlags);
            }
            case 3: {
                String month = (String) first;
                String year = (String) second;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                // Follows the case 0 pattern, with the month and year strings passed ahead of
                // firstChanged.
                int peeked = ComposerHelpers.updateChangedFlags(secondChanged | 1);
                PayslipsComposables.showEmptyState(month, year, firstChanged, composer3, peeked);
                return UnitValue.instance;
            }
            case 4: {
                List years = (List) first;
                Function2 onYearSelected = (Function2) second;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                // Same mask pattern as cases 0 and 3; the selection callback is a two-argument
                // function.
                int peeked = ComposerHelpers.updateChangedFlags(secondChanged | 1);
                PayslipsComposables.showYearSelector(years, onYearSelected, firstChanged, composer4, peeked);
                return UnitValue.instance;
            }
            case 5: {
                Modifier2 modifier = (Modifier2) first;
                Pair pairValue = (Pair) second;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                // Here firstChanged forms the mask and secondChanged is passed after the composer,
                // the reverse of cases 0, 3 and 4.
                int peeked = ComposerHelpers.updateChangedFlags(firstChanged | 1);
                ComposeUtils.PairRow(modifier, pairValue, composer5, peeked, secondChanged);
                return UnitValue.instance;
            }
            case 6: {
                Modifier2 modifier = (Modifier2) first;
                TicketStatusHeaderArgs args = (TicketStatusHeaderArgs) second;
                Composer composer6 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // Cases 6 to 16 and the default share one shape: two cast objects, both stored
                // ints, the composer and the incoming flags, with the callee's result returned.
                return TicketHeaderKt.a(modifier, args, firstChanged, secondChanged, composer6, forwardFlags);
            }
            case 7: {
                Modifier2 modifier = (Modifier2) first;
                Part part = (Part) second;
                Composer composer7 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                return AskedAboutRowKt.a(modifier, part, firstChanged, secondChanged, composer7, forwardFlags);
            }
            case 8: {
                // Argument order varies by case; here the state comes first and the modifier
                // second, whereas cases 6 and 7 put the modifier first.
                ExpandedTeamPresenceState presenceState = (ExpandedTeamPresenceState) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer8 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                return ExpandedTeamPresenceLayoutKt.a(
                        presenceState,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer8,
                        forwardFlags);
            }
            case 9: {
                CollectionDetailsUiState.Content content = (CollectionDetailsUiState.Content) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer9 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The content state is cast to the Content variant, so any other state stored here
                // fails the cast.
                return CollectionSummaryComponentKt.b(
                        content,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer9,
                        forwardFlags);
            }
            case 10: {
                Modifier2 modifier = (Modifier2) first;
                HomeUiState.Content.ContentHeader header = (HomeUiState.Content.ContentHeader) second;
                Composer composer10 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The header is cast from the nested ContentHeader type under HomeUiState.Content.
                return HomeHeaderKt.d(modifier, header, firstChanged, secondChanged, composer10, forwardFlags);
            }
            case 11: {
                Conversation conversation = (Conversation) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer11 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // A Conversation is passed first and a modifier second, as in cases 8 and 9.
                return InAppNotificationCardKt.a(
                        conversation,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer11,
                        forwardFlags);
            }
            case 12: {
                Modifier2 modifier = (Modifier2) first;
                BlockAttachment attachment = (BlockAttachment) second;
                Composer composer12 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The modifier comes first and the attachment second, like cases 6, 7 and 10.
                return AttachmentBlockKt.d(
                        modifier,
                        attachment,
                        firstChanged,
                        secondChanged,
                        composer12,
                        forwardFlags);
            }
            case 13: {
                SurveyState.Error error = (SurveyState.Error) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer13 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // Cases 13 and 14 each cast first to a specific SurveyState subtype, so the stored
                // state must match that case.
                return ErrorComponentKt.a(error, modifier, firstChanged, secondChanged, composer13, forwardFlags);
            }
            case 14: {
                SurveyState.Loading loading = (SurveyState.Loading) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer14 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                return LoadingComponentKt.a(
                        loading,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer14,
                        forwardFlags);
            }
            case 15: {
                TicketTimelineCardState cardState = (TicketTimelineCardState) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer15 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The card state leads, followed by the modifier and the two stored ints.
                return TicketTimelineCardKt.a(
                        cardState,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer15,
                        forwardFlags);
            }
            case 16: {
                EmptyState emptyState = (EmptyState) first;
                Modifier2 modifier = (Modifier2) second;
                Composer composer16 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                // The empty-state model leads here, followed by the modifier.
                return TicketsEmptyScreenKt.b(
                        emptyState,
                        modifier,
                        firstChanged,
                        secondChanged,
                        composer16,
                        forwardFlags);
            }
            // Reached for caseIndex 17 and any value not matched above; second must be an
            // android.net.Uri, or the cast fails.
            default: {
                Modifier2 modifier = (Modifier2) first;
                android.net.Uri uri = (android.net.Uri) second;
                Composer composer17 = (Composer) composer;
                int forwardFlags = (Integer) changed;
                return PreviewUriKt.g(
                        modifier,
                        uri,
                        firstChanged,
                        secondChanged,
                        composer17,
                        forwardFlags);
            }
        }
    }
}
