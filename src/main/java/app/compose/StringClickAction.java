/*
 * Wraps a one-argument callback and a string into a no-argument action whose behaviour depends on
 * $id. Ids 0, 2, 3 and the default pass the stored string to the callback and return
 * UnitValue.value. Id 1 skips the call when the string is null, and id 4 hands both values to
 * ChoicePillKt.f and returns its result.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.jvm.functions.Function1;

public final class StringClickAction implements Function0 {
    public final Function1 $onSelect;
    public final String $value;
    public final int $id;

    /**
     * This constructor always sets id 1, so actions built with it never call the callback with
     * null.
     */
    public StringClickAction(Function1 function1, String str) {
        this.$id = 1;
        this.$value = str;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.$onSelect.invoke(this.$value);
                return UnitValue.value;
            case 1:
                String it = this.$value;
                // Only this branch checks for null; ids 0, 2, 3 and the default forward a null
                // string unchanged.
                if (it != null) {
                    this.$onSelect.invoke(it);
                    return UnitValue.value;
                }
                return UnitValue.value;
            case 2:
                this.$onSelect.invoke(this.$value);
                return UnitValue.value;
            case 3:
                this.$onSelect.invoke(this.$value);
                return UnitValue.value;
            case 4:
                return ChoicePillKt.f(this.$onSelect, this.$value);
            default:
                this.$onSelect.invoke(this.$value);
                return UnitValue.value;
        }
    }

    public StringClickAction(Function1 function1, String str, int i) {
        this.$id = i;
        this.$onSelect = function1;
        this.$value = str;
    }
}
