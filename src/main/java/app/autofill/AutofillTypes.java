/*
 * Wraps a raw untyped set of autofill types, keeping the reference it was given.
 */
package app.autofill;

import java.util.Set;

public final class AutofillTypes implements AutofillHintsProvider {
    public final Set types;

    public AutofillTypes(Set types) {
        this.types = types;
    }
}
