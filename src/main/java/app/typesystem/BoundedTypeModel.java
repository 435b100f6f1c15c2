/*
 * Adds no members to TypeModel; lowerBound and upperBound take this type.
 */
package app.typesystem;

public interface BoundedTypeModel extends TypeModel {}
