/*
 * Marker interface that adds no members to the annotated contract it extends.
 */
package app.descriptors;

import annotations.Annotated;

public interface TypedMarker extends Annotated {
  // marker
}
