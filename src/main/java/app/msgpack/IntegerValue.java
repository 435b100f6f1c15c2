/*
 * Integer value readable as a primitive long or as a BigInteger.
 */
package app.msgpack;

import java.math.BigInteger;

/** @noinspection ALL*/
public interface IntegerValue extends PackableValue {
    long getLongValue();

    BigInteger getBigInteger();
}
