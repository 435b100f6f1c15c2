package app.msgpack;

/** @noinspection ALL*/
public abstract class AbstractValue implements PackableValue {
}
