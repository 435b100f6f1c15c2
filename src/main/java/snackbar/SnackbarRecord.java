package snackbar;

import java.lang.ref.WeakReference;

/**
 * Record of a snackbar: its display duration, a weak reference to its callback
 * and a paused flag.
 */
public final class SnackbarRecord {
  public boolean isPaused;

  // The display duration of the snackbar.
  public int timeout;

  /**
   * Holds the callback weakly, so this record does not keep it alive.
   */
  public final WeakReference viewRef;

  public SnackbarRecord(int duration, SnackbarCallback callback) {
    viewRef = new WeakReference<>(callback);
    timeout = duration;
  }
}
