package app.animation;

/**
 * An animation over ValueVector values. Every query takes the start, the target and the starting
 * velocity.
 */
public interface VectorizedAnimationSpec {

    ValueVector getValueFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector getVelocityFromNanos(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /**
     * Gets the duration of the animation.
     *
     * @return animation duration in nano seconds
     */
    long getDurationNanos(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /**
     * Returns `true` if the animation is infinite.
     */
    boolean isInfinite();

    /**
     * Computes the duration from the same three arguments first, then samples the value at exactly
     * that play time.
     */
    default ValueVector getValueAtEnd(ValueVector initialValue, ValueVector targetValue,
                                      ValueVector startVelocity) {
        return getValueFromNanos(getDurationNanos(initialValue, targetValue, startVelocity),
                initialValue, targetValue, startVelocity);
    }
}
