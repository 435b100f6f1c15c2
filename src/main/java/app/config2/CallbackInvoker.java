/*
 * Function object that runs the held cell event's onclick callback when invoked. It skips the call
 * when the event or its callback is null, and it returns the unit value.
 */
package app.config2;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

  public final int kind;
  public final FlexiCellEvent holder;

  
  public CallbackInvoker(FlexiCellEvent holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
    
      case 0:
        {
          FlexiCellEvent event = holder;
          if (event != null) {
            Function0 cb = event.onclick;
            if (cb != null) cb.invoke();
          }
          // Returns the unit value even when nothing ran, so callers always get the same kind of
          // result.
          return UnitValue.instance;
        }
      
      default:
        {
          FlexiCellEvent event = holder;
          if (event != null) {
            Function0 cb = event.onclick;
            if (cb != null) cb.invoke();
          }
          return UnitValue.instance;
        }
      
    }
  }
}
