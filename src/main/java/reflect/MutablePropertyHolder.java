/*
 * A one-receiver property that can also be written through assign, and whose getGetter returns a
 * two-argument function holder.
 */
package reflect;

public interface MutablePropertyHolder extends PropertyOneArg, PropertyGetterHolder
{
    void assign(final Object receiver, final Object value);
    
    FunctionTwoArg getGetter();
}
