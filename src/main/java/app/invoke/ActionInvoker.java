/*
 * Composable lambda that takes a Composer and a boxed changed-flags Integer. It picks one of three
 * text composables by variant, passes the stored text and adjusted flags to it, and returns
 * UnitValue.instance.
 */
package app.invoke;

import app.coroutine.UnitValue;
import app.editor.compose.ComposeWidgets;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.payslip3.ComposeStateKt;
import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int variant;
    public final String text;
    public final int flags;

    /**
     * Note the argument order: the first int becomes flags and the second becomes variant.
     */
    public ActionInvoker(String str, int i10, int i11) {
        this.variant = i11;
        this.text = str;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                // The value is unboxed but not used, so a null Integer throws a
                // NullPointerException here.
                changed.intValue();
                // The lowest bit is forced on before the helper runs. For example, flags 6 becomes
                // 7.
                int updated = ComposerHelpers.updateChangedFlags(this.flags | 1);
                ComposeWidgets.PlainText(this.text, composer, updated);
                break;
            }
            case 1: {
                changed.intValue();
                int updated = ComposerHelpers.updateChangedFlags(this.flags | 1);
                ComposeUtils.SectionTitle(this.text, composer, updated);
                break;
            }
            // Every variant other than 0 and 1 renders LabelText.
            default: {
                changed.intValue();
                int updated = ComposerHelpers.updateChangedFlags(this.flags | 1);
                ComposeStateKt.LabelText(this.text, composer, updated);
                break;
            }
        }
        return UnitValue.instance;
    }
}
