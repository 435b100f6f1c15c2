package app.ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
internal class CharProgressionIterator(
  first: Char,
  last: Char,
  step: Int
) : Iterator<Char> {
  private val finalElement = last.toInt()
  private var hasNext: Boolean = if (step > 0) first <= last else first >= last
  private val step: Int = step
  /**
   * When the range is empty, next starts at finalElement, so the first next() throws.
   */
  private var next = if (hasNext) first.toInt() else finalElement

  override fun hasNext(): Boolean = hasNext
  override fun next(): Char {
    val value = next
    // The iterator stops only when next equals finalElement exactly, so last must lie on first
    // plus a multiple of step.
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    } else {
      next += step
    }
    return value.toChar()
  }
}
