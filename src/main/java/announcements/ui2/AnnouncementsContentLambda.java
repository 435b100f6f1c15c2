/*
 * Packs the arguments of one of three composable calls so that invoke can replay them later with a
 * composer. The slots are typed Object so two constructors can share them. The first constructor
 * takes a lazy-list scope, a Long, a section list, a value range and binding objects, and fixes
 * variant 2. The second takes announcement inputs and gets its variant from the caller. invoke
 * switches on variant, casts each slot back to the type that constructor stored, and makes the
 * matching call.
 */
package announcements.ui2;

import com.zenvonor.hr.model.AnnouncementsConfigModel;

import app.callbacks.EventListener2;
import app.compose.ComposerFlags;
import app.compose.UiComposer;
import app.compose3.CalendarBaseBinding;
import app.compose3.ErrorHandler;
import app.compose3.ResourceBundle;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import app.ranges.ValueRange;
import app.sections.SectionList;
import app.state.ViewModelState;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementsContentLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * Under the first constructor these slots hold the scope, the Long, the second callback,
     * sections, range, resources, binding and error handler. Under the second they hold the
     * tracker, two maps, config, list state, two Function2 handlers and the action.
     */
    public final Object scope;
    public final Object primary;
    /**
     * The only slot with a fixed type, since both constructors supply a Function1 here and every
     * branch passes it on unchanged.
     */
    public final Function1 callback;
    public final Object secondary;
    public final Object config;
    public final Object state;
    public final Object firstHandler;
    public final Object secondHandler;
    public final Object action;
    /**
     * Change flags captured at construction; invoke computes its flags from this stored value, not
     * from the second argument of the call.
     */
    public final int changed;

    public AnnouncementsContentLambda(
            androidx.compose.foundation.lazy.b_2 scope,
            Long primary,
            Function1 callback,
            Function1 secondary,
            SectionList config,
            ValueRange state,
            ResourceBundle firstHandler,
            CalendarBaseBinding secondHandler,
            ErrorHandler action,
            int changed
            ) {
        this.variant = 2;
        this.scope = scope;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.config = config;
        this.state = state;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object changedArg) {
        // The casts in each branch must agree with the constructor that set the variant, or the
        // first mismatched cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    EventListener2 tracker = (EventListener2) this.scope;
                    Map firstMap = (Map) this.primary;
                    Map secondMap = (Map) this.secondary;
                    AnnouncementsConfigModel configModel = (AnnouncementsConfigModel) this.config;
                    ViewModelState listState = (ViewModelState) this.state;
                    Function2 onFirst = (Function2) this.firstHandler;
                    Function2 onSecond = (Function2) this.secondHandler;
                    Function0 onAction = (Function0) this.action;
                    UiComposer composer = (UiComposer) p1;
                    // Bit 0 is forced on before update: a stored changed of 0 becomes update(1),
                    // and 6 becomes update(7).
                    int flags = ComposerFlags.update(this.changed | 1);
                    // Variant 0 replays AnnouncementList with the announcement inputs; variant 1
                    // replays the same arguments into AnnouncementListItems.
                    AnnouncementsScreenKt.AnnouncementList(
                            tracker,
                            firstMap,
                            secondMap,
                            configModel,
                            listState,
                            onFirst,
                            onSecond,
                            this.callback,
                            onAction,
                            composer,
                            flags);
                    break;
                }
            case 1:
                {
                    EventListener2 tracker = (EventListener2) this.scope;
                    Map firstMap = (Map) this.primary;
                    Map secondMap = (Map) this.secondary;
                    AnnouncementsConfigModel configModel = (AnnouncementsConfigModel) this.config;
                    ViewModelState listState = (ViewModelState) this.state;
                    Function2 onFirst = (Function2) this.firstHandler;
                    Function2 onSecond = (Function2) this.secondHandler;
                    Function0 onAction = (Function0) this.action;
                    UiComposer composer = (UiComposer) p1;
                    int flags = ComposerFlags.update(this.changed | 1);
                    // Same casts and flag computation as variant 0; only the target composable
                    // differs.
                    AnnouncementsScreenKt.AnnouncementListItems(
                            tracker,
                            firstMap,
                            secondMap,
                            configModel,
                            listState,
                            onFirst,
                            onSecond,
                            this.callback,
                            onAction,
                            composer,
                            flags);
                    break;
                }
            default:
                {
                    // Reached by the first constructor, which fixes variant 2, and by any variant
                    // other than 0 or 1.
                    androidx.compose.foundation.lazy.b_2 lazyScope = (androidx.compose.foundation.lazy.b_2) this.scope;
                    Long selected = (Long) this.primary;
                    Function1 onChange = (Function1) this.secondary;
                    SectionList sections = (SectionList) this.config;
                    ValueRange range = (ValueRange) this.state;
                    ResourceBundle resources = (ResourceBundle) this.firstHandler;
                    CalendarBaseBinding binding = (CalendarBaseBinding) this.secondHandler;
                    ErrorHandler errorHandler = (ErrorHandler) this.action;
                    UiComposer composer = (UiComposer) p1;
                    int flags = ComposerFlags.update(this.changed | 1);
                    // The callback slot goes third and the second Function1 fourth; these two
                    // callbacks share a type, so they must not trade places.
                    androidx.compose.material3.k.g(
                            lazyScope,
                            selected,
                            this.callback,
                            onChange,
                            sections,
                            range,
                            resources,
                            binding,
                            errorHandler,
                            composer,
                            flags);
                    break;
                }
        }
        // Returns the Kotlin unit instance after whichever call ran.
        return kotlin.Unit.INSTANCE;
    }

    public AnnouncementsContentLambda(
            EventListener2 tracker,
            Map firstMap,
            Map secondMap,
            AnnouncementsConfigModel config,
            ViewModelState listState,
            Function2 onFirst,
            Function2 onSecond,
            Function1 callback,
            Function0 action,
            int changed,
            int variant
            ) {
        // The variant comes straight from the caller here; 0 and 1 pick the two announcement list
        // calls.
        this.variant = variant;
        this.scope = tracker;
        this.primary = firstMap;
        this.secondary = secondMap;
        this.config = config;
        this.state = listState;
        this.firstHandler = onFirst;
        this.secondHandler = onSecond;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }
}
