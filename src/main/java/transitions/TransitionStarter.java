/*
 * Wraps a Transition; start only calls run on the stored transition.
 */
package transitions;

public final class TransitionStarter {
    public final Transition transition;

    public TransitionStarter(Transition transition) {
        this.transition = transition;
    }

    public final void start() {
        transition.run();
    }
}
