/*
 * TypeModel subtype without members, returned by asSingleType, lowerBound and upperBound.
 */
package app.typesystem;

public interface SingleTypeModel extends TypeModel {}
