/*
 * Adapts the stored drag settings to a pointer input handler: each invoke wraps all seven fields
 * in a new DragInputHandler and hands it, with the pointer scope and continuation, to
 * androidx.compose.foundation.gestures.c_2.n.
 */
package app.signature;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class GestureDragHandler implements PointerInputEventHandler {
    public final h2.g_2 state;
    public final float touchSlop;
    public final long startOffset;
    public final float velocity;
    public final Function2 callback;
    public final l1.r0_2 scroller;
    public final l1.u0_2 holder;

    public GestureDragHandler(h2.g_2 state, float touchSlop, long startOffset, float velocity, Function2 callback, l1.r0_2 scroller, l1.u0_2 holder) {
        this.state = state;
        this.touchSlop = touchSlop;
        this.startOffset = startOffset;
        this.velocity = velocity;
        this.callback = callback;
        this.scroller = scroller;
        this.holder = holder;
    }

    @Override
    public Object invoke(u2.s_2 scope, us.b_2 continuation) {
        Object n = androidx.compose.foundation.gestures.c_2.n(scope, new DragInputHandler(this.state, this.touchSlop, this.startOffset, this.velocity, this.callback, this.scroller, this.holder), continuation);
        // Following the coroutine convention, the suspension marker is passed up unchanged so the
        // caller resumes later, and any other result is replaced with qs.q_2.a.
        return n == CoroutineSingletons.COROUTINE_SUSPENDED ? n : qs.q_2.a;
    }
}
