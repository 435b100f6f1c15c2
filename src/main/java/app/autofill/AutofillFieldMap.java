/*
 * Holds an untyped LinkedHashMap, created empty per instance, whose iteration follows insertion
 * order.
 */
package app.autofill;

import java.util.LinkedHashMap;

public final class AutofillFieldMap {

    public final LinkedHashMap entries;

    public AutofillFieldMap() {
        entries = new LinkedHashMap();
    }

}
