/*
 * Packs a kind selector, an int and a single payload object into a Compose content function that
 * takes a Composer and a changed Integer, and routes them to a renderer chosen by kind. The int
 * changes meaning by branch. Kind 0 uses it as the resource passed to StringResources.string. Kind
 * 3 uses it as a question number. Kinds 13, 14, 16 and 17 use it as a global item position. Kinds
 * 1, 4, 15 and the default use it as incoming changed flags. Kinds 2 and 6 to 12 hand payload,
 * index and the raw changed value to an external helper and return that helper's result. Every
 * other branch returns UnitValue.instance.
 */
package app.compose;

import app.resources.StringResources;

import coil3.compose.SingletonImageLoadersKt;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.P60DataModel;
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose;

import app.ui.CookieText;
import app.ui.ObservedState;

import app.layout.BoxKt;
import app.layout.ModifierFactory;

import com.zenvonor.hr.ui.theme.AppTheme;

import androidx.compose.runtime.Composer;

import app.coroutine.UnitValue;

import app.modifier.ModifierCompanion;

import app.status.EditableField;

import app.cookies.FormFieldRenderers;

import app.helpers.AppHelpers;

import app.utils.ComposeUtils;

import app.units.TextUnits;

import meeting.details.ui.DiscussionQuestion;

import ui.text2.TextStyle3;

import app.font.FillWeight;

import app.align.TextAlign;

import app.lazy.IntervalList;

import app.items.ItemContent;
import app.items.ItemHolder;

import app.interval.IntervalInfo;

import app.stickyitems.StickyItemContent;
import app.stickyitems.StickyItemHolder;
import app.stickyitems.StickyItemScope;

import app.bottomitems.BottomItemContent;
import app.bottomitems.BottomItemHolder;
import app.bottomitems.BottomItemScope;

import app.trailingitems.TrailingItemContent;
import app.trailingitems.TrailingItemHolder;
import app.trailingitems.TrailingItemScope;

import app.footer.ListFooter;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the invoke branch. Values 0 to 17 have their own cases, and any other value,
     * including a negative one, goes to the ListFooter default.
     */
    public final int kind;
    /**
     * Meaning depends on kind. It can be a resource argument, a number shown to the user, a
     * position in an interval list, or changed flags that invoke ORs with 1.
     */
    public final int index;
    /**
     * Cast to a different type in each branch, so it must match what the chosen kind expects.
     */
    public final Object payload;

    /**
     * Fixes kind 5. In that branch, index is an ordinary argument to P60Content rather than
     * changed flags.
     */
    public ComposeContentLambda(P60DataModel p60DataModel, int index, int flags) {
        this.kind = 5;
        this.payload = p60DataModel;
        this.index = index;
    }

    /**
     * Gives the same result as the constructor at the end of the class. Only the order of index
     * and payload differs, and kind comes last in both.
     */
    public ComposeContentLambda(int index, Object payload, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Shared by kinds 1, 4 and 15, which all compute it as index | 1 before calling
        // updateChangedFlags.
        int changedFlags;
        int index = this.index;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                TextStyle3 textStyle = (TextStyle3) payload;
                Composer composer = (Composer) composerObj;
                int changedValue = ((Integer) changedObj).intValue();
                // When the two low bits equal 2, the caller reported no change and no forced run.
                // Any other pattern asks the body to run, and shouldExecute combines that with bit
                // 0 to decide.
                boolean shouldRender = (changedValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedValue & 1, shouldRender)) {
                    // The same value is used for the second and fourth padding arguments, and 0
                    // for the first and third.
                    float verticalPadding = 15;
                    // The text comes from StringResources.string with index as the resource
                    // argument, drawn with the captured TextStyle3.
                    CookieText.render(StringResources.string(composerImpl, index), BoxKt.paddingWithDefaults(ModifierCompanion.instance, 0.0f, verticalPadding, 0.0f, verticalPadding, 5).then(ModifierFactory.baseModifier), 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65020);
                } else {
                    // Skipping the group keeps what was composed before instead of running the
                    // body again.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                EditableField editableField = (EditableField) payload;
                ((Integer) changedObj).intValue();
                // index serves as the stored changed flags. ORing 1 sets bit 0, so an index of 4
                // becomes 5 before updateChangedFlags adjusts it.
                changedFlags = index | 1;
                FormFieldRenderers.renderValueText(editableField, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return UnitValue.instance;
            case 2:
                // Returns the helper's own result rather than UnitValue.instance; kinds 6 to 12
                // follow the same pattern.
                return SingletonImageLoadersKt.a((Function1) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 3:
                DiscussionQuestion discussionQuestion = (DiscussionQuestion) payload;
                Composer composer2 = (Composer) composerObj;
                int changedValue2 = ((Integer) changedObj).intValue();
                boolean shouldRender2 = (changedValue2 & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changedValue2 & 1, shouldRender2)) {
                    // The text is the question_number string formatted with index, then a space,
                    // then questionText. The style copies the ambient text style with the theme
                    // text colour and 14 sp.
                    AppTheme.render(ObservedState.concat(StringResources.formattedString(R.string.question_number, new Object[]{Integer.valueOf(index)}, composerImpl2), " ", discussionQuestion.questionText), BoxKt.paddingAll(ModifierCompanion.instance, 16).then(ModifierFactory.baseModifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle3.copy((TextStyle3) composerImpl2.consume(CookieText.localTextStyle), ComposeUtils.getThemeColors(composerImpl2).textColor, TextUnits.sp(14), FillWeight.defaultWeight, null, 0L, 0, 0L, null, null, 16777208), composerImpl2, 48, 0, 131068);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 4:
                CalendarMonth calendarMonth = (CalendarMonth) payload;
                ((Integer) changedObj).intValue();
                changedFlags = index | 1;
                // Same flag handling as kind 1: for example, an index of 0 is passed on as 1.
                AppHelpers.monthTitle(calendarMonth, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return UnitValue.instance;
            case 5:
                P60DataModel p60DataModel = (P60DataModel) payload;
                ((Integer) changedObj).getClass();
                // Unlike kinds 1 and 4, index goes through as a normal argument, and the changed
                // value is the constant 1.
                ComposeUtils.P60Content(p60DataModel, index, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            case 6:
                return IntercomPrimaryButton.f((IntercomPrimaryButton) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 7:
                return HelpCenterLoadingScreen.d((HelpCenterLoadingScreen) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 8:
                return TeamPresenceComponent.d((TeamPresenceComponent) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 9:
                return TeamPresenceComponentKt.d((ArticleViewState.TeamPresenceState) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 10:
                return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 11:
                return InboxScreenKt.d((ErrorState) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 12:
                return FileActionSheetKt.e((Answer.MediaAnswer.FileUploadStatus) payload, index, (Composer) composerObj, ((Integer) changedObj).intValue());
            case 13:
                ItemHolder itemHolder = (ItemHolder) payload;
                Composer composer3 = (Composer) composerObj;
                int changedValue3 = ((Integer) changedObj).intValue();
                boolean shouldRender3 = (changedValue3 & 3) != 2;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(changedValue3 & 1, shouldRender3)) {
                    // intervalAt finds the interval that contains the global index. Subtracting
                    // its startIndex gives the position inside that interval, so an interval
                    // starting at 10 with index 12 gives the content position 2. Kind 13 passes
                    // itemHolder.item and changed 0.
                    IntervalList intervals = itemHolder.list.intervals;
                    int itemIndex = index;
                    IntervalInfo intervalAt = intervals.intervalAt(itemIndex);
                    int localIndex = itemIndex - intervalAt.startIndex;
                    ((ItemContent) intervalAt.content).content.invoke(itemHolder.item, Integer.valueOf(localIndex), composerImpl3, (Integer) 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 14:
                StickyItemHolder stickyItemHolder = (StickyItemHolder) payload;
                Composer composer4 = (Composer) composerObj;
                int changedValue4 = ((Integer) changedObj).intValue();
                boolean shouldRender4 = (changedValue4 & 3) != 2;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(changedValue4 & 1, shouldRender4)) {
                    // Same lookup as kind 13, but over stickyIntervals. The content receives
                    // StickyItemScope.instance and changed 6 instead of the item and 0.
                    IntervalList stickyIntervals = stickyItemHolder.list.stickyIntervals;
                    int itemIndex2 = index;
                    IntervalInfo intervalAt2 = stickyIntervals.intervalAt(itemIndex2);
                    int localIndex2 = itemIndex2 - intervalAt2.startIndex;
                    ((StickyItemContent) intervalAt2.content).content.invoke(StickyItemScope.instance, Integer.valueOf(localIndex2), composerImpl4, (Integer) 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 15:
                BaseFragmentMigrationToCompose baseFragmentMigrationToCompose = (BaseFragmentMigrationToCompose) payload;
                ((Integer) changedObj).intValue();
                // Calls MessageContent on the payload itself, with index | 1 as flags, for example
                // 2 becomes 3.
                changedFlags = index | 1;
                baseFragmentMigrationToCompose.MessageContent((Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return UnitValue.instance;
            case 16:
                BottomItemHolder bottomItemHolder = (BottomItemHolder) payload;
                Composer composer5 = (Composer) composerObj;
                int changedValue5 = ((Integer) changedObj).intValue();
                boolean shouldRender5 = (changedValue5 & 3) != 2;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(changedValue5 & 1, shouldRender5)) {
                    // Same lookup over list.intervals, passing BottomItemScope.instance and
                    // changed 6.
                    IntervalList intervals2 = bottomItemHolder.list.intervals;
                    int itemIndex3 = index;
                    IntervalInfo intervalAt3 = intervals2.intervalAt(itemIndex3);
                    int localIndex3 = itemIndex3 - intervalAt3.startIndex;
                    ((BottomItemContent) intervalAt3.content).content.invoke(BottomItemScope.instance, Integer.valueOf(localIndex3), composerImpl5, (Integer) 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 17:
                TrailingItemHolder trailingItemHolder = (TrailingItemHolder) payload;
                Composer composer6 = (Composer) composerObj;
                int changedValue6 = ((Integer) changedObj).intValue();
                boolean skipped6 = (changedValue6 & 3) == 2;
                Composer composerImpl6 = (Composer) composer6;
                // skipped6 ? false : true is the same test as shouldRender in the other branches.
                if (composerImpl6.shouldExecute(changedValue6 & 1, skipped6 ? false : true)) {
                    // Reads intervals through getIntervals(), then applies the same position
                    // arithmetic. The content receives TrailingItemScope.instance and changed 0.
                    IntervalList intervals3 = trailingItemHolder.list.getIntervals();
                    int itemIndex4 = index;
                    IntervalInfo intervalAt4 = intervals3.intervalAt(itemIndex4);
                    int localIndex4 = itemIndex4 - intervalAt4.startIndex;
                    ((TrailingItemContent) intervalAt4.content).content.invoke(TrailingItemScope.instance, Integer.valueOf(localIndex4), composerImpl6, (Integer) 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                // Any kind outside 0 to 17 treats payload as a List for ListFooter. A payload that
                // is not a List throws ClassCastException here.
                List footerItems = (List) payload;
                ((Integer) changedObj).intValue();
                ListFooter.render(footerItems, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return UnitValue.instance;
        }
    }

    /**
     * Third form with payload first. It must stay distinct in parameter order from the (int,
     * Object, int) constructor for overload resolution.
     */
    public ComposeContentLambda(Object payload, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
