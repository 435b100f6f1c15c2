/*
 * Holds one shared sentinel instance; the class has no state of its own.
 */
package app.coroutine;

public final class EmptyMarker {
    public static final EmptyMarker instance = new EmptyMarker();
}
