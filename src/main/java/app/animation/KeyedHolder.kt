/*
 * Pairs a fixed key with a replaceable lambda; two holders are equal when both key and value are
 * equal.
 */
package app.animation

class KeyedHolder(
    val key: Any,
    var value: MeetingDetailsContentLambda,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        return if (other is KeyedHolder &&
            other.key == key &&
            other.value == value
        ) {
            true
        } else {
            false
        }
    }

    /**
     * value is a var and feeds the hash, so reassigning it changes hashCode.
     */
    override fun hashCode(): Int {
        val keyHash = key.hashCode()
        return HashCombiner.hashInt(
            0,
            keyHash * 31,
            31,
        ) + value.hashCode()
    }
}
