package flags

/**
 * A switch stored under [key]; [defaultValue] applies while nothing is stored for it.
 */
interface Flag {
    val key: String
    fun defaultValue(): Boolean
}
