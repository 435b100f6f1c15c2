/*
 * Replays a call to AnnouncementsScaffold as a composable lambda. The constructor captures the
 * sixteen scaffold inputs. invoke takes the composer as its first argument and forwards every
 * captured value in the same order, together with that composer and a fixed flag value.
 */
package announcements.ui2;

import com.zenvonor.hr.announcements.AnnouncementSortType;
import com.zenvonor.hr.model.AnnouncementsConfigModel;
import com.zenvonor.hr.model.AnnouncementsTopicModel;

import app.callbacks.EventListener2;
import app.compose.ComposerFlags;
import app.compose.UiComposer;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import app.state.ViewModelState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementsScreenComposable implements Function2 {

    public final EventListener2 tracker;
    public final Map firstLookup;
    public final Map secondLookup;
    public final boolean loading;
    public final ViewModelState listState;
    public final AnnouncementsConfigModel config;
    public final AnnouncementSortType sortType;
    public final List announcements;
    public final Function1 onItemClick;
    public final AnnouncementsTopicModel selectedTopic;
    public final Function1 onTopicSelect;
    public final Function0 onRetry;
    public final Function2 firstHandler;
    public final Function2 secondHandler;
    public final Function1 onToggle;
    public final Function0 onDismiss;

    public AnnouncementsScreenComposable(
            EventListener2 tracker,
            Map firstLookup,
            Map secondLookup,
            boolean loading,
            ViewModelState listState,
            AnnouncementsConfigModel config,
            AnnouncementSortType sortType,
            List announcements,
            Function1 onItemClick,
            AnnouncementsTopicModel selectedTopic,
            Function1 onTopicSelect,
            Function0 onRetry,
            Function2 firstHandler,
            Function2 secondHandler,
            Function1 onToggle,
            Function0 onDismiss,
            int changed) {
        this.tracker = tracker;
        this.firstLookup = firstLookup;
        this.secondLookup = secondLookup;
        this.loading = loading;
        this.listState = listState;
        this.config = config;
        this.sortType = sortType;
        this.announcements = announcements;
        this.onItemClick = onItemClick;
        this.selectedTopic = selectedTopic;
        this.onTopicSelect = onTopicSelect;
        this.onRetry = onRetry;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        UiComposer composer = (UiComposer) item;
        // The flags come from a constant passed through ComposerFlags.update, so they are the same
        // on every call, whatever the caller passes.
        int flags = ComposerFlags.update(32769);
        // The argument order must follow AnnouncementsScaffold's parameters. The two Maps, the
        // three Function1 callbacks, the Function0 pair onRetry and onDismiss, and the two
        // Function2 handlers each share a type, so a swap still compiles but wires the wrong
        // value.
        AnnouncementsScreenKt.AnnouncementsScaffold(
                this.tracker,
                this.firstLookup,
                this.secondLookup,
                this.loading,
                this.listState,
                this.config,
                this.sortType,
                this.announcements,
                this.onItemClick,
                this.selectedTopic,
                this.onTopicSelect,
                this.onRetry,
                this.firstHandler,
                this.secondHandler,
                this.onToggle,
                this.onDismiss,
                composer,
                flags);
        // Returns the Kotlin unit instance once the scaffold call returns.
        return kotlin.Unit.INSTANCE;
    }
}
