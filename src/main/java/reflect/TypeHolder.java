/*
 * Single-method contract for anything that reports its supertype as a TypeBounds.
 */
package reflect;

public interface TypeHolder
{
    TypeBounds getSuperType();
}
