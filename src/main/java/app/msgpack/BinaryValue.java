/*
 * Value exposing its raw contents as a byte array and as a single byte.
 */
package app.msgpack;

/** @noinspection ALL*/
public interface BinaryValue extends PackableValue {
    byte[] getData();
    byte getByte();
}
