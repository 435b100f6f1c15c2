/*
 * Launches a coroutine over the sheet state in the held scope and attaches a completion callback
 * that receives the showSheet state. The showSheet update therefore runs only after the launched
 * job ends, not when invoke returns.
 */
package com.zenvonor.hr.meetings.feature.list;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.y_2;

import app.coroutine.UnitValue;

import app.approval.StateUpdateCallback;

import app.function.ComposeModifierState;

import coroutines.CoroutineLaunchers;
import coroutines.CoroutineScope;

/**
 * All three fields are set once in the constructor and are read only by invoke.
 */
public final class HideSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final y_2 sheetState;
    public final ComposeModifierState showSheet;

    public HideSheetAction(CoroutineScope coroutineScope, y_2 sheetState, ComposeModifierState composeModifierState) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.showSheet = composeModifierState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MeetingsListFragment$onCreateView$1$3$2$1$1 hideSheet = new MeetingsListFragment$onCreateView$1$3$2$1$1(this.sheetState, null);
        // The callback is chained onto the value that launch returns, so the showSheet state is
        // touched only after the sheet coroutine has finished.
        CoroutineLaunchers.launch(this.scope, null, null, hideSheet, 3).invokeOnCompletion(new StateUpdateCallback(this.showSheet, 6));
        return UnitValue.instance;
    }
}
