/*
 * PlainTypeModel without extra members, returned by asCapturedType and asCaptured.
 */
package app.typesystem;

public interface CapturedTypeModel extends PlainTypeModel {}
