/*
 * Holds every argument of one FormComponents.TitledFieldWithOptions call so the call can be
 * replayed later: invoke receives a Composer, rebuilds two change-flag words, calls
 * TitledFieldWithOptions again with the stored values and returns the shared UnitValue.
 */
package app.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import ui.text2.TextStyle3;

/**
 * Restart lambda that re-invokes FormComponents.TitledFieldWithOptions with its captured arguments.
 */
public final class ButtonContentLambda implements Function2<Object, Object, Object> {
    /**
     * The fields are final and set only by the constructor, so each replay passes the same title,
     * content slots, styles and paddings. flagsLow, flagsHigh and flagsExtra are the flag words
     * captured from the first call.
     */
    public final String title; public final String subtitle; public final boolean enabled; public final boolean loading; public final Function2 leadingContent; public final Function2 trailingContent; public final TextStyle3 titleStyle; public final TextStyle3 subtitleStyle; public final float paddingTop; public final float paddingStart; public final float paddingEnd; public final int flagsLow; public final int flagsHigh; public final int flagsExtra;
    public ButtonContentLambda(String title, String subtitle, boolean enabled, boolean loading, Function2 leadingContent, Function2 trailingContent, TextStyle3 titleStyle, TextStyle3 subtitleStyle, float paddingTop, float paddingStart, float paddingEnd, int flagsLow, int flagsHigh, int flagsExtra) { this.title = title; this.subtitle = subtitle; this.enabled = enabled; this.loading = loading; this.leadingContent = leadingContent; this.trailingContent = trailingContent; this.titleStyle = titleStyle; this.subtitleStyle = subtitleStyle; this.paddingTop = paddingTop; this.paddingStart = paddingStart; this.paddingEnd = paddingEnd; this.flagsLow = flagsLow; this.flagsHigh = flagsHigh; this.flagsExtra = flagsExtra; }
    @Override
    public Object invoke(Object composer, Object changed) {
        // Only flagsLow gets its low bit set before updateChangedFlags, so flagsLow 6 enters as 7.
        // flagsHigh passes through updateChangedFlags without that bit, flagsExtra is passed
        // unchanged, and the second invoke argument is ignored.
        Composer composerV = (Composer) composer; int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsLow | 1); int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsHigh);
        FormComponents.TitledFieldWithOptions(title, subtitle, enabled, loading, leadingContent, trailingContent, titleStyle, subtitleStyle, paddingTop, paddingStart, paddingEnd, composerV, changed2, changed3, flagsExtra);
        return UnitValue.instance;
    }
}
