/*
 * Deferred call that applies one of four reducer functions to a held view-model state, chosen by
 * kind: 0 and 1 go to the inbox paging reducers, and 2 and all other values go to the tickets list
 * reducers.
 */
package app.reducers;

import kotlin.jvm.functions.Function0;

import state.ViewModelState;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

public final class ReducerAdapter implements Function0 {
  public final int kind;
  public final ViewModelState source;

  public ReducerAdapter(ViewModelState source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      
      case 0:
        return InboxPagingItemsReducerKt.a(source);

      case 1:
        return InboxPagingItemsReducerKt.b(source);

      case 2:
        return TicketsListReducerKt.a(source);

      // Every kind other than 0, 1 and 2 ends up here.
      default:
        return TicketsListReducerKt.b(source);
    
    }
  } 
}
