/*
 * Holds the inputs for drawing a content screen until the composer calls it with change flags.
 * When the composer says the body must run, it builds a ScreenLayout from the enabled flag and the
 * host's left and right slots. It attaches that layout to the stored modifier through
 * InspectableKt.inspectable. It then passes that modifier, plus the stored state, spacer, keyboard
 * options, delay and size bounds, to ContentRenderer.render with the fixed flag value 384.
 * Otherwise it skips the whole group.
 */
package app.compose3;

import app.animation.MutableValueState;
import app.collections.InspectableKt;
import app.coroutine.UnitValue;
import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.SlotHolder;
import app.graphics.KeyboardOptions;
import app.modifier.Modifier2;
import app.ui.ScreenLayout;
import app.ui.modifier.ComposeSpacer;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Declared as ContentHost, but invoke casts it to ContentHostImpl, so any other implementation
     * fails with ClassCastException once the body runs.
     */
    public final ContentHost host;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final MutableValueState state;
    public final ComposeModifierState modifierState;
    public final ComposeSpacer spacer;
    public final KeyboardOptions keyboardOptions;
    public final long delay;
    public final float minSize;
    public final float maxSize;
    public final androidx.compose.runtime.internal.a_2 content;

    public ContentLambda(ContentHost contentHost, Modifier2 modifier2, boolean enabled, MutableValueState mutableValueState, ComposeModifierState composeModifierState, ComposeSpacer composeSpacer, KeyboardOptions keyboardOptions, long delay, float minSize, float maxSize, androidx.compose.runtime.internal.a_2 content) {
        this.host = contentHost;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.state = mutableValueState;
        this.modifierState = composeModifierState;
        this.spacer = composeSpacer;
        this.keyboardOptions = keyboardOptions;
        this.delay = delay;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Bit 0 of flags, and whether the low two bits differ from 2, decide this. For flags 2,
        // both inputs are false.
        if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
            ContentHostImpl contentHost = (ContentHostImpl) this.host;
            SlotHolder slotHolder = contentHost.leftSlot;
            SlotHolder slotHolder2 = contentHost.rightSlot;
            ScreenLayout screenLayout = new ScreenLayout(this.enabled, slotHolder, slotHolder2);
            Modifier2 inspectable = InspectableKt.inspectable(this.modifier, screenLayout);
            MutableValueState mutableValueState = this.state;
            ComposeModifierState composeModifierState = this.modifierState;
            ComposeSpacer composeSpacer = this.spacer;
            KeyboardOptions keyboardOptions = this.keyboardOptions;
            long delay = this.delay;
            float minSize = this.minSize;
            float maxSize = this.maxSize;
            androidx.compose.runtime.internal.a_2 content = this.content;
            ContentRenderer.render(inspectable, mutableValueState, composeModifierState, composeSpacer, keyboardOptions, delay, minSize, maxSize, content, composer, 384);
        } else {
            // Skipping rebuilds nothing here, so the previous output of this group stays in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
