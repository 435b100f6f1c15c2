/*
 * Describes a one-float animation through its value, velocity and duration as functions of play
 * time in nanoseconds. getEndValue samples the value at the computed duration, so it relies on
 * getValueFromNanos and getDurationNanos agreeing.
 */
package app.animation;

public interface FloatAnimationSpec extends AnimationSpecFactory {

    /**
     * Returns the value at the end of the animation.
     */
    default float getEndValue(float initialValue,
                              float targetValue,
                              float initialVelocity) {
        return getValueFromNanos(
                getDurationNanos(initialValue, targetValue, initialVelocity),
                initialValue, targetValue, initialVelocity);
    }

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    @Override
    default VectorizedAnimationSpec createSpec(TwoWayConverter converter) {
        return new com.google.firebase.messaging.u(this);
    }

}
