/*
 * Declares what a host provides: handling a permission result and starting an activity that
 * returns a result.
 */
package app.attachments2;

import android.content.Intent;

public interface ActivityResultHost {
  void handlePermissionResult(int requestCode, String[] permissions);
  void startActivityForResult(Intent intent, int requestCode);
}
