package app.marker;

import app.markers.Marker;

/** @noinspection ALL*/
public final class EmptyMarker implements Marker {
}
