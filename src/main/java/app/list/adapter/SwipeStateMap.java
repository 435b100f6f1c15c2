/*
 * Builds ordinal-to-case-label tables for SwipeState and SwipeLayout.DragEdge in one static
 * initializer. In the drag-edge table, ordinal 2 gets label 1 and ordinal 0 gets label 2; ordinal
 * 1 and any others stay 0.
 */
package app.list.adapter;

import com.daimajia.swipe.SwipeLayout;
import com.zenvonor.hr.swipeconfiguration.SwipeState;

/** @noinspection ALL*/
public abstract class SwipeStateMap {
    // Holds the drag-edge ordinal map; the swipe-state map is built but not kept.
    public static final int[] $SwitchMap$com$sage$hr$swipeconfiguration$SwipeState;

    static {
        int[] swipeStateMap = new int[SwipeState.values().length];
        try {
            swipeStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // A NoSuchFieldError from reading RIGHT_TO_APPROVE is caught here and leaves slot 1 at
            // 0.
            SwipeState state = SwipeState.RIGHT_TO_APPROVE;
            swipeStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] dragEdgeMap = new int[SwipeLayout.DragEdge.values().length];
        try {
            dragEdgeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dragEdgeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$swipeconfiguration$SwipeState = dragEdgeMap;
    }
}
