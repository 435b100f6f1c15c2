package app.callback;

import app.function.Composer;

public interface ResultCallback {
    /**
     * Receives a result and a Composer in one call.
     */
    void onResult(Object obj, Composer composer);
}
