/*
 * Holds a work spec id together with its generation and system id.
 */
package app.support

data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
