/*
 * Pairs a keyframe's vector value with its easing, and equals compares both. hashCode and toString
 * also include a constant arc mode of 0, which equals does not check.
 */
package app.animation

class VectorizedKeyframeSpecElementInfo(
	val vectorValue: AnimationVector,
	val easing: Easing,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is VectorizedKeyframeSpecElementInfo) return false
		if (vectorValue != other.vectorValue) return false
		if (easing != other.easing) return false
		return true
	}

	override fun hashCode(): Int {
		var result = vectorValue.hashCode()
		// The usual 31-multiplier combination, with the constant 0 mixed in next.
		result = 31 * result + easing.hashCode()
		// the arc mode is always 0
		result = 31 * result + 0.hashCode()
		return result
	}

	override fun toString(): String {
		return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
	}
}
