/*
 * A single Function1 whose kind, fixed at construction, selects the layout action applied to a
 * ScrollMeasureScope receiver and the ScrollOffsets target. Most kinds place the target at (0,0)
 * with either place or placeRelative and return the Unit marker. Kinds 2 and 3 pass the target and
 * scope to helpers and return what those helpers return. Kind 6 refreshes the target's offsets
 * from the scope and then scrolls it to a computed offset. Any kind outside 0 to 15 falls through
 * to placeRelative.
 */
package app.text;

import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import kotlin.jvm.functions.Function1;

import app.coroutine.UnitValue;

import app.collections.ScrollMeasureScope;
import app.collections.ScrollOffsets;

import unit.OffsetValue;

public final class LayoutCallback implements Function1 {

    public final int kind;
    public final ScrollOffsets target;

    public LayoutCallback(ScrollOffsets target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every branch casts the receiver to ScrollMeasureScope, so any other receiver type throws
        // ClassCastException.
        int idx = kind;
        switch (idx) {
            case 0:
                // Kinds 0, 1, 9, 10, 11, 12, 13 and 15 use place. Kinds 4, 5, 7, 8 and 14 use
                // placeRelative.
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 1:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 2:
                // The helper's result is returned directly rather than the Unit marker.
                return ConstraintsSizeResolver.c(target, (ScrollMeasureScope) receiver);
            case 3:
                return AbstractContentPainterNode.u0(target, (ScrollMeasureScope) receiver);
            case 4:
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 5:
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 6: {
                ScrollMeasureScope scope = (ScrollMeasureScope) receiver;
                // A left-to-right direction or a zero-width scope takes the zero-x path. Every
                // other case uses width minus extent as x.
                if (scope.getLayoutDirection() == LayoutDirection.Ltr || scope.getWidth() == 0) {
                    ScrollMeasureScope.updateOffsets(target, scope);
                    // A packed value of 0 means both the x and y components are zero before
                    // combining with currentOffset.
                    long newOffset = OffsetValue.offset(0L, target.currentOffset);
                    target.scrollTo(newOffset, 0.0f, null);
                    return UnitValue.instance;
                }
                // For example, width 300 and extent 120 give 180. The (int)0L term subtracts
                // nothing, and a target wider than the scope makes the value negative.
                int invDiff = (scope.getWidth() - target.extent) - (int)0L;
                // x in the high 32 bits, y in the low 32 bits
                long packed = ((long)invDiff << 32) | ((long)((int)0L) & 0xFFFFFFFFL);
                // Offsets are refreshed from the scope before currentOffset is read, matching the
                // order used in the zero-x path.
                ScrollMeasureScope.updateOffsets(target, scope);
                // With x 180 and y 0 the packed value is 180L << 32 = 773094113280.
                // OffsetValue.offset then combines it with currentOffset.
                long newOffset2 = OffsetValue.offset(packed, target.currentOffset);
                target.scrollTo(newOffset2, 0.0f, null);
                return UnitValue.instance;
            }
            case 7:
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 8:
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 9:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 10:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 11:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 12:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 13:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 14:
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            case 15:
                ScrollMeasureScope.place((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
            default:
                // Unknown kinds do not throw. They behave like the placeRelative kinds.
                ScrollMeasureScope.placeRelative((ScrollMeasureScope) receiver, target, 0, 0);
                return UnitValue.instance;
        }
    }
}
