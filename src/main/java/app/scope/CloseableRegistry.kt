/*
 * Collects AutoCloseables in insertion order under a private lock, and closes any that arrive
 * after the closed flag is set instead of storing them.
 */
package app.scope

import androidx.annotation.GuardedBy
import app.ui.BuilderUtils

class CloseableRegistry {
    @Volatile
    private var closed: Boolean = false

    @GuardedBy("lock")
    private val taggedCloseables: LinkedHashMap<String, AutoCloseable> = LinkedHashMap()

    @GuardedBy("lock")
    private val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    private val lock = LockObject()

    fun addCloseable(closeable: AutoCloseable) {
        // The volatile flag is read without taking the lock, so a late addition is closed right
        // away rather than kept.
        if (closed) {
            closeQuietly(closeable)
            return
        }

        synchronized(lock) { closeables.add(closeable) }
    }

    private companion object {
        @JvmStatic
        private fun closeQuietly(autoCloseable: AutoCloseable?) {
            if (autoCloseable != null) {
                try {
                    BuilderUtils.close(autoCloseable)
                } catch (e: Exception) {
                    // Checked failures from closing are rethrown unchecked, so a failing close
                    // reaches the caller of addCloseable.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
