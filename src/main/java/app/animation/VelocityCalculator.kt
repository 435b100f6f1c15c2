/*
 * Computes a velocity vector for a decay animation by asking the spec for each component's
 * velocity at the given play time, starting from that component's initial velocity.
 */
package app.animation

internal class VelocityCalculator (val animationSpec: FloatDecaySpec) {
	private var valueVector: AnimationVector? = null
	private var velocityVector: AnimationVector? = null
	private var targetVector: AnimationVector? = null
	private val durationScale: Float = animationSpec.velocityThreshold

	fun calculateVelocity(
		playTimeNanos: Long,
		initialValue: AnimationVector,
		initialVelocity: AnimationVector
	): AnimationVector {
		// The vector is created once from the first initialValue and reused afterwards. The
		// returned instance is overwritten by the next call, so callers must copy it to keep a
		// result.
		if (velocityVector == null) {
			velocityVector = initialValue.newZeroVector()
		}
		// The component count comes from the first call, so later initialVelocity vectors must
		// have at least that many components.
		val size = velocityVector!!.size
		for (i in 0 until size) {
			val initialVelocityComponent = initialVelocity.get(i)
			velocityVector!!.set(
				i,
				animationSpec.getVelocityAtTime(
					playTimeNanos,
					initialVelocityComponent
				)
			)
		}
		return velocityVector!!
	}
}
