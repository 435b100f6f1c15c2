/*
 * When invoked, builds a TransitionDisposer for the owning TransitionRunner, choosing the
 * disposer's kind from this factory's kind.
 */
package app.animation;

import app.function.StateHolder;

import kotlin.jvm.functions.Function1;

public final class ChildStateFactory implements Function1 {
    public final int kind;
    public final TransitionRunner owner;

    public ChildStateFactory(TransitionRunner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope) {
        StateHolder holder = (StateHolder) scope;
        return switch (kind) {
            // Kind 0 maps to disposer kind 0, and every other kind value, negative ones too, maps
            // to 1.
            case 0 -> new TransitionDisposer(owner, 0);
            default -> new TransitionDisposer(owner, 1);
        };
    }
}
