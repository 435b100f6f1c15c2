/*
 * A Compose lambda that stores a modifier, four padding ints and flags. On invoke it reruns
 * iconTitleDescription with those values and returns Unit.
 */
package meetings.questions;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import entrypoints.Modifier2;

public final class MeetingDetailsLayoutComposable implements Function2 {
    public final Modifier2 modifier;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int flags;
    /**
     * The last constructor parameter, stored apart from the other three paddings because the call
     * below takes it last.
     */
    public final int paddingBottom;

    public MeetingDetailsLayoutComposable(Modifier2 modifier,
                                   int paddingStart,
                                   int paddingTop,
                                   int paddingEnd,
                                   int flags,
                                   int paddingBottom) {

        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int updatedFlags = ComposerHelpers.updateFlags(this.flags | 1);
        // Watch the order: the updated flags sit between the composer and paddingBottom, and
        // paddingBottom is the final argument.
        MeetingDetailsComposeKt.iconTitleDescription(
                this.modifier,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                composer,
                updatedFlags,
                this.paddingBottom);

        return UnitValue.instance;
    }
}
