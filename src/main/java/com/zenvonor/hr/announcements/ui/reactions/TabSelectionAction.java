/*
 * Click handler for one pager tab. On invoke it launches a coroutine in the stored scope, built
 * from the pager state and this tab's page index. It then runs the supplied callback and returns
 * Unit.
 */
package com.zenvonor.hr.announcements.ui.reactions;

import androidx.compose.foundation.pager.e_2;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

public final class TabSelectionAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onTabSelected;
    public final e_2 pagerState;
    public final int page;

    public TabSelectionAction(CoroutineScope coroutineScope, Function0 action, e_2 pagerState, int i) {
        this.scope = coroutineScope;
        this.onTabSelected = action;
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        e_2 pagerState = this.pagerState;
        // The launch call returns without waiting for the coroutine, so onTabSelected runs before
        // the pager work finishes.
        CoroutineBuilders.launch(this.scope, null, null, new AddedReactionTabViewKt$TabLayoutView$2$1$1$1$1(pagerState, this.page, null), 3);
        this.onTabSelected.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
