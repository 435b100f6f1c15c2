/*
 * Callback that receives a Bundle value along with its String key.
 */
package callbacks;

import android.os.Bundle;

public interface OnBundleEntryListener {
    void onBundleEntry(Bundle value, String key);
}
