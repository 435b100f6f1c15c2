/*
 * Supplies an IntDurationSpec built from the stored int, ignoring the converter.
 */
package app.animation;

public final class IntVectorizedSpecProvider implements VectorizedSpecProvider {

    public final int value;

    public IntVectorizedSpecProvider(int value) {
        this.value = value;
    }

    /**
     * Equality and hash code follow the int alone, so two providers with equal values are
     * interchangeable as map keys.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof IntVectorizedSpecProvider &&
                ((IntVectorizedSpecProvider) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final DurationBasedSpec vectorize(TwoWayConverter converter) {
        return new IntDurationSpec(value);
    }
}
