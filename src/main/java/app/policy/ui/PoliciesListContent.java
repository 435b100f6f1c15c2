/*
 * Captures every argument of TimeOffScreens.TimeOffOverview and replays them when invoked with a
 * Composer. This lets the overview be composed again with the same inputs. The stored changed
 * flags get bit 0 set before being passed on. The default mask is passed through ComposerHelpers.D
 * without being modified.
 */
package app.policy.ui;

import java.util.List;

import app.documents.TimeOffsPerYearState;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoliciesListContent implements Function2 {
    /**
     * OR-ed with 1 before use, so 6 becomes 7 and 7 stays 7.
     */
    public final int $$changed;
    /**
     * Handed unchanged to ComposerHelpers.D as the last argument of TimeOffOverview.
     */
    public final int $$default;
    public final Function2 $content;
    public final boolean $isEmpty;
    public final boolean $isLoading;
    public final Function1 $itemContent;
    public final List $items;
    public final Integer $maxItems;
    public final Function0 $onRetry;
    public final Function0 $onSelect;
    public final Function1 $section;
    public final List $sections;
    public final int $spacing;
    public final TimeOffsPerYearState $style;

    /**
     * The parameters arrive in exactly the order TimeOffOverview takes them, followed by changed
     * and default. Reordering one side alone would shift the booleans, lists or callbacks into the
     * wrong slots.
     */
    public PoliciesListContent(boolean z, boolean z7, Function0 action, Function0 action2, List list, List list2, Function2 function2, int i, TimeOffsPerYearState timeOffsPerYearState, Function1 function1, Integer num, Function1 function12, int i2, int i3) {
        this.$isLoading = z;
        this.$isEmpty = z7;
        this.$onRetry = action;
        this.$onSelect = action2;
        this.$items = list;
        this.$sections = list2;
        this.$content = function2;
        this.$spacing = i;
        this.$style = timeOffsPerYearState;
        this.$section = function1;
        this.$maxItems = num;
        this.$itemContent = function12;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.$isLoading;
        boolean z7 = this.$isEmpty;
        Function0 action = this.$onRetry;
        Function0 action2 = this.$onSelect;
        List list = this.$items;
        List list2 = this.$sections;
        Function2 function2 = this.$content;
        int i = this.$spacing;
        TimeOffsPerYearState timeOffsPerYearState = this.$style;
        Function1 function1 = this.$section;
        Integer num = this.$maxItems;
        // $itemContent is read directly in the call, while the other fields were copied to locals
        // first. Either way, every stored field is passed exactly once.
        TimeOffScreens.TimeOffOverview(z, z7, action, action2, list, list2, function2, i, timeOffsPerYearState, function1, num, this.$itemContent, composer, ComposerHelpers.D(this.$$changed | 1), ComposerHelpers.D(this.$$default));
        return UnitValue.instance;
    }
}
