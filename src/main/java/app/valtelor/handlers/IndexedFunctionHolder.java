/*
 * Adapts a one-argument Kotlin function to the Material date picker's positive-button listener, so
 * confirming a pick hands the selection to that function.
 */
package app.valtelor.handlers;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import kotlin.jvm.functions.Function1;

public final class IndexedFunctionHolder implements MaterialPickerOnPositiveButtonClickListener<Object> {

    public final int index;
    public final Function1 callback;

    /**
     * The callback is invoked on each click with no null check, so it must not be null.
     */
    public IndexedFunctionHolder(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /** A date picker's chosen value (epoch millis) goes to the callback. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
