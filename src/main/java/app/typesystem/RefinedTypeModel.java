/*
 * Extends SingleTypeModel and declares no members, serving as a narrower type.
 */
package app.typesystem;

public interface RefinedTypeModel extends SingleTypeModel {}
