/*
 * Wraps a one-argument function as a lifecycle Observer whose identity is that function: onChanged
 * forwards each value to it, and equals, hashCode and getFunctionDelegate all derive from it.
 * Every when branch on kind runs the same expression, so kind changes none of the results. A fresh
 * wrapper around the same function therefore compares equal to an earlier one, whatever kind
 * either was given.
 */
package app.goals

// Observer that forwards each change to a function and compares equal by that function
class FunctionObserver<T>(val function: Function1<T, Unit>, val kind: Int) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Passes the value through unchanged for every kind; anything function throws propagates to
     * whoever dispatched the change.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            8 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value)
            12 -> function.invoke(value)
            13 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
    /**
     * True only for an object that is both an Observer and a FunctionAdapter with an equal
     * delegate, so FunctionObserver(f, 0) equals FunctionObserver(f, 5) and any other adapter
     * wrapping f; a plain Observer or null gives false.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            1 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            2 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            3 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            4 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            5 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            6 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            7 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            8 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            9 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            10 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            11 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            12 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            13 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
            else -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()
        }
    }
    /**
     * Exposes function so that another adapter's equals can compare against it; kind plays no
     * part.
     */
    override fun getFunctionDelegate(): kotlin.Function<*> = when (kind) {
        0 -> function
        1 -> function
        2 -> function
        3 -> function
        4 -> function
        5 -> function
        6 -> function
        7 -> function
        8 -> function
        9 -> function
        10 -> function
        11 -> function
        12 -> function
        13 -> function
        else -> function
    }
    /**
     * Hashes the function alone, matching equals: two wrappers of the same f with different kinds
     * hash alike, so hash-based collections treat them consistently.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        2 -> function.hashCode()
        3 -> function.hashCode()
        4 -> function.hashCode()
        5 -> function.hashCode()
        6 -> function.hashCode()
        7 -> function.hashCode()
        8 -> function.hashCode()
        9 -> function.hashCode()
        10 -> function.hashCode()
        11 -> function.hashCode()
        12 -> function.hashCode()
        13 -> function.hashCode()
        else -> function.hashCode()
    }
}
