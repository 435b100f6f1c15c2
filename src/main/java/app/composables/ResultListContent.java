/*
 * Adapts the work-zones list content to a two-argument lambda that takes a composer and change
 * flags. Variant 0 renders WorkZonesContent, and before that wraps the primary, secondary and
 * select callbacks so that each wrapper is kept between calls and rebuilt only when its callback
 * is reported as changed. Variant 1 calls WorkZonesContent again with the raw callbacks and flags
 * built by j_2.D(1). Both constructors fill the same six fields and differ only in the variant
 * they set.
 */
package app.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.g_2;
import app.function.j_2;
import app.function.l_2;
import app.function.m_2;
import app.function.q_2;

import app.payslip3.WorkZonesUiKt;

import app.employeeprofile.ActionRunnerLambda;
import app.employeeprofile2.ClickCallbackMapper;

public final class ResultListContent implements Function2 {
    // 0: content block, 1: restart of the content with the forced changed flags
    public final int variant;
    public final boolean expanded;
    public final List items;
    public final boolean showHeader;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final Function1 onSelect;

    public ResultListContent(boolean z, List list, boolean z2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, Function1 function1) {
        // Variant 0 is the content block run by invoke.
        this.variant = 0;
        this.expanded = z;
        this.items = list;
        this.showHeader = z2;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    m_2 composer = (m_2) obj;
                    int changed = (Integer) obj2;
                    // z is false only when the low two bits of changed are exactly 2. For example,
                    // changed 6 gives z false and changed 7 gives z true. z and bit 0 go to
                    // com.zenvonor.hr.R, which decides between building and calling U.
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    q_2 composerImpl = (q_2) composer;
                    if (com.zenvonor.hr.R(i, z)) {
                        kotlin.jvm.functions.Function0 primaryAction = this.onPrimaryAction;
                        // If f reports the action as changed, or the slot read by O still holds
                        // the empty marker l_2.a, a new ActionRunnerLambda (variant 20) is built
                        // and stored with l0. Otherwise the object already stored is reused, so
                        // the wrapper stays the same across calls while the action is unchanged.
                        boolean primaryChanged = composerImpl.f(primaryAction);
                        Object rememberedPrimary = composerImpl.O();
                        g_2 empty = l_2.a;
                        if (primaryChanged || rememberedPrimary == empty) {
                            rememberedPrimary = new ActionRunnerLambda(primaryAction, 20);
                            composerImpl.l0(rememberedPrimary);
                        }
                        kotlin.jvm.functions.Function0 primaryCallback = (kotlin.jvm.functions.Function0) rememberedPrimary;
                        kotlin.jvm.functions.Function0 secondaryAction = this.onSecondaryAction;
                        // Same check-and-store for the secondary action, using ActionRunnerLambda
                        // variant 21. Each O read is paired with the f check just before it.
                        boolean secondaryChanged = composerImpl.f(secondaryAction);
                        Object rememberedSecondary = composerImpl.O();
                        if (secondaryChanged || rememberedSecondary == empty) {
                            rememberedSecondary = new ActionRunnerLambda(secondaryAction, 21);
                            composerImpl.l0(rememberedSecondary);
                        }
                        kotlin.jvm.functions.Function0 secondaryCallback = (kotlin.jvm.functions.Function0) rememberedSecondary;
                        Function1 select = this.onSelect;
                        // The select callback is wrapped in a ClickCallbackMapper (variant 8)
                        // under the same rule. The wrapper, not the raw function, is what reaches
                        // WorkZonesContent.
                        boolean selectChanged = composerImpl.f(select);
                        Object rememberedSelect = composerImpl.O();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new ClickCallbackMapper(select, 8);
                            composerImpl.l0(rememberedSelect);
                        }
                        Function1 selectCallback = (Function1) rememberedSelect;
                        // The list fields pass through unchanged, and 0 is given as the flags
                        // argument.
                        WorkZonesUiKt.WorkZonesContent(expanded, items, showHeader, primaryCallback, secondaryCallback, selectCallback, composerImpl, 0);
                    } else {
                        // When R returns false, the content is not built and U is called instead.
                        composerImpl.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    m_2 composer = (m_2) obj;
                    // Restart path: the flags come from j_2.D(1), and the callbacks go through
                    // unwrapped, unlike variant 0.
                    int i5 = j_2.D(1);
                    WorkZonesUiKt.WorkZonesContent(expanded, items, showHeader, onPrimaryAction, onSecondaryAction, onSelect, composer, i5);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    // The trailing int only selects the restart variant.
    public ResultListContent(boolean z, List list, boolean z2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, Function1 function1, int i) {
        this.variant = 1;
        this.expanded = z;
        this.items = list;
        this.showHeader = z2;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.onSelect = function1;
    }
}
