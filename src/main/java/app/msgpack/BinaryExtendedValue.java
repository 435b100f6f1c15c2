package app.msgpack;

/** @noinspection ALL*/
public interface BinaryExtendedValue extends BinaryValue, NumberBase {
}
