/*
 * Pairs an Android Context with a UI updater in two final fields that the constructor sets.
 */
package app.context;

import android.content.Context;

import app.feedback.nav.MiviTorUiUpdater;

public final class ContextHolder {
    public final Context context;

    public final MiviTorUiUpdater handler;

    public ContextHolder(Context context, MiviTorUiUpdater handler) {
        this.context = context;
        this.handler = handler;
    }
}
