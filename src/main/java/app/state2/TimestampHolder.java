/*
 * Immutable holder for a single long timestamp.
 */
package app.state2;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
