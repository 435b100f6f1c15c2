/*
 * A key with one shared instance; it declares no state or members of its own.
 */
package app.coroutine2;

public final class EmptyContext implements CoroutineKey {
    public static final EmptyContext instance = new EmptyContext();
}
