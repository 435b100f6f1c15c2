/*
 * Holds the arguments of SwipeConfigurationKt.SwipeBackground and calls it when invoked with a
 * Composer. Its nine fields are passed unchanged, in declaration order, so the field order must
 * follow the callee's parameters. Nothing here reads or changes the fields apart from that call.
 */
package app.approval;

import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationKt;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function2;

import app.compose3.SwipeDismissContent;

import vector.VectorIcon;

public final class SwipeActionLambda implements Function2 {

    public final SwipeDismissContent content;
    public final boolean isRefreshing;
    public final long loadingIndicatorColor;
    public final long isColorIndicator;
    public final long indicatorIconColor;
    public final VectorIcon indicatorSize;
    public final VectorIcon progressSize;
    public final String refreshIcon;
    public final String colorIndicator;

    /**
     * marker is not stored; it only makes this constructor's signature distinct.
     */
    public SwipeActionLambda(SwipeDismissContent swipeDismissContent, boolean isRefreshing, long loadingIndicatorColor, long isColorIndicator, long indicatorIconColor, VectorIcon indicatorSize, VectorIcon progressSize, String refreshIcon, String colorIndicator, int marker) {
        this.content = swipeDismissContent;
        this.isRefreshing = isRefreshing;
        this.loadingIndicatorColor = loadingIndicatorColor;
        this.isColorIndicator = isColorIndicator;
        this.indicatorIconColor = indicatorIconColor;
        this.indicatorSize = indicatorSize;
        this.progressSize = progressSize;
        this.refreshIcon = refreshIcon;
        this.colorIndicator = colorIndicator;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        // The flags passed on come from changedFlags(9), not from the caller's value.
        int intValue = ComposerHelpers.changedFlags(9);

        // The Composer comes from the first argument and the flags go last, after the nine stored
        // values.
        SwipeConfigurationKt.SwipeBackground(
                this.content,
                this.isRefreshing,
                this.loadingIndicatorColor,
                this.isColorIndicator,
                this.indicatorIconColor,
                this.indicatorSize,
                this.progressSize,
                this.refreshIcon,
                this.colorIndicator,
                composer,
                intValue
        );
        return UnitValue.INSTANCE;
    }

}
