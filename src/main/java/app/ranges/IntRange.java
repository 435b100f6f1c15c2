/*
 * Closed integer range with an inclusive contains check. All empty ranges compare equal and hash
 * to -1.
 */
package app.ranges;

public final class IntRange extends IntProgression {

  /**
   * From 1 to 0, first is greater than last, so this range is empty.
   */
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  public final boolean contains(int value) {
    return first <= value && value <= last;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof IntRange) {
      return (isEmpty() && ((IntRange) object).isEmpty())
          || (first == ((IntRange) object).first && last == ((IntRange) object).last);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) {
      return -1;
    }
    // For example, 2..5 hashes to 2 × 31 + 5 = 67.
    return first * 31 + last;
  }

  @Override
  public final boolean isEmpty() {
    return first > last;
  }

  @Override
  public final String toString() {
    return first + ".." + last;
  }

  public IntRange(int start, int end, int step) {
    super(start, end, step);
  }
}
