/*
 * Shared stateless callbacks object that keeps every do-nothing default hook.
 */
package app.dispatch3;

public final class NoOpLifecycleCallbacks implements LifecycleCallbacks {
    public static final NoOpLifecycleCallbacks INSTANCE = new NoOpLifecycleCallbacks();
}
