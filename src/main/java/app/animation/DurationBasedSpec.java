package app.animation;

public interface DurationBasedSpec extends FiniteVectorizedSpec {

    /**
     * Number of milliseconds to finish the animation
     */
    int getDurationMillis();

    /**
     * Delay of the animation in milliseconds
     */
    int getDelayMillis();

    /**
     * Delay plus duration, converted from milliseconds to nanoseconds.
     */
    @Override
    default long getDurationNanos(ValueVector initialValue, ValueVector targetValue,
                                  ValueVector initialVelocity) {
        // The vectors are ignored. Delay 100 ms plus duration 300 ms gives 400,000,000 ns. The sum
        // is taken in int before the long multiply.
        int durationMillis = getDurationMillis();
        return (getDelayMillis() + durationMillis) * 1000000L;
    }

}
