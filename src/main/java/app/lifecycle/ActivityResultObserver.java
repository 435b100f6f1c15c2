/*
 * Links one result key in a registry to a callback across a lifecycle. ON_START registers a
 * receiver built from the contract and callback, then delivers any stored results. ON_STOP removes
 * only that receiver, and ON_DESTROY unregisters the key. Other events do nothing.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.result.ResultContract;
import app.utils.BundleCompatUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final AnnouncementsConfigState registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(AnnouncementsConfigState announcementsConfigState, String str, ActivityResultCallback activityResultCallback, ResultContract contract) {
        this.registry = announcementsConfigState;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        AnnouncementsConfigState registry = this.registry;
        Map receivers = registry.receivers;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            Bundle pendingResults = registry.pendingResults;
            LinkedHashMap savedState = registry.savedState;
            // The receiver is registered before stored results are delivered, so later results for
            // this key find a live entry.
            receivers.put(key, new LauncherEntry(this.contract, this.callback));
            // Deliver a result that was already parsed while no callback was registered.
            if (savedState.containsKey(key)) {
                Object parsed = savedState.get(key);
                // The entry is removed before the callback runs, so a stored result is delivered
                // only once, even if the callback causes another lifecycle pass.
                savedState.remove(key);
                this.callback.onActivityResult(parsed);
            }
            // A raw ActivityResult in the bundle has not been parsed yet. It goes through the
            // contract's parseResult and is delivered after any already-parsed value.
            ActivityResult result = (ActivityResult) BundleCompatUtils.getParcelable(pendingResults, key, ActivityResult.class);
            if (result != null) {
                pendingResults.remove(key);
                this.callback.onActivityResult(this.contract.parseResult(result.getResultCode(), result.getData()));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // The key stays registered until ON_DESTROY, so a later ON_START registers the
            // receiver again and checks the stored results again.
            receivers.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
