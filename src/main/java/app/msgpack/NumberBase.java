package app.msgpack;

/** @noinspection ALL*/
public interface NumberBase extends PackableValue {
}
