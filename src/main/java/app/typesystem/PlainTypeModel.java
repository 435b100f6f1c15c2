/*
 * SingleTypeModel subtype with no members; asCapturedType accepts only this type.
 */
package app.typesystem;

public interface PlainTypeModel extends SingleTypeModel {}
