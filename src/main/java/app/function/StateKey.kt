/*
 * Key equal to another StateKey when their holders are equal; its hash is the holder's hash times
 * 31.
 */
package app.function

import app.utils.ComposeStateKey

class StateKey(val key: StateHolder) : ComposeStateKey {
    override fun equals(other: Any?): Boolean {
        if (other is StateKey) {
            if (key == other.key) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = key.hashCode() * 31
}
