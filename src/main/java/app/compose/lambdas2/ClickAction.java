/*
 * Adapts three actions to a no-argument callback, and the constructor that is called fixes both
 * `kind` and what each shared field holds. Kind 0 writes an index into an int state, then hands
 * the list item at that state's value to a callback. Kind 1 calls one callback with the index and
 * then another with the list item. Kind 2 measures how much vertical room the window's visible
 * frame leaves around an anchor and stores it in an int state. Every call returns the Unit
 * instance.
 */
package app.compose.lambdas2;

import android.graphics.Rect;
import android.view.View;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import geometry.OffsetFactory;
import graphics.ColorValue;
import app.collections.ListState;
import runtime.ActionState;
import runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import units.SizeUtils;
import app.util2.UiHelpers;
import widgets.ViewHost;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    /**
     * Set to 1 by the first constructor, 0 by the second and 2 by the third; `invoke` switches on
     * it.
     */
    public final int kind;
    /**
     * For kind 2 this holds the `ViewHost`, `list` holds the coordinates state and `onSelect`
     * holds the result state; the other kinds store callbacks and a `List` here.
     */
    public final Object callback;
    public final int index;
    public final Object onSelect;
    public final Object list;

    public ClickAction(int index, List list, Function1 callback, Function1 onSelect) {
        this.kind = 1;
        this.callback = callback;
        this.index = index;
        this.onSelect = onSelect;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 callback = (Function1) this.callback;
                List list = (List) this.list;
                MutableIntState selected = (MutableIntState) this.onSelect;
                selected.setIntValue(this.index);
                // The state just written is read back, so the item passed is the one at `index`.
                // An index outside the list makes `List.get` throw after the state has already
                // been set.
                callback.invoke(list.get(selected.getIntValue()));
                break;
            }
            case 1: {
                Function1 callback = (Function1) this.callback;
                Function1 onSelect = (Function1) this.onSelect;
                List list = (List) this.list;
                int index = this.index;
                // The index callback runs before the list lookup, so it still fires when the index
                // is out of range and `List.get` then throws.
                callback.invoke(index);
                onSelect.invoke(list.get(index));
                break;
            }
            default: {
                ViewHost host = (ViewHost) this.callback;
                ActionState coordinatesState = (ActionState) this.list;
                IntState result = (IntState) this.onSelect;
                View view = host.view;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                ListState coordinates = (ListState) coordinatesState.getValue();
                ColorValue bounds;
                if (coordinates != null && coordinates.isAttached()) {
                    bounds = OffsetFactory.rectOf(coordinates.toWindow(0L), SizeUtils.toSize(coordinates.size()));
                } else {
                    bounds = ColorValue.empty;
                }
                // Space left above or below the anchor within the visible window frame, inset by the margin.
                int margin = this.index;
                int visibleTop = top + margin;
                int visibleBottom = bottom - margin;
                float boundsTop = bounds.top;
                float boundsBottom;
                int available;
                // The anchor counts as overlapping unless its top is below the frame bottom or its
                // bottom is above the frame top; then the larger gap above or below it is rounded.
                // For example, frame 0..2000 with margin 16 and anchor 500..600 gives max(484,
                // 1384) = 1384.
                if (!(boundsTop > bottom) && !((boundsBottom = bounds.bottom) < top)) {
                    available = UiHelpers.roundFloatToInt(Math.max(boundsTop - visibleTop, visibleBottom - boundsBottom));
                } else {
                    // The anchor lies wholly outside the frame, so the full inset frame height
                    // counts as available.
                    available = visibleBottom - visibleTop;
                }
                // Negative room, as when the anchor spans the inset frame, is stored as 0.
                int max = Math.max(available, 0);
                ((MutableIntState) result).setIntValue(max);
                break;
            }
        }
        return UnitValue.instance;
    }

    public ClickAction(int index, Function1 callback, List list, IntState onSelect) {
        this.kind = 0;
        this.index = index;
        this.callback = callback;
        this.list = list;
        this.onSelect = onSelect;
    }

    public ClickAction(ViewHost host, int index, ActionState coordinatesState, IntState onSelect) {
        this.kind = 2;
        this.callback = host;
        this.index = index;
        this.list = coordinatesState;
        this.onSelect = onSelect;
    }
}
