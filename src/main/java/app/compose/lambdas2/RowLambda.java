/*
 * Replays one of three filter composables from `ExpenseComposables` with the same seven captured
 * arguments, chosen by `kind`. Kind 0 calls the sheet content, kind 1 the sheet, and anything else
 * the action bar. Each call gets `updateChangedFlags(1)` as its change mask. Neither the `changed`
 * argument of `invoke` nor the constructor's `flags` is used.
 */
package app.compose.lambdas2;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import runtime.NodeComposer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {
    /**
     * Any value other than 0 or 1 selects `filterActionBar`.
     */
    public final int kind;
    public final Function1 transform;
    public final List items;
    public final Function2 onItem;
    public final Function0 leading;
    public final Function0 trailing;
    public final boolean showDivider;
    public final boolean enabled;

    public RowLambda(Function1 transform, List items, Function2 onItem, Function0 leading, Function0 trailing, boolean showDivider, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.items = items;
        this.onItem = onItem;
        this.leading = leading;
        this.trailing = trailing;
        this.showDivider = showDivider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All three branches pass the fields in one order and cast the composer to `NodeComposer`,
        // so a non-composer argument throws `ClassCastException`.
        switch (this.kind) {
            case 0: {
                // Starting from 1 instead of the caller's mask means the callee never learns that
                // any argument is unchanged.
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ExpenseComposables.filterSheetContent(this.transform, this.items, this.onItem, this.leading, this.trailing, this.showDivider, this.enabled, (NodeComposer) composer, n);
                break;
            }
            case 1: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ExpenseComposables.filterSheet(this.transform, this.items, this.onItem, this.leading, this.trailing, this.showDivider, this.enabled, (NodeComposer) composer, n);
                break;
            }
            default: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ExpenseComposables.filterActionBar(this.transform, this.items, this.onItem, this.leading, this.trailing, this.showDivider, this.enabled, (NodeComposer) composer, n);
                break;
            }
        }
        return UnitValue.instance;
    }
}
