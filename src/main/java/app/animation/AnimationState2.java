/*
 * Holds one animation's state: the current value in a Compose state holder, a velocity kept as an
 * animation vector, frame and finish timestamps, and a running flag. The converter turns the
 * stored vector back into the value type, so getVelocity and toString report velocity in the
 * value's own type.
 */
package app.animation;

import app.function.ComposeModifierState;
import app.function.ComposeState;
import app.function.ComposeStateHolder;

public final class AnimationState2 implements ComposeState {
    public final TwoWayConverter typeConverter;
    public final ComposeModifierState valueState;
    public AnimationVector velocityVector;
    /**
     * The four-argument constructor starts this and finishedTimeNanos at Long.MIN_VALUE with
     * isRunning false.
     */
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * If defaultsMask has the 4 bit set, the given velocity is dropped and the main constructor
     * derives one from the initial value instead; mask 4 ignores initialVelocityVector, mask 0
     * keeps it.
     */
    public AnimationState2(TwoWayConverter converter, Object initialValue, AnimationVector initialVelocityVector, int defaultsMask) {
        this(converter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Converts the stored vector on every call, so it reflects any later assignment to
     * velocityVector.
     */
    public final Object getVelocity() {
        return this.typeConverter.convertFromVector.invoke(this.velocityVector);
    }

    @Override
    public final Object getValue() {
        // Reads through the state holder, so it returns whatever was last stored in valueState,
        // not the constructor argument.
        return ((ComposeStateHolder) this.valueState).getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AnimationState(value=");
        sb2.append(((ComposeStateHolder) this.valueState).getValue());
        sb2.append(", velocity=");
        sb2.append(getVelocity());
        sb2.append(", isRunning=");
        sb2.append(this.isRunning);
        sb2.append(", lastFrameTimeNanos=");
        sb2.append(this.lastFrameTimeNanos);
        sb2.append(", finishedTimeNanos=");
        // HashCombiner appends the finish time and the closing parenthesis and returns the
        // completed string.
        return HashCombiner.appendLongAndChar(sb2, this.finishedTimeNanos, ')');
    }

    public AnimationState2(TwoWayConverter typeConverter, Object initialValue, AnimationVector animationVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        AnimationVector animationVector2;
        this.typeConverter = typeConverter;
        this.valueState = androidx.compose.runtime.f_2.j(initialValue);
        // With no velocity given, the initial value is converted to a vector and reset, so the
        // velocity has the same vector shape as the value.
        if (animationVector != null) {
            animationVector2 = VectorConverters.copy(animationVector);
        } else {
            animationVector2 = (AnimationVector) typeConverter.convertToVector.invoke(initialValue);
            animationVector2.reset();
        }
        this.velocityVector = animationVector2;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
