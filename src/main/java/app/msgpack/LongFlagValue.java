/*
 * Integer value that adds a boolean flag and a second long accessor.
 */
package app.msgpack;

/** @noinspection ALL*/
public interface LongFlagValue extends IntegerValue, NumberBase {
    boolean isFlag();

    long getLong();
}
