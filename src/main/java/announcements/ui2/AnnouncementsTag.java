/*
 * Declares an empty interface with no members to implement.
 */
package announcements.ui2;

public interface AnnouncementsTag {
}
