/*
 * Pointer input handler for the draw-signature canvas that connects three stroke callbacks to the
 * shared path and stroke state. It builds start and move callbacks from SignatureSheetCallback
 * with modes 1 and 2, and an end callback from StateUpdateCallback that receives only the path
 * state. It then passes an onMotionEvents block holding these callbacks and the pointer scope to
 * z_2.g.
 */
package com.zenvonor.hr.documents.sign.signature;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.approval.StateUpdateCallback;

import app.documents.SignatureSheetCallback;

import gw.z_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.u0_2;

import app.coroutine.q_2;

import u2.s_2;

public final class DrawSignaturePointerInputHandler implements PointerInputEventHandler {

    public final u0_2 pathState;

    public final u0_2 strokeState;

    public DrawSignaturePointerInputHandler(u0_2 pathState, u0_2 strokeState) {
        this.pathState = pathState;
        this.strokeState = strokeState;
    }

    @Override
    public final Object invoke(s_2 pointerScope, us.b_2 continuation) {

        SignatureSheetCallback onStrokeStart = new SignatureSheetCallback(this.pathState, this.strokeState, 1);
        SignatureSheetCallback onStrokeMove = new SignatureSheetCallback(this.pathState, this.strokeState, 2);
        StateUpdateCallback onStrokeEnd = new StateUpdateCallback(this.pathState, 17);

        DrawSignatureFragmentKt$onMotionEvents$5 block = new DrawSignatureFragmentKt$onMotionEvents$5(pointerScope, onStrokeStart, onStrokeMove, onStrokeEnd, null);

        Object content = z_2.g(block, continuation);

        // Any result other than COROUTINE_SUSPENDED is replaced with q_2.a, so the method returns
        // either the suspension marker or q_2.a and never the block's own result.
        if (content != CoroutineSingletons.COROUTINE_SUSPENDED) {
            content = q_2.a;
        }

        if (content == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return content;
        }

        return q_2.a;
    }
}
