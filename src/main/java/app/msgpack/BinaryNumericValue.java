package app.msgpack;

/** @noinspection ALL*/
public interface BinaryNumericValue extends NumberBase, BinaryValue {
}
