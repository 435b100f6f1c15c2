/*
 * Defers one of many composable calls until Compose supplies a Composer and a changed-flags value.
 * A constructor stores three untyped operands, an int and a kind selector. invoke switches on
 * kind, casts the operands to the types the chosen composable takes, and calls it. Most branches
 * pass number ORed with 1 through ComposerHelpers.updateChangedFlags and return
 * UnitValue.instance. Other branches forward number and the raw changed int and return the
 * callee's own result. Kind 14 draws a tab row inline.
 */
package app.ui.composables;

import layout.MainViewModel;
import layout.Modifier2;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.pager.e_2;
import androidx.compose.material.b_2;
import androidx.compose.material3.k;
import androidx.compose.material3.m0_2;
import androidx.compose.runtime.internal.a_2;
import androidx.lifecycle.LifecycleOwner;

import app.compose.lambdas.PopupContent;

import app.ui.composables2.ReactionsKt;

import com.zenvonor.hr.api.LoadingState;
import com.zenvonor.hr.api.bank.feature.BankAccountConfiguration;
import com.zenvonor.hr.api.bank.feature.details.ui.BankAccountDetailsUIKt;
import com.zenvonor.hr.api.responses.BankAccount;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType;
import com.zenvonor.hr.timeoff.TimeOffTime;
import com.zenvonor.hr.ui.text.IText;

import app.options.ContextMenuColors;

import app.ui.TabItem;
import app.ui.Tab;

import app.compose.lambdas2.ClickAction;

import app.util3.UiUtils;

import app.compose3.ViewHelper;
import app.compose3.MeetingDetailsContentLambda;
import app.compose3.ErrorHandler;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchScreenKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerEmpty;
import app.function.ComposeModifierState;

import app.options.HeaderBinding;

import app.paging.prefetch.AnnouncementItem;

import meeting.details.ui.Comment2;
import meeting.details.ui.SignOffUI;

import meetings.questions.CommentsSection;
import meetings.questions.MeetingDetailsComposeKt;
import meetings.questions.MeetingComposables;

import ui.text.SignDocumentDetailKt;

import app.menu.ActionMenus;

import app.timeoff.fieldconfig.MandatoryFieldsConfiguration;
import app.timeoff.ui.TimeOffRequestComposables;

import app.utils.ComposeUtils;

import app.overtime.UiUtilsKt;

import app.coroutine.UnitValue;

import app.ui.compose.AttachmentSourceOption;

import kotlin.jvm.functions.Function0;
import functions.ComposableContent;

import binding.LifecycleBinder;

import state.ViewModelState;

import units.DensityScope;

import drawing.DrawPathComposables;

import slots.ContentSlot;
import slots.SlotHelper;
import slots.SlotState;

import sheet.BottomSheets;

/**
 * Acts as a two-argument function whose first argument is the Composer and second the changed
 * flags; each instance is bound to one call at construction and has no mutable state.
 */
public final class ComposableContentLambda implements Function2 {
    /** Selects which composable call {@link #invoke} dispatches to. */
    public final int kind;
    /**
     * First operand; invoke casts it to a type that depends on kind, so a mismatched kind fails
     * with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Reused per kind: for most kinds it is the caller's changed mask, ORed with 1 before use; for
     * kind 14 it is the selected tab index; for kinds 5, 18 and 27 it is passed as a plain
     * argument.
     */
    public final int number;
    /**
     * Second operand, cast per kind like first.
     */
    public final Object second;
    /**
     * Third operand, cast per kind like first.
     */
    public final Object third;

    /**
     * General constructor; the caller must pick a kind whose branch in invoke casts first, second
     * and third to the types actually stored, because nothing is checked here.
     */
    public ComposableContentLambda(Object first, Object second, Object third, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Picks the branch by kind, so every call on one instance reaches the same composable.
     * changedObject is unboxed as an Integer only in kinds 4, 9, 14, 21 to 24 and 26; elsewhere it
     * is ignored and may be anything.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                // ORing with 1 sets the lowest bit of the mask before updateChangedFlags, so a
                // mask of 4 is passed as the flags derived from 5.
                UiUtilsKt.ImageTitleSubtitleRow((String) this.first, (String) this.second, (String) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 1:
                UiUtils.SecurePopup((PopupContent) this.first, (MainViewModel) this.second, (a_2) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 2:
                ReactionsKt.reactionPicker((List) this.first, (Function1) this.second, (List) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 3:
                ReactionsKt.reactionPager((List) this.first, (e_2) this.second, (Function0) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 4:
                // Forwards number and the raw changed int unchanged and returns what the callee
                // returns instead of UnitValue.instance; kinds 9, 21 to 24 and 26 do the same.
                return LoadingState.invokePerformCompose((LoadingState) this.first, (Function2) this.second, (ComposableContent) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 5:
                // Flags are built from a fixed 1 rather than number, and number is passed
                // separately as the last argument; the constructor at the bottom with the unused
                // int before number fills this case.
                HeaderBinding.ContextMenuContent((Modifier2) this.first, (ContextMenuColors) this.second, (Function1) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(1), this.number);
                return UnitValue.instance;
            case 6:
                HeaderBinding.ContextMenuHeader((ContextMenuColors) this.first, (Modifier2) this.second, (a_2) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 7:
                b_2.c((TabItem) this.first, (Modifier2) this.second, (ComposableContent) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 8:
                ComposeUtils.ObserveLifecycle((LifecycleOwner) this.first, (LifecycleBinder) this.second, (Function1) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 9:
                return BankAccountDetailsUIKt.invokeBankAccountDetailsContent((BankAccount) this.first, (BankAccountConfiguration) this.second, (Function1) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 10:
                CommentsSection.commentAttachmentItem((Modifier2) this.first, (Comment2) this.second, (Function1) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 11:
                // The modifier is read from third and passed first; the four-argument constructor
                // with the modifier first stores it in third so this order lines up.
                MeetingDetailsComposeKt.sectionHeader((Modifier2) this.third, (String) this.first, (String) this.second, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 12:
                MeetingDetailsComposeKt.signOffStatus((Modifier2) this.first, (SignOffUI) this.second, (MeetingType) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 13:
                // Passes second before first; the matching constructor stores the IText in second
                // and the String in first.
                SignDocumentDetailKt.DocumentPreviewSection((IText) this.second, (String) this.first, (Function0) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 14:
                // Tab row: first is a list of Pair items, second a callback given to each
                // ClickAction, third the tab-click callback, and number the selected index.
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Function1<Integer, UnitValue> onTabClick = (Function1) this.third;
                Composer composer = (Composer) composerObject;
                int $changed = ((Integer) changedObject).intValue();
                Composer composerImpl = (Composer) composer;
                // Runs the loop only when the composer reports it should execute for these flags;
                // otherwise skipToGroupEnd below keeps what was emitted before.
                if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    int index = 0;
                    for (Object item : list) {
                        // The next index is computed before the sign check so that index can be
                        // advanced after the item is drawn.
                        int index2 = index + 1;
                        // A negative index can only come from the count wrapping past
                        // Integer.MAX_VALUE, which sends control to throwIndexOverflow.
                        if (index >= 0) {
                            Pair it = (Pair) item;
                            // Exactly one tab matches when number is in range: with number 2 the
                            // third pair is selected; with number -1 none is.
                            boolean isSelected = index == this.number;
                            // Uses non-short-circuit OR so that every changed check runs and
                            // records its value on each pass, keeping the composer's stored
                            // comparisons in order.
                            boolean changedInstance = composerImpl.changedInstance(function1) | composerImpl.changedInt(index) | composerImpl.changedInstance(onTabClick) | composerImpl.changed(list);
                            Object value = composerImpl.rememberedValue();
                            // A new ClickAction is made when any input changed or nothing was
                            // remembered yet; otherwise the same handler object is reused across
                            // recompositions.
                            if (changedInstance || (value == ComposerEmpty.Empty)) {
                                List tabItems = list;
                                value = new ClickAction(index, tabItems, function1, onTabClick);
                                composerImpl.updateRememberedValue(value);
                            }
                            Function0 onClick = (Function0) value;
                            // Each tab gets its selection flag, the remembered click handler and a
                            // composable lambda built from the pair and the selection flag for its
                            // content.
                            Tab.tabItem(isSelected, onClick, null, false, composition.ComposableLambdaFactoryHelper.composableLambda(1344857588, new MeetingComposables(it, isSelected, 1), composerImpl), 0L, 0L, composerImpl, 24576);
                            // Advances only after the tab is emitted, so index equals the position
                            // of the item just drawn.
                            index = index2;
                        } else {
                            // The throw that follows ends this branch even if the call returns
                            // normally.
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 15:
                BottomSheets.BottomSheetItems((lists.ItemScope) this.first, (AnnouncementItem) this.second, (ViewModelState) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 16:
                ActionMenus.showActionSheet((String) this.first, (a_2) this.second, (Function0) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 17:
                MeetingDetailsContentLambda.MeetingDetailsContent((a_2) this.first, (Modifier2) this.second, (a_2) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 18:
                // Flags are built from a fixed 7, and number goes in as the second argument of k.f
                // rather than into the flags.
                k.f((Modifier2) this.first, this.number, (Function1) this.second, (ErrorHandler) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(7));
                return UnitValue.instance;
            case 19:
                ViewHelper.bindView((View) this.first, (DensityScope) this.second, (Function0) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 20:
                TimeOffRequestComposables.TimeOffTimeSection((MandatoryFieldsConfiguration) this.first, (TimeOffTime) this.second, (Function1) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 21:
                return HelpCenterSearchTopBarKt.b((Function0) this.first, (Function1) this.second, (Function1) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 22:
                return IntercomArticleSearchScreenKt.a((ArticleSearchState) this.first, (Function0) this.second, (Function1) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 23:
                return FooterNoticeKt.a((String) this.first, (List) this.second, (Function0) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 24:
                return EmojiQuestionKt.a((List) this.first, (Answer) this.second, (Function1) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 25:
                DrawPathComposables.drawPathWithState((m0_2) this.first, (ComposeModifierState) this.second, (a_2) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            case 26:
                return com.zenvonor.hr.api.service.LoadingState.invokePerformComposeWithNull((com.zenvonor.hr.api.service.LoadingState) this.first, (Function2) this.second, (ComposableContent) this.third, this.number, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 27:
                // Flags are built from a fixed 1; second and third are passed untyped, and number
                // is the third argument.
                SlotHelper.showSlot((SlotState) this.first, this.second, this.number, this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(1));
                return UnitValue.instance;
            // Calls show on the ContentSlot held in first, passing second untyped.
            case 28:
                ((ContentSlot) this.first).show(this.second, (a_2) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
            // Any kind outside 0 to 28 lands here and renders the AttachmentSourceOption in first
            // with second as callback and third as Context.
            default:
                ((AttachmentSourceOption) this.first).render((Function1) this.second, (Context) this.third, (Composer) composerObject, ComposerHelpers.updateChangedFlags(this.number | 1));
                return UnitValue.instance;
        }
    }

    /**
     * Fixes kind 14; number is the index of the tab to mark selected.
     */
    public ComposableContentLambda(int number, List first, Function1 second, Function1 third) {
        this.kind = 14;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 18; the last int is discarded, and number becomes k.f's second argument.
     */
    public ComposableContentLambda(Modifier2 first, int number, Function1 second, ErrorHandler third, int unused) {
        this.kind = 18;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 5; the fourth int is discarded and the fifth becomes number, which that case
     * passes apart from the flags.
     */
    public ComposableContentLambda(Modifier2 first, ContextMenuColors second, Function1 third, int unused, int number) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Fixes kind 11; the modifier goes into third to match the argument order that case uses.
     */
    public ComposableContentLambda(Modifier2 third, String first, String second, int number) {
        this.kind = 11;
        this.third = third;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes kind 25 for drawPathWithState with the operands in call order.
     */
    public ComposableContentLambda(m0_2 first, ComposeModifierState second, a_2 third, int number) {
        this.kind = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Fixes kind 13; the IText goes into second and the String into first, as that case expects.
     */
    public ComposableContentLambda(IText second, String first, Function0 third, int number) {
        this.kind = 13;
        this.second = second;
        this.first = first;
        this.third = third;
        this.number = number;
    }

    /**
     * Fixes kind 16 for showActionSheet with the title first.
     */
    public ComposableContentLambda(String first, a_2 second, Function0 third, int number) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Fixes kind 0, three strings for the image title subtitle row.
     */
    public ComposableContentLambda(String first, String second, String third, int number) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Fixes kind 27; the final int is discarded, and second and third stay untyped because
     * showSlot takes them as plain objects.
     */
    public ComposableContentLambda(SlotState first, Object second, int number, Object third, int unused) {
        this.kind = 27;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }
}
