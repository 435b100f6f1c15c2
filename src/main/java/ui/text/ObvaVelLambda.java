/*
 * Function2 that takes a Composer and calls one of three composables with the stored modifier,
 * chosen by kind: 0 calls SubtitleHeader, 1 calls l0_2.e, and any other value calls ErrorMessage.
 */
package ui.text;

import androidx.compose.material3.l0_2;

import app.coroutine.UnitValue;

import app.debug.FormFieldsKt;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import composeui.Modifier2;

import kotlin.jvm.functions.Function2;

public final class ObvaVelLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;

    public ObvaVelLambda(Modifier2 modifier, int flags, int kind) {
        super();
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i;
        final Composer composer = (Composer) p0;
        // The second argument is never read; the changed flags come from constants passed through
        // updateChangedFlags, 7 for kinds 0 and 1 and 1 for the default.
        switch (this.kind) {
            case 0: {
                i = ComposerHelpers.updateChangedFlags(7);
                SignDocumentDetailKt.SubtitleHeader(this.modifier, composer, i);
                break;
            }
            case 1: {
                i = ComposerHelpers.updateChangedFlags(7);
                l0_2.e(this.modifier, composer, i);
                break;
            }
            default: {
                i = ComposerHelpers.updateChangedFlags(1);
                FormFieldsKt.ErrorMessage(this.modifier, composer, i);
                break;
            }
        }
        return UnitValue.instance;
    }
}
