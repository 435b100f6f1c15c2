/*
 * Places a ScrollOffsets at a position derived from a base offset. invoke subtracts the
 * placeable's left and top offsets from offsetX and offsetY and packs the result into a long. The
 * owner's offsetFunction then maps that packed offset together with the container's layout
 * direction. The placeable is placed at the packed offset it returns.
 */
package app.layout;

import app.collections.ScrollMeasureScope;
import app.collections.ScrollOffsets;
import app.collections.ScrollableContainer;
import app.coroutine.UnitValue;
import app.unit.IntOffsetValue;
import app.unit.OffsetValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutOffsetFunction implements Function1 {
    public final OffsetOwner owner;
    public final ScrollableContainer layoutDirectionSource;
    public final int offsetX;
    public final int offsetY;
    public final ScrollOffsets placeable;

    public LayoutOffsetFunction(OffsetOwner offsetOwner, int offsetX, ScrollOffsets scrollOffsets, int offsetY, ScrollableContainer scrollableContainer) {
        this.owner = offsetOwner;
        this.offsetX = offsetX;
        this.placeable = scrollOffsets;
        this.offsetY = offsetY;
        this.layoutDirectionSource = scrollableContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollMeasureScope scrollMeasureScope = (ScrollMeasureScope) obj;
        OffsetOwner offsetOwner = this.owner;
        Function2 function2 = offsetOwner.offsetFunction;
        ScrollOffsets scrollOffsets = this.placeable;
        int leftOffset = this.offsetX - scrollOffsets.leftOffset;
        int topOffset = scrollOffsets.topOffset;
        // x in the high 32 bits, y in the low 32 bits
        long packedOffset = (long) leftOffset << 32 | this.offsetY - topOffset & 0xffffffffL;
        // offsetFunction must return an IntOffsetValue, or this cast fails.
        ScrollMeasureScope.place(scrollMeasureScope, scrollOffsets, ((IntOffsetValue) function2.invoke(new OffsetValue(packedOffset), this.layoutDirectionSource.getLayoutDirection())).packedValue);
        return UnitValue.instance;
    }
}
