/*
 * Function2 that calls SignByAnimatedVisibility with the stored enabled, checked and loading flags
 * and the Composer from the first argument, then returns Unit.
 */
package ui.text;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

public final class SignStateLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean loading;
    public final int flags;

    public SignStateLambda(final int flags, final boolean enabled, final boolean checked, final boolean loading) {
        super();
        this.enabled = enabled;
        this.checked = checked;
        this.loading = loading;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer) p0;
        // The stored flags get their lowest bit forced on before updateChangedFlags, so 0 becomes
        // 1 and 6 becomes 7; the second argument is never read.
        SignDocumentDetailKt.SignByAnimatedVisibility(this.enabled, this.checked, this.loading, composer, ComposerHelpers.updateChangedFlags(this.flags | 1));
        return UnitValue.instance;
    }
}
