/*
 * Mutable record of one running animation's progress, spec, current value, start value and
 * velocity, and whether it has completed. toString prints every field for debugging. startValue is
 * the only final field, so that object reference is fixed when the state is created.
 */
package app.animation;

public final class AnimationState3 {
    public long animationSpecDuration;

    public long durationNanos;

    public float value;

    public boolean isComplete;

    public FloatVector initialVelocity;

    public FiniteVectorizedSpec animationSpec;

    public long progressNanos;

    public final FloatVector startValue = new FloatVector(0);

    @Override
    public String toString() {
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec +
                ", isComplete: " + isComplete + ", value: " + value + ", start: " + startValue +
                ", initialVelocity: " + initialVelocity + ", durationNanos: " + durationNanos +
                ", animationSpecDuration: " + animationSpecDuration;
    }
}
