/*
 * Callback for submit details, messages and errors, plus a setter that takes a Kotlin one-argument
 * function.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public interface ResultCallback {

    void onSubmit(boolean id, boolean isSD, String targetId, String title, boolean canConfirm);

    void setCallback(Function1 callback);

    void onMessage(String message);

    void onError(Throwable error);
}
