/*
 * Marker interface that adds no members to the class-info contract it extends.
 */
package app.descriptors;

import declarations.ClassInfo;

public interface PlainMarker extends ClassInfo {
  // marker
}
