/*
 * Computes a damped spring's position and velocity at a given time from a start offset and
 * velocity, using the closed-form solution for the overdamped, critically damped or underdamped
 * case picked by dampingRatio. The three fields must be set before calling.
 */
package app.animation;

public final class SpringSolver {

    public float anchorPosition;

    public double angularFrequency;
    public float dampingRatio;

    public final long getValueAndVelocity(float initialPosition, float initialVelocity, long elapsedTime) {
        // Works in displacement from the anchor, and the anchor is added back only when packing,
        // so the velocity formulas use the relative position.
        float t0 = initialPosition - anchorPosition;

        // Scales elapsedTime down by 1000, so an elapsedTime of 250 becomes 0.25 in the formulas.
        double playTime = elapsedTime / 1000.0;

        double angularFrequency = this.angularFrequency;

        double coefficient;

        double exponentialCoefficient = -dampingRatio * angularFrequency;

        double position;
        double velocity;

        // Overdamped: two real rates r1 and r2 = -ζω ± ω√(ζ²−1). coefficient and c2 are chosen so
        // that position at time 0 is t0 and velocity is initialVelocity.
        if (dampingRatio > 1) {
            double k = (double) dampingRatio * dampingRatio;
            double angularVelocity = angularFrequency * Math.sqrt(k - 1);
            double r1 = exponentialCoefficient + angularVelocity;
            double r2 = exponentialCoefficient - angularVelocity;
            coefficient = (r2 * t0 - initialVelocity) / (r2 - r1);

            double c2 = (t0 - coefficient);
            double term1 = coefficient * Math.exp(((r1 * playTime)));
            double term2 = c2 * Math.exp((r2 * playTime));
            position = term1 + term2;

            velocity = (double) (Math.exp((r1 * playTime)) * (coefficient * r1)) + Math.exp((r2 * playTime)) * (c2 * r2);

        } else if (dampingRatio == 1f) {
            // Critically damped, matched with exact equality. velocity first holds the slope ω·t0
            // + v0 and is then overwritten with the derivative.
            velocity = angularFrequency * t0 + initialVelocity;
            coefficient = t0 + playTime * velocity;
            position = coefficient * Math.exp((-angularFrequency * playTime));
            double term1 = Math.exp((-angularFrequency * playTime)) * coefficient * -angularFrequency;
            double term2 = Math.exp((-angularFrequency * playTime)) * velocity;
            velocity = term2 + term1;
        } else {
            // Underdamped: oscillates at ω√(1−ζ²) inside an exponential envelope. k1 divides by
            // this, so angularFrequency must be nonzero here.
            double angularVelocity = angularFrequency * Math.sqrt(1 - (double) dampingRatio * dampingRatio);
            double k1 = 1 / angularVelocity * (-exponentialCoefficient * t0 + initialVelocity);

            coefficient = Math.exp((playTime * exponentialCoefficient));
            double t = angularVelocity * playTime;
            double term1 = Math.cos((t)) * t0;
            double term2 = Math.sin(t) * k1;
            position = (term2 + term1) * coefficient;

            term1 = Math.exp((playTime * exponentialCoefficient));
            double term2a = Math.sin(t) * (-angularVelocity * t0);
            double term3a = Math.cos(t) * (angularVelocity * k1);
            velocity = (term1 * (term2a + term3a)) + exponentialCoefficient * position;
        }

        // position in the high 32 bits, velocity in the low 32 bits
        long position2 = Float.floatToRawIntBits((float) (position + anchorPosition));
        long velocity2 = Float.floatToRawIntBits((float) velocity);
        // The mask stops velocity's sign from spreading upward: -1f has int bits 0xBF800000, which
        // would otherwise sign-extend and overwrite the position half.
        return (position2 << 32L) | (0xffffffffL & velocity2);
    }

}
