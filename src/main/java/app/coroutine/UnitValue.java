/*
 * Single Unit-style value whose text form is kotlin.Unit, returned by lambdas.
 */
package app.coroutine;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
