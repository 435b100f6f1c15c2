/*
 * Implements AnnouncementsDetailsViewModel with no members or state of its own.
 */
package app.state2;

public final class NoOpResultHandler implements AnnouncementsDetailsViewModel {
}
