/*
 * Holds one mutable list, empty at construction, with no element type.
 */
package announcements.ui2;

import java.util.ArrayList;

public final class AnnouncementsBuffer {

    public final ArrayList items = new ArrayList<>();
}
