/*
 * Holds the SQLite sidecar file suffixes and passes a fixed tag name to Clock.tagWithPrefix when
 * the companion is first loaded.
 */
package app.workdb

import app.util3.Clock

abstract class WorkDbPaths {
    companion object {
        @JvmField
        val sidecarSuffixes = arrayOf("-journal", "-shm", "-wal")
        init {
            Clock.tagWithPrefix("WrkDbPathHelper")
        }
    }
}
