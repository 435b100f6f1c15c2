/*
 * Holds the arguments of one FormComponents.TagsField call so it can be repeated later with a
 * Composer supplied at invoke time. invoke replays the call with the captured text, style,
 * suggestions, callbacks and colour. It sets bit 0 on the saved changed flags through
 * updateChangedFlags and passes the default mask on as saved.
 */
package app.compose;

import java.util.List;

import androidx.compose.runtime.internal.a_2;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;

import app.text.AppTextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final long $color;
    public final boolean $enabled;
    public final List $suggestions;
    public final Function1 $onValueChange;
    public final a_2 $prefix;
    public final Function2 $suffix;
    public final a_2 $suggestion;
    public final String $text;
    public final int $$changed;
    public final int $$default;
    public final AppTextStyle $textStyle;

    /**
     * Constructor arguments follow the same order invoke passes them to TagsField, ending with the
     * changed flags and the default mask.
     */
    public TextFieldContentLambda(String str, AppTextStyle textStyle, List list, boolean z, Function1 function1, a_2 composableLambda, Function2 function2, long j, a_2 composableLambda2, int i, int i2) {
        this.$text = str;
        this.$textStyle = textStyle;
        this.$suggestions = list;
        this.$enabled = z;
        this.$onValueChange = function1;
        this.$prefix = composableLambda;
        this.$suffix = function2;
        this.$color = j;
        this.$suggestion = composableLambda2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        ((Number) $force).intValue();
        // The incoming int is read but not used; only the saved $$changed with bit 0 set
        // determines the flags, so a saved 0 is passed on as 1.
        FormComponents.TagsField(this.$text, this.$textStyle, this.$suggestions, this.$enabled, this.$onValueChange, this.$prefix, this.$suffix, this.$color, this.$suggestion, (Composer) $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return UnitValue.value;
    }
}
