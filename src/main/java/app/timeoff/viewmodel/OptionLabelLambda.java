/*
 * Replays one of two composables with a stored modifier, label and action. classId 0 draws
 * TimeOffComposables.hoursCell with changedFlags(391), and any other classId draws
 * ActionMenus.showItemRow with changedFlags(1).
 */
package app.timeoff.viewmodel;

import modifiers.Modifier2;

import app.coroutine.UnitValue;

import app.menu.ActionMenus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

public final class OptionLabelLambda implements Function2 {
    // Picks which of the merged lambda bodies runs.
    public final int classId;
    public final Modifier2 modifier;
    public final String label;
    public final Function0 action;

    public OptionLabelLambda(String str, Modifier2 modifier2, Function0 action, int i, int classId) {
        this.classId = classId;
        this.modifier = modifier2;
        this.label = str;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer mask given to invoke plays no part: each branch passes a fixed mask, and
        // both return Unit after the call.
        switch (classId) {
            case 0:
                TimeOffComposables.hoursCell(this.modifier, this.label, this.action, composer, ComposerHelpers.changedFlags(391));
                break;
            default:
                ActionMenus.showItemRow(this.modifier, this.label, this.action, composer, ComposerHelpers.changedFlags(1));
                break;
        }
        return UnitValue.instance;
    }
}
