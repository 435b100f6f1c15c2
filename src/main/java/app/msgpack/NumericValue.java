package app.msgpack;

/** @noinspection ALL*/
public interface NumericValue extends PackableValue, NumberBase {
}
