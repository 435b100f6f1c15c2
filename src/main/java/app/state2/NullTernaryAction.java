/*
 * A single shared three-argument content callback that ignores its arguments and always returns
 * null.
 */
package app.state2;

import action.ComposableContent;

public final class NullTernaryAction implements ComposableContent {
    public static final NullTernaryAction INSTANCE = new NullTernaryAction();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return null;
    }
}
