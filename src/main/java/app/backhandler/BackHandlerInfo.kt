/*
 * Value holder pairing an owner with a long composite key; two instances are equal only when both
 * owner and key match, and the hash mixes both.
 */
package app.backhandler


class BackHandlerInfo(@JvmField val compositeKey: Long, @JvmField val owner: Any) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackHandlerInfo) return false
        if (owner != other.owner) return false
        return compositeKey == other.compositeKey
    }

    override fun hashCode(): Int = owner.hashCode() * 31 + compositeKey.hashCode()

    override fun toString(): String = "BackHandlerInfo(owner=$owner, compositeKey=$compositeKey)"
}
