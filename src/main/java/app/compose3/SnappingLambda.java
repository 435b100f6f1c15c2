/*
 * Composes a lazy list whose item content and fling handling are cached across recompositions.
 * When the composer asks the body to run, it remembers a LambdaDispatcher that it uses to build a
 * modifier. It rebuilds a snapping object from a task holder, the default snap spec and a spring
 * only when the snap spec or list state changes. It rebuilds AnnouncementsListContent only when
 * any of its nine inputs changes. All three feed UiUtilsKt.LazyListHeaderDefaults. Each remembered
 * value sits in its own slot, read in this fixed order, so the three blocks must not be reordered
 * or made conditional.
 */
package app.compose3;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import app.animation.SnapSpec;
import app.animation.SnapSpecs;
import app.animation.SpringSpec;
import app.coroutine.UnitValue;
import app.dispatch3.LambdaDispatcher;
import app.function.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.overtime.UiUtilsKt;
import app.ranges.IntRange;
import app.selection.DataSource;
import app.selection.Navigator;
import app.selection.SectionList;
import app.semantics.TextFieldState;
import app.snapping.SnapScope;
import app.support.TaskHolder;

import cachefiles.CacheFileHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnappingLambda implements Function2 {
    public final androidx.compose.foundation.lazy.b_2 lazyState;
    public final IntRange range;
    public final SectionList sectionList;
    public final DataSource dataSource;
    public final Function1 callback;
    public final Navigator navigator;
    public final Long defaultValue;
    public final ResourceBundle bundle;
    public final CalendarBaseBinding binding;
    public final ErrorHandler errorHandler;

    public SnappingLambda(androidx.compose.foundation.lazy.b_2 lazyState, IntRange intRange, SectionList sectionList, DataSource dataSource, Function1 function1, Navigator navigator, Long defaultValue, ResourceBundle resourceBundle, CalendarBaseBinding calendarBaseBinding, ErrorHandler errorHandler) {
        this.lazyState = lazyState;
        this.range = intRange;
        this.sectionList = sectionList;
        this.dataSource = dataSource;
        this.callback = function1;
        this.navigator = navigator;
        this.defaultValue = defaultValue;
        this.bundle = resourceBundle;
        this.binding = calendarBaseBinding;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
            // A first composition finds the EMPTY marker and stores a new dispatcher. Later runs
            // reuse that same instance, so the Function1 passed on stays identical between
            // compositions.
            Object cachedFunction = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (cachedFunction == empty) {
                cachedFunction = new LambdaDispatcher(18);
                composer.updateRemembered(cachedFunction);
            }
            Modifier2 modifierOf = TextFieldState.modifierOf(ModifierCompanion.instance, false, (Function1) cachedFunction);
            ScreenContent screenContent = ScreenContent.instance;
            SnapSpec defaultSnapSpec = SnapSpecs.defaultSnapSpec();
            // The spring comes from the DefaultEffects motion token and is fetched on every run,
            // yet only changes in the snap spec and list state trigger the rebuild below.
            SpringSpec defaultSpring = MotionSpecs.defaultSpring(MotionSchemeKeyTokens.DefaultEffects, composer);
            boolean changed = composer.changed(defaultSnapSpec);
            androidx.compose.foundation.lazy.b_2 lazyState = this.lazyState;
            // Non-short-circuit | keeps every changed call running. Each call compares against its
            // own stored slot, so skipping one would misalign the comparisons after it.
            boolean changed2 = changed | composer.changed(lazyState);
            Object rememberedBehavior = composer.rememberedValue();
            if (changed2 || rememberedBehavior == empty) {
                SnapScope snapScope = SnapScope.INSTANCE;
                TaskHolder taskHolder = new TaskHolder(6, lazyState, snapScope);
                CacheFileHandler layoutInfoProvider = new CacheFileHandler(taskHolder, 19);
                float snapDefault = androidx.compose.foundation.gestures.snapping.b_2.a;
                rememberedBehavior = new androidx.compose.foundation.gestures.snapping.a_2(layoutInfoProvider, defaultSnapSpec, defaultSpring);
                composer.updateRemembered(rememberedBehavior);
            }
            androidx.compose.foundation.gestures.snapping.a_2 snapFlingBehavior = (androidx.compose.foundation.gestures.snapping.a_2) rememberedBehavior;
            // range, sectionList and bundle go through changedKey, the rest through changed. All
            // nine are evaluated on every run, for the same slot reason as above.
            boolean changed3 = composer.changedKey(this.range) | composer.changedKey(this.sectionList) | composer.changed(this.dataSource) | composer.changed(this.callback);
            Navigator navigator = this.navigator;
            boolean changed4 = changed3 | composer.changed(navigator) | composer.changed(this.defaultValue) | composer.changedKey(this.bundle) | composer.changed(this.binding) | composer.changed(this.errorHandler);
            Object itemContent = composer.rememberedValue();
            if (changed4 || itemContent == empty) {
                itemContent = new AnnouncementsListContent(this.range, this.sectionList, this.dataSource, this.callback, navigator, this.defaultValue, this.bundle, this.binding, this.errorHandler);
                composer.updateRemembered(itemContent);
            }
            // Only the modifier, list state, snapping object and item content vary here. The other
            // arguments are fixed: nulls, false, and the flag values 0 and 444.
            UiUtilsKt.LazyListHeaderDefaults(modifierOf, lazyState, null, null, null, snapFlingBehavior, false, null, (Function1) itemContent, composer, 0, 444);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
