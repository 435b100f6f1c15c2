/*
 * Renders the three meeting status tabs, future, awaiting and completed, each labeled with a
 * string resource formatted with its count, and reports taps through $onStatusSelected. The
 * constructor used sets the mode: the five-argument one builds the tabs directly, and the
 * six-argument one hands the same values to MeetingsComposables.MeetingStatusTab. A tab is
 * selected when its position in the list equals the ordinal of $selectedStatus, so the list order
 * must follow the declaration order of MeetingStatusState.
 */
package app.compose.screens;

import announcements.ui.IndexedClickAction;
import announcements.ui.TabLabelRenderer;

import kotlin.jvm.functions.Function0;

import app.composable.ComposableLambdaFactoryHelper;

import app.compose3.ReactionButton;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;

import app.resources.StringResources;

import app.util3.UiUtils;

import app.utils.ComposeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.feature.list.MeetingStatusState;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Variant 0 draws the status tabs, variant 1 re-invokes the status tab composable.
public final class MeetingFilterTabs implements Function2 {
    public final int variant;
    public final int $futureCount;
    public final int $awaitingCount;
    public final int $completedCount;
    public final MeetingStatusState $selectedStatus;
    public final Function1 $onStatusSelected;

    public MeetingFilterTabs(int i, int i2, int i3, MeetingStatusState meetingStatusState, Function1 function1) {
        this.variant = 0;
        this.$futureCount = i;
        this.$awaitingCount = i2;
        this.$completedCount = i3;
        this.$selectedStatus = meetingStatusState;
        this.$onStatusSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z3 = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(i, z3)) {
                    // The labels are rebuilt on every run through the composer, and their order
                    // here fixes the index each status tab gets; with counts 4, 2 and 9, for
                    // example, the first label is the future string formatted with 4.
                    Iterator it = UiUtils.listOf(new String[]{StringResources.stringResource(R.string.meetings_filter_future, new Object[]{Integer.valueOf(this.$futureCount)}, composerImpl), StringResources.stringResource(R.string.meetings_filter_awaiting, new Object[]{Integer.valueOf(this.$awaitingCount)}, composerImpl), StringResources.stringResource(R.string.meetings_filter_completed, new Object[]{Integer.valueOf(this.$completedCount)}, composerImpl)}).iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        if (i2 >= 0) {
                            String str = (String) next;
                            // With a status whose ordinal is 1, the second tab, awaiting, is
                            // selected and the other two are not; an ordinal of 3 or more selects
                            // none.
                            boolean selected = i2 == this.$selectedStatus.ordinal();
                            Function1 function1 = this.$onStatusSelected;
                            // The click action is rebuilt only when the callback or the tab index
                            // changed, or when nothing has been remembered yet in this slot;
                            // otherwise the stored action is reused.
                            boolean changed = composerImpl.changed(function1) | composerImpl.changed(i2);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                                rememberedValue = new IndexedClickAction(function1, i2, 2);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            // The tab color comes from the current theme colors, and the label is
                            // drawn by a composable lambda built from the same text and selection
                            // state.
                            ReactionButton.Tab(selected, (Function0) rememberedValue, null, false, ComposeUtils.getThemeColors(composerImpl).tabColor, 0L,
                                    ComposableLambdaFactoryHelper.composableLambda(1000637516, new TabLabelRenderer(2, str, selected), composerImpl), composerImpl, 12582912);
                            i2 = i3;
                        } else {
                            // Only reached if the index wraps past Integer.MAX_VALUE.
                            UiUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The delegation passes changed flags derived from 1 rather than the caller's
                // second argument.
                int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
                MeetingsComposables.MeetingStatusTab(this.$futureCount, this.$awaitingCount, this.$completedCount, this.$selectedStatus, this.$onStatusSelected, composer2, updateChangedFlags);
                return UnitValue.instance;
            }
        }
    }

    /**
     * The trailing int is not stored; its presence alone selects variant 1.
     */
    public MeetingFilterTabs(int i, int i2, int i3, MeetingStatusState meetingStatusState, Function1 function1, int i4) {
        this.variant = 1;
        this.$futureCount = i;
        this.$awaitingCount = i2;
        this.$completedCount = i3;
        this.$selectedStatus = meetingStatusState;
        this.$onStatusSelected = function1;
    }
}
