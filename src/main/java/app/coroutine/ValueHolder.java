/*
 * Contract for an object that may or may not currently hold a value.
 */
package app.coroutine;

public interface ValueHolder {
    Object getValue();

    boolean hasValue();
}
