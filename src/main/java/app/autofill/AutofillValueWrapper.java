/*
 * Holds one framework AutofillValue in a final field that is set once at construction.
 */
package app.autofill;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper {

    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }

}
