/*
 * Collects paging events into a deque of entries plus a page index, an item count, load states and
 * an extra state, and turns that state into prefetch requests. handleEvent must run at least once
 * before buildPrefetchRequests returns anything, because requests are built only after
 * eventsReceived is set. Both methods cast events and loadStates back to the ArrayDeque and a3.h_2
 * objects that the constructors create.
 */
package app.paging.prefetch

import androidx.paging.g_2
import androidx.paging.h_2
import app.paging.prefetch.l_2
import app.paging.prefetch.n_2
import app.paging.prefetch.p_2
import app.paging.prefetch.q_2
import app.paging.prefetch.r
import app.paging.prefetch.x0_2

/**
 * Simply holds all the state for building prefetch requests.
 */
class NestedPrefetchController {
    var pageIndex: Int = 0

    var itemCount: Int = 0

    var eventsReceived = false

    val events: List<Any?>

    val loadStates: Any

    var extraState: Any? = null

    constructor() {
        events = ArrayDeque<Any?>()
        loadStates = a3.h_2(6, 0.toByte())
    }

    constructor(
        extraState: m0.t0_2,
        states: List<Any?>,
    ) {
        this.extraState = extraState
        events = ArrayDeque<Any?>(states)
        loadStates = a3.h_2(6, 0.toByte())
        // An empty list is reported through h0.a_2.a only after the deque is built, so
        // construction still completes with no entries.
        if (states.isEmpty()) {
            h0.a_2.a("NestedPrefetchController shouldn't be created with no states")
        }
    }

    fun handleEvent(event: r) {
        @Suppress("UNCHECKED_CAST")
        val deque = events as ArrayDeque<Any?>
        val states = loadStates as a3.h_2
        this.eventsReceived = true
        when (event) {
            is g_2 -> {
                states.K(event.e)
                extraState = event.f

                // Ordinal 0 replaces the whole deque and sets both counters. Ordinal 1 prepends
                // entries and updates only pageIndex. Ordinal 2 appends entries and updates only
                // itemCount.
                when (event.a.ordinal) {
                    0 -> {
                        deque.clear()
                        itemCount = event.d
                        pageIndex = event.c
                        deque.addAll(event.b)
                    }

                    1 -> {
                        pageIndex = event.c
                        // Added back to front so the items keep their order at the head
                        for (i in event.b.size - 1 downTo 0) {
                            // For example, with deque [B] and event.b [X, Y], Y is added first and
                            // then X, which gives [X, Y, B].
                            deque.addFirst(event.b[i])
                        }
                    }

                    2 -> {
                        itemCount = event.d
                        deque.addAll(event.b)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is p_2 -> {
                states.J(null, l_2.c)
                throw NullPointerException()
            }

            is q_2 -> {
                states.K(event.a)
                extraState = event.b
            }

            is h_2 -> {
                // h_2 resets the deque to a single x0_2 entry that holds event.a, with both
                // counters set to 0.
                deque.clear()
                itemCount = 0
                pageIndex = 0
                deque.addLast(x0_2(0, event.a))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun buildPrefetchRequests(): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val deque = events as ArrayDeque<Any?>
        // Before any event arrives, the result is empty even when the deque was filled through the
        // constructor.
        if (!eventsReceived) return emptyList()
        val requests = ArrayList<Any?>()

        val currentStates = (loadStates as a3.h_2).Q()
        // The result always holds exactly one request. A non-empty deque yields a request built
        // from the deque, pageIndex, itemCount, the states and extraState. An empty deque yields a
        // q_2 that carries only the states and extraState.
        if (deque.isNotEmpty()) {
            requests.add(
                ef.b_2.d(
                    kotlin.collections.a_2.t1(deque),
                    pageIndex,
                    itemCount,
                    currentStates,
                    extraState as n_2?,
                )
            )
            return requests
        }
        requests.add(q_2(currentStates, extraState as n_2?))
        return requests
    }
}
