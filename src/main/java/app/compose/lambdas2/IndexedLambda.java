/*
 * Replays one of three composable calls with a captured int, boolean and callback, chosen by
 * `kind`. Kinds 0 and 1 pass `flags` with bit 1 set through `updateChangedFlags` and use that as
 * the change mask. The default kind instead passes `flags` to `showRow` as an ordinary argument
 * and uses 1 as the mask.
 */
package app.compose.lambdas2;

import activity.ActivityHelper;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import meetings.MeetingDetailsContentLambda;
import runtime.NodeComposer;

import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final boolean selected;
    public final Function0 content;

    /**
     * Always yields kind 2, the `showRow` branch; the last argument is not stored.
     */
    public IndexedLambda(int flags, boolean selected, Function0 content, int unused) {
        this.kind = 2;
        this.flags = flags;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The caller's `changed` argument is never read; each branch builds its own mask.
        int kind = this.kind;
        NodeComposer composer = (NodeComposer) composerArg;
        switch (kind) {
            case 0: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ExpenseComposables.emptyState(this.selected, this.content, composer, n);
                break;
            }
            case 1: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MeetingDetailsContentLambda.render(this.selected, this.content, composer, n);
                break;
            }
            default: {
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityHelper.showRow(this.flags, n, this.content, composer, this.selected);
                break;
            }
        }
        return UnitValue.instance;
    }

    /**
     * `kind` is taken as given, and any value other than 0 or 1 selects the `showRow` branch.
     */
    public IndexedLambda(boolean selected, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.content = content;
        this.flags = flags;
    }
}
