/*
 * Holds an Int in snapshot state: reads go through the record chain headed by next, and a write
 * runs only when the new value differs, overwriting the current record. next must be set by
 * prependStateRecord before any read or write. component2 gives a setter that routes back into
 * intValue.
 */
package app.function

import app.snapshots.SnapshotMutableState
import app.snapshots.StateObjectImpl
import app.snapshots.StateRecord
import app.snapshots.overwritable
import app.snapshots.readable
import app.snapshots.withCurrent

abstract class MutableIntStateImpl : StateObjectImpl(), MutableIntState, SnapshotMutableState<Int> {
    lateinit var next: IntStateRecord

    override val firstStateRecord: StateRecord
        get() = next

    override val policy: SnapshotMutationPolicy<Int>
        get() = structuralEqualityPolicy()

    override fun prependStateRecord(value: StateRecord) {
        next = value as IntStateRecord
    }

    override fun component1(): Int = intValue

    @Suppress("UNCHECKED_CAST")
    override fun component2(): (Int) -> Unit = ActionLambda(this, 0) as (Int) -> Unit

    var intValue: Int
        get() = next.readable(this).value
        set(value) {
            next.withCurrent {
                if (it.value != value) {
                    next.overwritable(this, it) { this.value = value }
                }
            }
        }

    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        // Concurrent writes merge only when both sides hold the same value; differing values give
        // null.
        return if ((current as IntStateRecord).value == (applied as IntStateRecord).value) {
            current
        } else null
    }

    override fun toString(): String =
        "MutableIntState(value=${next.withCurrent { it.value }})@${hashCode()}"
}
