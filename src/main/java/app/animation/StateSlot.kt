/*
 * Keeps one StateValueHolder per slot in a Compose state cell, building it and its SlotEntry on
 * the first resolve and re-pointing it on each later call.
 */
package app.animation

import app.function.ComposeModifierState

class StateSlot(
    val owner: SlotOwner,
    val factory: TwoWayConverter,
    name: String,
) {
    /**
     * A null value here means resolve has not yet built the holder.
     */
    val stateCell: ComposeModifierState = androidx.compose.runtime.f_2.j(null)

    fun resolve(
        mapper: (Any?) -> Any?,
        initialBuilder: (Any?) -> Any?,
    ): StateValueHolder {
        var holder = stateCell.value as StateValueHolder?
        // The entry is created on first use and registered with the owner
        if (holder == null) {
            // initialBuilder runs twice: one result is kept raw as the anchor, the other is
            // converted and reset as the target.
            val anchor = initialBuilder.invoke(owner.host.currentState())
            val targetRaw = initialBuilder.invoke(owner.host.currentState())
            val converter = factory
            val target = converter.convertToVector(targetRaw) as AnimationHolder

            target.reset()
            val entry = SlotEntry(
                slot = owner,
                anchor = anchor,
                target = target,
                factory = converter,
            )
            holder = StateValueHolder(
                coroutineScope = this,
                preferencesMigration = entry,
                mergeEntities = mapper,
                migration = initialBuilder,
            )
            // Later calls find the cell non-null, so the entry is added only on the call that
            // builds the holder.
            stateCell.value = holder
            owner.slots.add(entry)
        }

        // Every call replaces the mapper and builder and updates to the owner's current frame.
        holder.source = initialBuilder
        holder.mapper = mapper
        holder.update(owner.currentFrame())
        return holder
    }
}
