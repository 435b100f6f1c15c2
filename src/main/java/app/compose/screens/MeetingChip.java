/*
 * Captures the arguments of one selectable label and replays them: invoking it with a Composer
 * calls MeetingsComposables.SelectableLabel with the stored label, selection flag, index, three
 * colors and callback, then returns UnitValue.instance.
 */
package app.compose.screens;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeetingChip implements Function2 {
    public final String $label;
    public final boolean $selected;
    public final int $index;
    public final long $selectedBackgroundColor;
    public final long $borderColor;
    public final long $selectedTextColor;
    public final Function1 $onSelect;

    public MeetingChip(String str, boolean z, int i, long j, long j2, long j3, Function1 function1, int i2) {
        this.$label = str;
        this.$selected = z;
        this.$index = i;
        this.$selectedBackgroundColor = j;
        this.$borderColor = j2;
        this.$selectedTextColor = j3;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are derived from the constant 1, so nothing from the
        // caller's second argument reaches SelectableLabel.
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
        MeetingsComposables.SelectableLabel(this.$label, this.$selected, this.$index, this.$selectedBackgroundColor, this.$borderColor, this.$selectedTextColor, this.$onSelect, composer, updateChangedFlags);
        return UnitValue.instance;
    }
}
