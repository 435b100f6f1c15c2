/*
 * Joins PropertyDescriptor and PropertyGetterHolder and narrows getGetter to return a one-argument
 * function holder.
 */
package reflect;

public interface PropertyHolder extends PropertyDescriptor, PropertyGetterHolder
{
    FunctionOneArg getGetter();
}
