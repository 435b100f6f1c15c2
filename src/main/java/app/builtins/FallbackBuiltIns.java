/*
 * Provides one shared built-ins instance that is created when the class loads. It gets its own
 * locked storage labelled FallbackBuiltIns and is initialized with true before it is published as
 * INSTANCE.
 */
package app.builtins;

import app.builtins.base.BuiltInsBase;
import app.filters.ClassFilter;
import app.filters.FilterSource;
import app.storage.LockedStorage;

public final class FallbackBuiltIns extends BuiltInsBase {

    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new LockedStorage("FallbackBuiltIns"));
        fallbackBuiltIns.initialize(true);
        INSTANCE = fallbackBuiltIns;
    }

    @Override // app.builtins.base.BuiltInsBase
    public final FilterSource getFilterSource() {
        // Every class passes this filter, so no built-in class is left out.
        return ClassFilter.ACCEPT_ALL;
    }

    public FallbackBuiltIns(LockedStorage storage) {
        super(storage);
    }
}
