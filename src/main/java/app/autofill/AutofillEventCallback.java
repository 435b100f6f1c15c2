/*
 * Provides one shared autofill callback that overrides nothing, so every event keeps the base
 * class behaviour.
 */
package app.autofill;

import android.view.autofill.AutofillManager;

public final class AutofillEventCallback extends AutofillManager.AutofillCallback {

    public static final AutofillEventCallback INSTANCE = new AutofillEventCallback();

    // Empty implementation.
}
