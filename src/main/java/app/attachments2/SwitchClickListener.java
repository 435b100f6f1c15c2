/*
 * View click listener that forwards every click to a stored ActionDispatcher; each of its three
 * switch branches makes the same invoke call.
 */
package app.attachments2;

import android.view.View;

import app.calendar2.ActionDispatcher;

public final class SwitchClickListener implements View.OnClickListener {
  public final int action;
  public final ActionDispatcher callback;

  /**
   * The dispatcher comes first and the case number second.
   */
  public SwitchClickListener(ActionDispatcher action, int flag) {
    this.action = flag;
    this.callback = action;
  }

  @Override
  public final void onClick(View v) {
    switch(action) {
      case 0:
        this.callback.invoke();
        return;
      case 1:
        this.callback.invoke();
        return;
      default:
        this.callback.invoke();
        return;
    }
  }
}
