/*
 * Float range from 0 up to a bound. It is empty when the bound is negative or NaN, and all empty
 * ranges compare equal.
 */
package app.ranges;

public final class NonNegativeFloatRange {
  public final float upperBound;

  /**
   * Compares two values as floats, so both must be Number instances or the cast fails.
   */
  public static boolean lessThanOrEqual(Comparable comp1, Comparable comp2) {
    float first = ((Number) comp1).floatValue();
    float second = ((Number) comp2).floatValue();
    return first <= second;
  }

  public NonNegativeFloatRange(float upperBound) {
    this.upperBound = upperBound;
  }

  public final boolean isEmpty() {
    // Negating the comparison also makes NaN empty, because 0 <= NaN is false.
    return !(0.0f <= upperBound);
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof NonNegativeFloatRange) {
      return (isEmpty() && ((NonNegativeFloatRange) object).isEmpty())
          || (upperBound == ((NonNegativeFloatRange) object).upperBound);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) {
      return -1;
    }
    return Float.hashCode(0.0f) * 31 + Float.hashCode(upperBound);
  }

  @Override
  public final String toString() {
    return "0.0.." + upperBound;
  }
}
