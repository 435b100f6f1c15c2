/*
 * Snapshot record holding one Int: create copies the value under a new snapshot id, and assign
 * copies another record's value in.
 */
package app.function

import app.snapshots.StateRecord

class IntStateRecord(
    @JvmField
    var value: Int,
    snapshotId: Long
) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = IntStateRecord(value, snapshotId)
}
