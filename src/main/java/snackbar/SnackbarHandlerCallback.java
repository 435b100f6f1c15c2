package snackbar;

import android.os.Handler;
import android.os.Message;

import app.support.ClockInOutViewBinding;

/** Callback for managing the timeout of snackbars. */
public final class SnackbarHandlerCallback implements Handler.Callback {

  public final ClockInOutViewBinding manager;

  public SnackbarHandlerCallback(ClockInOutViewBinding manager) {
    this.manager = manager;
  }

  /**
   * Only what 0 is consumed. Returning false lets the Handler's own handleMessage process other
   * messages.
   */
  @Override
  public final boolean handleMessage(Message msg) {
    boolean handled = true;
    if (msg.what != 0) {
      handled = false;
    } else {
      ClockInOutViewBinding manager = this.manager;
      SnackbarRecord record = (SnackbarRecord) msg.obj;
      // Checked under the manager's lock so a record already replaced is not cancelled.
      synchronized (manager.lock) {
        // Only cancel the record if it is still the current or the next one.
        if ((SnackbarRecord) manager.currentRecord == record
            || (SnackbarRecord) manager.nextRecord == record) {
          manager.cancelRecord(record, 2);
        }
      }
    }

    return handled;
  }
}
