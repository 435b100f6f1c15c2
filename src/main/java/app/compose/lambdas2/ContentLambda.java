/*
 * Holds the fourteen arguments of `ExpenseComposables.expenseListScreen` and replays that call
 * with the composer that `invoke` receives. The `changed` argument of `invoke` is not read, and
 * the constructor's `changedFlags` is not stored. The screen always gets `updateChangedFlags(1)`
 * as its change mask. The composer argument is cast to `NodeComposer`, so any other type throws
 * `ClassCastException`.
 */
package app.compose.lambdas2;

import com.zenvonor.hr.model.ExpensesCurrencyModel;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import runtime.NodeComposer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function0 header;
    public final Function0 footer;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final List primaryItems;
    public final List secondaryItems;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final ExpensesCurrencyModel currency;
    public final Function0 trailingAction;
    public final boolean showSummary;
    public final Function0 bottomBar;
    /**
     * `startIndex` and `count` pass through unchanged; nothing here checks them against either
     * list.
     */
    public final int startIndex;
    public final int count;

    public ContentLambda(Function0 header, Function0 footer, boolean isLoading, boolean isEmpty, List primaryItems, List secondaryItems, Function1 onPrimary, Function1 onSecondary, ExpensesCurrencyModel currency, Function0 trailingAction, boolean showSummary, Function0 bottomBar, int startIndex, int count, int changedFlags) {
        this.header = header;
        this.footer = footer;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.currency = currency;
        this.trailingAction = trailingAction;
        this.showSummary = showSummary;
        this.bottomBar = bottomBar;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        NodeComposer composer = (NodeComposer) composerArg;
        // The mask starts from the plain value 1 rather than the caller's mask, so no per-argument
        // unchanged bits reach the screen and it cannot skip on their basis.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ExpenseComposables.expenseListScreen(this.header, this.footer, this.isLoading, this.isEmpty, this.primaryItems, this.secondaryItems, this.onPrimary, this.onSecondary, this.currency, this.trailingAction, this.showSummary, this.bottomBar, this.startIndex, this.count, composer, n);
        return UnitValue.instance;
    }
}
