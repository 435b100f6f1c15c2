/*
 * Immutable map settings with the normal map type and zoom preferences fixed from 3 to 21. Hashing
 * and the text form also include fixed false flags and null bounds and style. The only constructor
 * fixes all three fields, so every instance equals every other one and they all share one hash.
 */
package app.dispatch3;

import com.google.maps.android.compose.MapType;

import java.util.Objects;

public final class MapProperties {
    public final MapType mapType;
    public final float maxZoomPreference;
    public final float minZoomPreference;

    public MapProperties() {
        MapType type = MapType.NORMAL;
        this.mapType = type;
        this.maxZoomPreference = 21.0f;
        this.minZoomPreference = 3.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MapProperties)) {
            return false;
        }
        MapProperties mapProperties = (MapProperties) obj;
        // The float fields are compared with ==, which is exact for these fixed constants.
        return this.mapType == mapProperties.mapType && this.maxZoomPreference == mapProperties.maxZoomPreference && this.minZoomPreference == mapProperties.minZoomPreference;
    }

    @Override
    public final int hashCode() {
        // The boolean flags are always false and the bounds and style are always null.
        return Objects.hash(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, this.mapType, Float.valueOf(this.maxZoomPreference), Float.valueOf(this.minZoomPreference));
    }

    @Override
    public final String toString() {
        return "MapProperties(isBuildingEnabled=false, isIndoorEnabled=false, isMyLocationEnabled=false, isTrafficEnabled=false, latLngBoundsForCameraTarget=null, mapStyleOptions=null, mapType=" + this.mapType + ", maxZoomPreference=" + this.maxZoomPreference + ", minZoomPreference=" + this.minZoomPreference + ')';
    }
}
