package app.web;

import android.webkit.ValueCallback;

/**
 * A ValueCallback for WebView calls where the Boolean result needs no handling.
 */
public final class BooleanValueCallback implements ValueCallback<Boolean> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Boolean bool) {
        // The reported value is ignored.
    }
}
