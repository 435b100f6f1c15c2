/*
 * Draws the announcements content area as a composable lambda that shows one of three things. The
 * constructor captures all inputs. invoke receives the composer and change flags, decides whether
 * to run, and then renders a loading placeholder, an empty view or the full body, each inside its
 * own group.
 */
package announcements.ui2;

import com.zenvonor.hr.announcements.AnnouncementSortType;
import com.zenvonor.hr.model.AnnouncementsConfigModel;
import com.zenvonor.hr.model.AnnouncementsTopicModel;

import app.callbacks.EventListener2;
import app.function.ComposeModifierState;
import app.compose.UiComposer;
import app.compose.UiComposerImpl;
import app.coroutine.UnitValue;
import app.dispatch.MultiHelper;
import kotlin.jvm.functions.Function0;
import app.layout.ModifierFactory;
import app.sizing.SizeModifiers;
import app.state.ViewModelState;
import app.ui.ModifierCompanion;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementsContentComposable implements Function2 {

    /**
     * Checked before showEmpty, so when both are true only the loading placeholder is drawn.
     */
    public final boolean showLoading;
    public final boolean showEmpty;
    public final EventListener2 tracker;
    public final Map firstLookup;
    public final Map secondLookup;
    public final ViewModelState listState;
    public final AnnouncementsConfigModel config;
    public final ComposeModifierState visibleState;
    public final AnnouncementSortType sortType;
    public final List announcements;
    public final Function1 onItemClick;
    public final AnnouncementsTopicModel selectedTopic;
    public final Function1 onTopicSelect;
    public final Function2 firstHandler;
    public final Function2 secondHandler;
    public final Function1 onToggle;
    public final Function0 onAction;

    public AnnouncementsContentComposable(
            boolean showLoading,
            boolean showEmpty,
            EventListener2 tracker,
            Map firstLookup,
            Map secondLookup,
            ViewModelState listState,
            AnnouncementsConfigModel config,
            ComposeModifierState visibleState,
            AnnouncementSortType sortType,
            List announcements,
            Function1 onItemClick,
            AnnouncementsTopicModel selectedTopic,
            Function1 onTopicSelect,
            Function2 firstHandler,
            Function2 secondHandler,
            Function1 onToggle,
            Function0 onAction) {
        this.showLoading = showLoading;
        this.showEmpty = showEmpty;
        this.tracker = tracker;
        this.firstLookup = firstLookup;
        this.secondLookup = secondLookup;
        this.listState = listState;
        this.config = config;
        this.visibleState = visibleState;
        this.sortType = sortType;
        this.announcements = announcements;
        this.onItemClick = onItemClick;
        this.selectedTopic = selectedTopic;
        this.onTopicSelect = onTopicSelect;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.onToggle = onToggle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object changedArg) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide whether to run: changed = 2 gives shouldRun false,
        // while 0, 1 or 3 give true. Bit 0 is also passed on as forceFlag, so changed = 3 yields
        // forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When shouldExecute returns false, no content is emitted and skipToGroupEnd is called
        // instead.
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            if (this.showLoading) {
                // Each branch opens a group with its own key and closes it with endGroup(false);
                // the start and end calls must stay paired, or the composer's group structure goes
                // out of step.
                composerImpl.startGroup(-2080877364);
                // The placeholder gets a ModifierFactory that combines SizeModifiers.FILL with a
                // size of 64.
                MultiHelper.bottomSheetContent(new ModifierFactory(SizeModifiers.FILL, SizeModifiers.sized(ModifierCompanion.INSTANCE, 64)), composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (this.showEmpty) {
                composerImpl.startGroup(-2080789541);
                AnnouncementsScreenKt.EmptyAnnouncements(composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-2080716195);
                // Fifteen captured values pass through to AnnouncementsBody in constructor order;
                // showLoading and showEmpty only pick the branch. The flag argument is the
                // constant 4096, not the incoming changed value.
                AnnouncementsScreenKt.AnnouncementsBody(this.tracker, this.firstLookup, this.secondLookup, this.listState, this.config, this.visibleState, this.sortType, this.announcements, this.onItemClick, this.selectedTopic, this.onTopicSelect, this.firstHandler, this.secondHandler, this.onToggle, this.onAction, composerImpl, 4096);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns the Kotlin unit instance whether a branch ran or the group was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
