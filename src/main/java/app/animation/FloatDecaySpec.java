/*
 * Contract for decaying one float, driven only by the initial value, initial velocity and elapsed
 * nanoseconds, with no target value.
 */
package app.animation;

public interface FloatDecaySpec {

    float getVelocityAtTime(long playTimeNanos, float initialVelocity);

    float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos);

    float getVelocityThreshold();

    long getDurationNanos(float initialVelocity);

    float getFinalValue(float initialValue, float initialVelocity);
}
