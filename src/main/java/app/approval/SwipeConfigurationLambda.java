/*
 * Holds the twelve arguments of SwipeConfigurationKt.SwipeToDismissContainer for one
 * ExpenseClaimTask and calls that composable again when invoked with a Composer. invoke forwards
 * the fields in declaration order. The constructor takes endTime before startTime and stores them
 * in that order, so swapping either the parameters or the fields changes what the container
 * receives.
 */
package app.approval;

import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationKt;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.expenses.ExpenseClaimTask;

import vector.VectorIcon;

public final class SwipeConfigurationLambda implements Function2 {

    public final ExpenseClaimTask task;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean enabled;
    public final long endTime;
    public final long startTime;
    public final long intervalMinutes;
    public final VectorIcon startPadding;
    public final VectorIcon endPadding;
    public final String label;
    public final String description;
    public final androidx.compose.runtime.internal.a_2 icon;

    /**
     * marker is dropped; only the twelve values are kept.
     */
    public SwipeConfigurationLambda(ExpenseClaimTask task, Function1 firstCallback, Function1 secondCallback, boolean enabled, long endTime, long startTime, long intervalMinutes, VectorIcon startPadding, VectorIcon endPadding, String label, String description, androidx.compose.runtime.internal.a_2 icon, int marker) {
        this.task = task;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.enabled = enabled;
        this.endTime = endTime;
        this.startTime = startTime;
        this.intervalMinutes = intervalMinutes;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.label = label;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        // Fixed flags from changedFlags(1) replace the caller's flags on every call.
        int intValue = ComposerHelpers.changedFlags(1);
        // Compose the swipe-to-dismiss container
        SwipeConfigurationKt.SwipeToDismissContainer(
                this.task,
                this.firstCallback,
                this.secondCallback,
                this.enabled,
                this.endTime,
                this.startTime,
                this.intervalMinutes,
                this.startPadding,
                this.endPadding,
                this.label,
                this.description,
                this.icon,
                composer,
                intValue
        );
        return UnitValue.INSTANCE;
    }

}
