/*
 * Groups a timeout queue, path helpers and several fixed answers to framework interfaces. Timeouts
 * are placed in a heap-ordered array. A daemon thread is started once, and it is woken when a new
 * head is scheduled; `awaitExpired` either waits for the head or removes it once expired. The
 * instance methods mostly return constants, reject calls with exceptions, or build default
 * configurations. `get` builds a per-priority scheduler configuration and checks that every
 * priority has an entry.
 */
package app.transport.util

import app.animation.e2_2

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag

import h7.g0_2

import java.io.File
import java.nio.file.Path
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.json.JSONObject

open class SchedulingHelper : g6.b_2, yc.b_2, e8.g_2, fb.f_2, fd.a_2, h7.q_2, hg.c_2, i9.b_2 {

    companion object {
        @JvmStatic
        fun scheduleTimeout(timeout: hx.d_2) {
            // The shared instance and watchdog thread are created lazily on the first schedule
            // only.
            if (hx.d_2.i == null) {
                hx.d_2.i = hx.d_2()
                val thread: Thread = hx.c_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            val timeoutNanos = timeout.c
            val hasDeadline = timeout.a
            // With both a duration and a deadline, the earlier one applies. For example, with now
            // at 1000, a duration of 500 and a deadline at 1200, the result is min(500, 200) +
            // 1000, which is 1200.
            if (timeoutNanos != 0L && hasDeadline) {
                timeout.g = Math.min(timeoutNanos, timeout.c() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                timeout.g = nanoTime + timeoutNanos
            } else {
                // A timeout with neither a duration nor a deadline cannot be scheduled.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeout.g = timeout.c()
            }
            val queue = hx.d_2.h
            // Slot 0 of the array stays unused, because the head is read from index 1.
            val size = queue.b + 1
            queue.b = size
            @Suppress("UNCHECKED_CAST")
            val heap = queue.c as Array<hx.d_2?>
            // Grow the backing heap array once it is full
            if (size == heap.size) {
                val grown = arrayOfNulls<hx.d_2>(size * 2)
                rs.n_2.h0(heap, 0, grown, 0, heap.size)
                queue.c = grown
            }
            queue.j(size, timeout)
            // The new timeout became the head of the queue, wake up the watchdog
            if (timeout.f == 1) {
                hx.d_2.k_2.signal()
            }
        }

        /**
         * Waits for the head timeout to expire and removes it; returns null when it has not expired yet,
         * or the idle sentinel when the queue stayed empty long enough.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitExpired(): hx.d_2? {
            val queue = hx.d_2.h
            @Suppress("UNCHECKED_CAST")
            val head = (queue.c as Array<hx.d_2?>)[1]
            // With an empty queue, waits up to `l` milliseconds. It returns the shared instance as
            // the idle signal only if the queue is still empty and at least `m` nanoseconds have
            // passed.
            if (head == null) {
                val nanoTime = System.nanoTime()
                hx.d_2.k_2.await(hx.d_2.l, TimeUnit.MILLISECONDS)
                @Suppress("UNCHECKED_CAST")
                if ((queue.c as Array<hx.d_2?>)[1] == null && System.nanoTime() - nanoTime >= hx.d_2.m) {
                    return hx.d_2.i
                }
                return null
            }
            val nanoTime = System.nanoTime()
            val remaining = head.g - nanoTime
            // When the head has not expired yet, waits for the remaining time and returns null, so
            // the caller checks again.
            if (remaining > 0L) {
                hx.d_2.k_2.await(remaining, TimeUnit.NANOSECONDS)
                return null
            }
            // Removes the expired head and sets its state `e` to 2 before handing it back.
            queue.m(head)
            head.e = 2
            return head
        }

        @JvmStatic
        fun defaultSettings(provider: x5.c_2): hg.b_2 {
            val limits = e2_2(8)
            val enabledStates = b8.c_2(true, false, false)
            // The settings expire one hour after the current time; the provider argument is not
            // read.
            val expiresAt = System.currentTimeMillis() + 3600000
            return hg.b_2(expiresAt, limits, enabledStates, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun stringToPath(canonical: String): hx.e0_2 {
            val buffer = hx.i_2()
            buffer.c0(canonical)
            // `fileToPath` and `nioToPath` go through this method, so all three conversions parse
            // the same string form.
            return ix.c_2.d(buffer, false)
        }

        @JvmStatic
        fun fileToPath(file: File): hx.e0_2 {
            val s = file.toString()
            return stringToPath(s)
        }

        @JvmStatic
        fun nioToPath(path: Path): hx.e0_2 {
            return stringToPath(path.toString())
        }
    }

    override fun c(format: androidx.media3.common.b_2): Int {
        return 1
    }

    open fun buildEdgePath(f1: Float, f2: Float, f3: Float, path: y_2) {
        path.c(f1, 0.0f)
    }

    override fun g(provider: x5.c_2, json: JSONObject): hg.b_2 {
        return defaultSettings(provider)
    }

    override fun h(priority: Int, ign: Any?) {
        if (priority != 6 && priority != 7 && priority != 8) {
            return
        }
        val e = ign as Throwable?
    }

    override fun l() {
        throw UnsupportedOperationException()
    }

    override fun m(format: h7.a0_2) {
        throw UnsupportedOperationException()
    }

    override fun n(format: androidx.media3.common.b_2): e8.i_2 {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * Level 7 maps to 6, and every other level, including 6, maps to 3.
     */
    open fun mapLevel(level: Int): Int {
        if (level == 7) {
            return 6
        }
        return 3
    }

    override fun isOnline(): Boolean {
        return true
    }

    override fun q(i: Int, i1: Int): g0_2 {
        throw UnsupportedOperationException()
    }

    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    open fun isSpecialized(): Boolean {
        return this is g_2
    }

    override fun shutdown() {
    }

    override fun t(format: androidx.media3.common.b_2): Boolean {
        return false
    }

    /**
     * Builds a new scheduler configuration on each call. DEFAULT gets 30000 and 86400000 with no
     * flags, HIGHEST gets 1000 and 86400000, and VERY_LOW gets 86400000 twice with the DEVICE_IDLE
     * flag.
     */
    override fun get(): Any {
        val clock = SchedulingHelper()
        val map = HashMap<Priority, cd.b_2>()
        val set: Set<Flag>? = Collections.emptySet()
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val defaultConfig = cd.b_2(30000L, 86400000L, set)
        map[Priority.DEFAULT] = defaultConfig
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val highestConfig = cd.b_2(1000L, 86400000L, set)
        map[Priority.HIGHEST] = highestConfig
        if (set == null) {
            throw NullPointerException("Null flags")
        }
        val flags = arrayOf(Flag.DEVICE_IDLE)
        val idleFlags: Set<Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        val veryLowConfig = cd.b_2(86400000L, 86400000L, idleFlags)
        map[Priority.VERY_LOW] = veryLowConfig
        // Fails when the map has fewer keys than `Priority` has values, so every priority must be
        // configured.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Priority, cd.b_2>()
        return cd.a_2(clock, map)
    }
}
