/*
 * Holds the arguments of FormComponents.ShowFieldContent and calls it with a Composer when
 * invoked: the modifier, number, text, style, keyboard options, callback and long value.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.ui.text.IText;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import graphics.KeyboardOptions;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import ui.text2.TextStyle3;

public final class IconTextLambda implements Function2 {

    public final Modifier2 modifier;
    public final Integer number;
    public final IText value;
    public final TextStyle3 textStyle;
    public final KeyboardOptions label;
    public final Function0 visible;
    public final long leadingIcon;
    public final int trailingIcon;
    public final int defaults;

    /**
     * trailingIcon and defaults are both ints but play different roles: trailingIcon only feeds
     * the change flags, and defaults is passed on as the last argument.
     */
    public IconTextLambda(Modifier2 modifier, Integer num, IText value, TextStyle3 textStyle6, KeyboardOptions label, Function0 visible, long leadingIcon, int trailingIcon, int defaults) {
        this.modifier = modifier;
        this.number = num;
        this.value = value;
        this.textStyle = textStyle6;
        this.label = label;
        this.visible = visible;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // trailingIcon with bit 0 forced on becomes the flags; for example 6 gives 7 and 7 stays
        // 7. The caller's own flags are discarded.
        int flags = ComposerHelpers.changedFlags(trailingIcon | 1);
        // The Composer and flags come after the stored values, and defaults comes last.
        FormComponents.ShowFieldContent(modifier, number, value, textStyle, label, visible, leadingIcon, composer, flags, defaults);

        return UnitValue.INSTANCE;
    }
}
