/*
 * When invoked, builds a block around the snackbar host state and hands it to z_2.n on the stored
 * scope. It then registers a StateUpdateCallback tagged 7 on the list state, to run once the
 * returned job completes.
 */
package com.zenvonor.hr.timeoff.list;

import app.approval.StateUpdateCallback;

import kotlin.jvm.functions.Function0;

import gw.y_2;
import gw.z_2;

import app.function.u0_2;

import app.coroutine.q_2;

public final class TimeOffListLoadAction implements Function0 {
    public final y_2 scope;
    public final androidx.compose.material3.y_2 snackbarHostState;
    public final u0_2 listState;

    public TimeOffListLoadAction(y_2 scope, androidx.compose.material3.y_2 snackbarHostState, u0_2 listState) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        TimeOffListFragment$onCreateView$1$2$1$1$1 block = new TimeOffListFragment$onCreateView$1$2$1$1$1(this.snackbarHostState, null);
        // invokeOnCompletion runs the handler whether the job ends normally, fails or is
        // cancelled, so the list state update also happens after an error.
        z_2.n(this.scope, null, null, block, 3).invokeOnCompletion(new StateUpdateCallback(this.listState, 7));
        return q_2.a;
    }
}
