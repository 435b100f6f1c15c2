/*
 * Mutable pair of a timestamp and a float reading. Both fields are public and writable, with no
 * validation.
 */
package app.motion;

public final class Sample {

    public long timestamp;
    public float value;

}
