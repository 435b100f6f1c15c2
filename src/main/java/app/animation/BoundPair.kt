/*
 * Holds two nullable values and equals any PairMatcher, not only a BoundPair, whose first and
 * second are equal.
 */
package app.animation

class BoundPair(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : PairMatcher {

    override fun getFirst(): Any? = first

    override fun getSecond(): Any? = second

    override fun equals(other: Any?): Boolean {
        return if (other is PairMatcher &&
            first == other.getFirst() &&
            second == other.getSecond()
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Null parts count as 0: first hashing to 1 and second to 2 give 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = 0
        if (first != null) {
            result = first.hashCode()
        }
        result *= 31
        return result + (second?.hashCode() ?: 0)
    }
}
