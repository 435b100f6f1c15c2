/*
 * A zero-argument action that calls a stored Int callback with a stored index, so a list row can
 * hand its own position to a shared handler; every classId branch makes the same call and returns
 * Unit.
 */
package announcements.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IndexedClickAction implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final int index;

    /**
     * classId is stored as given and only picks a switch branch; values outside 0 to 5 reach the
     * default, which behaves the same.
     */
    public IndexedClickAction(Function1 callback, int index, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The index is boxed with Integer.valueOf, and whatever the callback returns is
                // discarded.
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 5:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
        }
    }
}
