/*
 * A TypeBounds that exposes its getter as a FunctionHolder, a return type that subinterfaces
 * narrow.
 */
package reflect;

public interface PropertyGetterHolder extends TypeBounds
{
    FunctionHolder getGetter();
}
