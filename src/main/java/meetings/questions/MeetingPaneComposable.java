/*
 * A Compose lambda that draws one of three text tiles from a modifier, a title and a subtitle:
 * kind 0 an award tile, 1 an optional text tile, and any other value a label-value text. invoke
 * casts the composer and the changed mask once, before the switch, then returns Unit.
 */
package meetings.questions;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import entrypoints.Modifier2;

// Compose text tile
public final class MeetingPaneComposable implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final String title;
    public final String subtitle;

    public MeetingPaneComposable(Modifier2 modifier, String title, String subtitle, int flags,
                          int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 pass the fixed flags 7 to updateFlags and the default passes 1,
                // whatever the changed mask holds.
                int updatedFlags = ComposerHelpers.updateFlags(7);
                MeetingDetailsComposeKt.awardTile(this.modifier, this.title, this.subtitle, composer, updatedFlags);
                break;
            }
            case 1: {
                int updatedFlags = ComposerHelpers.updateFlags(7);
                MeetingDetailsComposeKt.optionalTextTile(this.modifier, this.title, this.subtitle, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = ComposerHelpers.updateFlags(1);
                MeetingDetailsComposeKt.labelValueText(this.modifier, this.title, this.subtitle, composer, updatedFlags);
                break;
            }
        }

        return UnitValue.instance;
    }
}
