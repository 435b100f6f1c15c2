/*
 * Declares a callback that receives a result object together with the current Composer.
 */
package app.callback;

import androidx.compose.runtime.Composer;

public interface ResultCallback {
    void onResult(Object obj, Composer composer);
}
