/*
 * Turns off a registered callback according to kind. Kind 0 treats the adapter as a CallbackAction
 * and disables both its primary and secondary callbacks; any other kind casts it to
 * androidx.activity.compose.a_2 and calls y(false).
 */
package app.backhandler;

import activity.back.EnabledCallback;
import activity.back.CallbackAdapter;
import binding.LifecycleBinder;
import events.EventCallback;

public final class DismissAction {

    public final int kind;
    public final CallbackAdapter bindingAdapter;

    public DismissAction(LifecycleBinder binder, CallbackAdapter bindingAdapter, int kind) {
        this.kind = kind;
        this.bindingAdapter = bindingAdapter;
    }

    public final void dismiss() {
        switch (this.kind) {
            case 0:
                {
                    // This cast fails with ClassCastException unless the adapter really is a
                    // CallbackAction.
                    CallbackAdapter adapter = (CallbackAction) this.bindingAdapter;
                    ((EnabledCallback) adapter.primary).setEnabled(false);
                    ((EventCallback) adapter.secondary).setEnabled(false);
                    return;
                }
            default:
                ((androidx.activity.compose.a_2) this.bindingAdapter).y(false);
                return;
        }
    }
}
