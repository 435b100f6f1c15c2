/*
 * Forwards a virtual child's visibility change for a host view straight to the supplied
 * AutofillManager. It adds no checks and keeps no state.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillNotifier {

    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
