/*
 * Adds no members to ConstructorModel; getTypeArgumentOf takes this narrower type.
 */
package app.typesystem;

public interface CapturedConstructorModel extends ConstructorModel {}
