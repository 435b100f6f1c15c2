/*
 * A single stateless StepTwoEvent, shared through INSTANCE.
 */
package app.meetings;

public final class SharedLambda implements StepTwoEvent {
    public static final SharedLambda INSTANCE = new SharedLambda();
}
