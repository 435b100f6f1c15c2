/*
 * Back-callback adapter that runs the Function0 in onCache when triggered; onCache must be set
 * before the first trigger.
 */
package app.backhandler;

import activity.back.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import hosts.CallbackHost;

public final class CallbackAction extends CallbackAdapter {

    public Function0 onCache;

    @Override
    public final void onTriggered() {
        this.onCache.invoke();
    }

    public CallbackAction(CallbackHost host) {
        super(host);
    }
}
