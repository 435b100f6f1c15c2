/*
 * Exposes an animation's current value as a ComposeState, and every read first re-syncs the
 * animation. Reading value fetches the owner's current segment, runs update on it, then returns
 * the animation data's valueState. update maps the segment's ends through source and maps the
 * whole segment through mapper into a SegmentSpec.
 */
package app.animation

import app.function.ComposeState
import app.function.ComposeStateImpl

class StateValueHolder(
    val coroutineScope: StateSlot,
    val preferencesMigration: AnimationData,
    mergeEntities: Function1<Any?, Any?>,
    migration: Function1<Any?, Any?>
) : ComposeState {

    var mapper = mergeEntities
    var source: Function1<Any?, Any?> = migration

    override val value: Any?
        get() {
            update(coroutineScope.owner.currentSegment())
            return (preferencesMigration.valueState as ComposeStateImpl).value
        }

    // Pushes the mapped target (and, while seeking, the initial value) into the animation data.
    fun update(pairMatcher: PairMatcher) {
        val value = source(pairMatcher.second)
        if (coroutineScope.owner.isSeeking()) {
            preferencesMigration.updateInitialAndTarget(
                source(pairMatcher.first),
                value,
                mapper(pairMatcher) as SegmentSpec
            )
            return
        }
        preferencesMigration.updateTarget(value, mapper(pairMatcher) as SegmentSpec)
    }

}
