package app.ranges

/**
 * A range of values of type `Char`.
 */
internal class CharRange(
  start: Char,
  endInclusive: Char
) : CharProgression(start, endInclusive) {
  /**
   * All empty ranges are equal whatever their bounds; hashCode returns -1 for them to stay
   * consistent.
   */
  override fun equals(other: Any?): Boolean {
    return other is CharRange &&
      (isEmpty() && other.isEmpty() ||
        first == other.first && last == other.last)
  }

  override fun hashCode(): Int {
    return if (isEmpty()) -1
    else 31 * first.hashCode() + last.hashCode()
  }

  fun isEmpty(): Boolean = first > last
  override fun toString(): String = "$first..$last"

  companion object {
    /**
     * An empty range of values of type `Char`.
     */
    val Empty: CharRange = CharRange(1.toChar(), 0.toChar())
  }
}
