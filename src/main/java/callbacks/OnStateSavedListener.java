/*
 * Callback that receives the Bundle passed in as saved state.
 */
package callbacks;

import android.os.Bundle;

public interface OnStateSavedListener {
    void onStateSaved(Bundle bundle);
}
