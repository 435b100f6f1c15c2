package app.msgpack;

/** @noinspection ALL*/
public interface ExtendedValue extends PackableValue, NumberBase {
}
