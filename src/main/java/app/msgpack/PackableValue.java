/*
 * Root value type that reports its msgpack ValueType and offers typed views through the as
 * methods. It writes itself to a MessagePacker, and that write may throw IOException. Several
 * views return this package's own types, such as ExtendedValue from asBoolean and LongFlagValue
 * from asMap.
 */
package app.msgpack;

import app.msgpack.impl.ArrayResult;
import app.msgpack.impl.FloatResult;
import app.msgpack.impl.IntegerResult;
import app.msgpack.impl.NilResult;

import java.io.IOException;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

/** @noinspection ALL*/
public interface PackableValue {
    ValueType getValueType();

    NilResult asNil();

    IntegerResult asInteger();

    ExtendedValue asBoolean();

    FloatResult asFloat();

    NumericValue asExtension();

    BinaryValue asBinary();

    String asString();

    ArrayResult asArray();

    LongFlagValue asMap();

    @Override
    boolean equals(Object other);

    void writeTo(MessagePacker packer) throws IOException;
}
