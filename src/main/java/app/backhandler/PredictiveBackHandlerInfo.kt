/*
 * Same shape as BackHandlerInfo but a separate type: it equals only other instances of this class
 * with the same owner and composite key, and it hashes on both.
 */
package app.backhandler


class PredictiveBackHandlerInfo(
    @JvmField val compositeKey: Long,
    @JvmField val owner: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredictiveBackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int = owner.hashCode() * 31 + compositeKey.hashCode()

    override fun toString(): String = "PredictiveBackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
